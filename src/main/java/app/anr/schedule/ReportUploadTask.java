/*
 * A scheduled task that sends the stored reports with the current upload config on each run.
 */
package app.anr.schedule;

import apm.sdk.core.crash.Environment;
import app.crash.sdk.core.ConfigProvider;
import app.startup.CrashUploader;

import android.os.Handler;

/**
 * Sends the reports stored since the start (such as ANR reports) on every run.
 */
class ReportUploadTask extends ScheduleTask {

    ReportUploadTask(Handler handler, long initialDelayMs, long periodMs) {
        super(handler, initialDelayMs, periodMs);
    }

    @Override
    public void run() {
        // The config is rebuilt on each run, so a change to the crash.upload.url property takes
        // effect from the next tick.
        CrashUploader.getInstance().upload(ConfigProvider.getConfig(Environment.getContext()));
    }
}
