package app.startup;

import app.crash.sdk.core.ConfigProvider;
import apm.sdk.core.crash.Environment;
import app.crash.sdk.core.ExceptionLogger;
import app.anr.schedule.TaskScheduler;
import app.monitor.MonitorThreads;
import app.anr.monitor.AnrReporter;
import app.crash.sdk.core.db.ReportDbManager;
import crash.dispatch.CrashDispatcher;
import crash.dispatch.JavaCrashReporter;

import android.content.Context;

/**
 * 崩溃上传初始化任务
 *
 */
public final class CrashInitTask implements Runnable {

    private Context context;

    private CrashInitTask(Context ctx) {
        this.context = ctx;
    }

    /**
     * Starts the crash and ANR monitor: crash capture, the report DB, the upload of stored reports
     * and the ANR reporter with its main-looper watchdog.
     */
    public static void init(Context ctx) {
        Environment.init(ctx);
        CrashDispatcher.getInstance().setCrashCallback(new JavaCrashReporter(ctx));
        // Only uploads on the monitor thread use the report DB, so it is opened there, ahead of them.
        MonitorThreads.getHandler().post(() -> ReportDbManager.getInstance().open(ctx));
        start(ctx);
        new AnrReporter(ctx).start();
    }

    public static void start(Context ctx) {
        startDelayed(ctx, 0);
    }

    /**
     * Posts the task on the monitor thread after delayMs, but only in the main process. If the
     * process name cannot be read, the exception is swallowed and the task is still posted.
     */
    public static void startDelayed(Context ctx, int delayMs) {
        try {
            String processName = Environment.getInstance().getProcessName();
            if (!processName.equals(ctx.getPackageName())) {
                // 只在主进程执行
                return;
            }
        } catch (Exception e) {
            // ignore e
        }

        MonitorThreads.getHandler()
                .postDelayed(new CrashInitTask(ctx), delayMs);
    }

    @Override
    public void run() {
        try {
            CrashUploader.getInstance().upload(ConfigProvider.getConfig(context));
        } catch (Throwable e) {
            ExceptionLogger.log(e);
        } finally {
            // Runs even when the upload throws, so the scheduled tasks always execute after the
            // upload attempt.
            TaskScheduler.create(MonitorThreads.getHandler(), context).executeTasks();
        }
    }
}
