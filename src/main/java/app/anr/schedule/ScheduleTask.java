/*
 * Posts a repeating job on a Handler, calling the subclass's run() on each tick.
 */
package app.anr.schedule;

import app.crash.sdk.core.ExceptionLogger;

import android.os.Handler;

/**
 * Runs run() on the handler after initialDelayMs, then every periodMs when periodMs > 0.
 */
public abstract class ScheduleTask implements Runnable {
    private final Handler handler;
    private final long initialDelayMs;
    private final long periodMs;

    protected ScheduleTask(Handler handler, long initialDelayMs, long periodMs) {
        this.handler = handler;
        this.initialDelayMs = initialDelayMs;
        this.periodMs = periodMs;
    }

    /**
     * Nothing runs until execute is called; calling it twice starts two independent chains on the
     * same handler.
     */
    void execute() {
        handler.postDelayed(tick, initialDelayMs);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // A run that throws is logged and the next tick is still scheduled, so one failure
            // does not stop the repetition.
            try {
                ScheduleTask.this.run();
            } catch (Throwable e) {
                ExceptionLogger.log(e);
            }
            if (periodMs > 0) {
                handler.postDelayed(this, periodMs);
            }
        }
    };
}
