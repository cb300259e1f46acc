/*
 * Hooks the main looper's message logging to see when each main-thread message starts and
 * finishes, and runs registered tasks on a monitor thread at set delays into the current message.
 * The installed printer spots the looper's start and finish lines, notifies the matching printers
 * and posts message 0 or 1 to this class's handler. Handling 0 runs the zero-delay bucket and
 * times message 2 for the next bucket; handling 1 runs the Integer.MAX_VALUE bucket. Every line is
 * also forwarded to any printer installed earlier.
 */
package app.monitor;

import app.crash.sdk.core.ExceptionLogger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Printer;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

/**
 * Looper消息监听器
 */
public class LooperMonitor implements Handler.Callback {

    private static volatile LooperMonitor instance;

    private Handler handler;

    private boolean started;

    /**
     * Position in delayedTasks of the next bucket to run during the current message.
     */
    private int dispatchIndex = 0;

    /**
     * Task buckets keyed by milliseconds after dispatch start; SparseArray keeps keys ascending,
     * which handleMessage relies on to run buckets in order. Key 0 runs at dispatch start,
     * Integer.MAX_VALUE at dispatch finish.
     */
    private final SparseArray<List<Runnable>> delayedTasks =
            new SparseArray<>();

    private final List<Printer> dispatchPrinters =
            new LinkedList<>();

    private final List<Printer> finishPrinters =
            new LinkedList<>();

    private long lastDispatchTime;

    private long lastFinishTime;

    private boolean installed = false;

    private static Printer originalPrinter;

    private final static Printer monitorPrinter = new Printer() {
        @Override
        public void println(final String s) {
            if (s == null) {
                return;
            }

            if (s.startsWith(">>>>> Dispatching")) {
                LooperMonitor.getInstance().onDispatchStart(s);
            } else if (s.startsWith("<<<<< Finished")) {
                LooperMonitor.getInstance().onDispatchFinish(s);
            }

            // The identity check keeps the printer from forwarding to itself, which would recurse
            // without end.
            if (originalPrinter != null && originalPrinter != monitorPrinter) {
                originalPrinter.println(s);
            }
        }
    };

    private LooperMonitor() {
        final HandlerThread handlerThread = MonitorThreads.getHandlerThread();
        // The handler runs on the monitor thread, so scheduled tasks run there, not on the main
        // thread.
        handler = new Handler(handlerThread.getLooper(), this);
        install();
    }

    public static LooperMonitor getInstance() {
        if (instance == null) {
            synchronized (LooperMonitor.class) {
                if (instance == null) {
                    instance = new LooperMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * Each task runs in its own try, so one failure does not stop the rest of the bucket.
     */
    private static void runAll(final List<? extends Runnable> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        for (final Runnable r : list) {
            try {
                r.run();
            } catch (Exception e) {
                ExceptionLogger.logError(e);
            }
        }
    }

    /**
     * Reads the main looper's private mLogging field by reflection, since Looper has no public
     * getter; any failure yields null, which only turns off forwarding.
     */
    private Printer readLoggingPrinter() {
        try {
            final Class<?> clazz = Class.forName("android.os.Looper");
            final Field field = clazz.getDeclaredField("mLogging");
            field.setAccessible(true);
            return (Printer) field.get(Looper.getMainLooper());
        } catch (Exception e) {
            ExceptionLogger.log(e);
            return null;
        }
    }

    private synchronized void notifyPrinters(final List<? extends Printer> printerList,
                                             final String s) {
        if (printerList == null || printerList.isEmpty()) {
            return;
        }
        try {
            for (final Printer p : printerList) {
                p.println(s);
            }
        } catch (Exception e) {
            ExceptionLogger.logError(e);
        }
    }

    public void scheduleRepeated(long delay, final Runnable runnable, final int repeat,
                                 final long step) {
        if (delay < 0) {
            return;
        }

        // Example: delay 100, repeat 3, step 50 adds the runnable to buckets 100, 150 and 200; a
        // repeat of zero or less adds nothing.
        for (int i = 0; i < repeat; ++i) {
            List<Runnable> subList = delayedTasks.get((int) delay);

            if (subList == null) {
                // Re-checks under the lock so two callers cannot each create a bucket for the same
                // delay.
                synchronized (delayedTasks) {
                    subList = delayedTasks.get((int) delay);
                    if (subList == null) {
                        subList = new LinkedList<>();
                        delayedTasks.put((int) delay, subList);
                    }
                }
            }

            subList.add(runnable);
            delay += step;
        }
    }

    public void schedule(long delay, Runnable runnable) {
        scheduleRepeated(delay, runnable, 1, 0);
    }

    void onDispatchStart(final String s) {
        if (!started) {
            // Sets bit 32 once, on the first dispatched message seen.
            BitFlags.addFlags(32L);
            started = true;
        }

        lastDispatchTime = SystemClock.uptimeMillis();
        try {
            notifyPrinters(dispatchPrinters, s);
            // 0: 消息开始分发
            handler.sendEmptyMessage(0);
        } catch (Exception e) {
            ExceptionLogger.logError(e);
        }
    }

    void onDispatchFinish(final String s) {
        lastFinishTime = SystemClock.uptimeMillis();
        try {
            // 2: 按延时执行的任务
            handler.removeMessages(2);
            notifyPrinters(finishPrinters, s);

            // 1: 消息分发结束
            handler.sendEmptyMessage(1);
        } catch (Exception e) {
            ExceptionLogger.log(e);
        }
    }

    @Override
    public boolean handleMessage(final Message msg) {
        try {
            // A newer start message is queued, so this one is stale; that newer message will reset
            // the index.
            if (handler.hasMessages(0)) {
                return true;
            }

            switch (msg.what) {
                case 0: {
                    dispatchIndex = 0;
                    if (delayedTasks.size() != 0 && delayedTasks.keyAt(0) == 0) {
                        runAll(delayedTasks.valueAt(0));
                        ++dispatchIndex;
                    }
                    break;
                }
                case 1: {
                    // Removed again because a start message handled after the finish callback may
                    // have queued a new timer.
                    handler.removeMessages(2);
                    if (delayedTasks.size() != 0 &&
                            delayedTasks.keyAt(delayedTasks.size() - 1) == Integer.MAX_VALUE) {
                        runAll(delayedTasks.get(Integer.MAX_VALUE));
                    }
                    return true;
                }
                case 2: {
                    runAll(delayedTasks.valueAt(dispatchIndex));
                    ++dispatchIndex;
                    break;
                }
            }

            if (dispatchIndex >= delayedTasks.size()) {
                return true;
            }

            long nextKey = delayedTasks.keyAt(dispatchIndex);
            if (nextKey == Integer.MAX_VALUE) {
                return true;
            }

            // Example with keys {0, 100, MAX}: start runs bucket 0, the index becomes 1 and bucket
            // 100 is due at lastDispatchTime + 100. If the message finishes first, that timer is
            // cancelled and only bucket MAX runs.
            handler.sendEmptyMessageAtTime(2,
                    lastDispatchTime + nextKey);
        } catch (Throwable e) {
            ExceptionLogger.logError(e);
        }
        return true;
    }

    public void install() {
        if (installed) {
            return;
        }

        installed = true;
        originalPrinter = readLoggingPrinter();

        // If the looper already holds the monitor printer, nothing is kept for forwarding.
        if (originalPrinter == monitorPrinter) {
            originalPrinter = null;
        }

        Looper.getMainLooper().setMessageLogging(monitorPrinter);
    }
}
