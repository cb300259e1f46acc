/*
 * Lazily creates one HandlerThread and one Handler bound to its looper, both shared by all monitor
 * work.
 */
package app.monitor;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * The monitor's one background looper thread, started on first use.
 */
public final class MonitorThreads {
    private static HandlerThread handlerThread;
    private static Handler handler;

    private MonitorThreads() {
    }

    /**
     * Synchronized on the class, so concurrent first calls still start only one thread; nothing
     * here ever quits it.
     */
    public static synchronized HandlerThread getHandlerThread() {
        if (handlerThread == null) {
            handlerThread = new HandlerThread("npth-monitor");
            handlerThread.start();
        }
        return handlerThread;
    }

    public static synchronized Handler getHandler() {
        if (handler == null) {
            // getLooper waits until the started thread has prepared its looper, so the handler is
            // bound to that thread.
            handler = new Handler(getHandlerThread().getLooper());
        }
        return handler;
    }
}
