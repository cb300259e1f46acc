/*
 * Catches uncaught Java exceptions on threads that have no handler of their own and routes them to
 * reporting. The singleton installs itself as the default handler when it is created and remembers
 * the handler it replaced. On a crash it applies a 20-second throttle and asks the Environment
 * filter. It then informs every registered CrashListener, passes the error to the CrashCallback if
 * one is set and accepts it, and finally hands the crash to the earlier handlers. Separately,
 * reportCustomCrash sends a description written by the caller as a CUSTOM_JAVA report on a
 * background task.
 */
package crash.dispatch;

import apm.sdk.core.common.thread.task.BackgroundTask;
import apm.sdk.core.common.thread.task.TaskExecutor;
import apm.sdk.core.crash.CrashFilter;
import apm.sdk.core.crash.CrashListener;
import apm.sdk.core.crash.Environment;
import app.crash.sdk.core.ExceptionLogger;
import apm.sdk.core.crash.ReportType;
import apm.sdk.core.crash.StackTraceUtil;
import app.model.CrashReport;
import apm.sdk.core.crash.report.sender.ReportSender;
import app.startup.CrashUploader;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.List;

public class CrashDispatcher implements Thread.UncaughtExceptionHandler {
    private static CrashDispatcher instance;

    private Thread.UncaughtExceptionHandler previousHandler;

    /**
     * Holds handlers replaced after the first one; a HashSet drops duplicates and gives no call
     * order.
     */
    private HashSet<Thread.UncaughtExceptionHandler> previousHandlers = new HashSet<>();
    /**
     * Starting at -20000 means the first crash always passes the 20000 ms window.
     */
    private long lastHandleTime = -20000;
    private CrashCallback crashCallback;

    private CrashDispatcher() {
        installHandler();
    }


    /**
     * Sends the description as a CUSTOM_JAVA report with userdefine 1 on a background task and
     * uploads the result asynchronously; a null result or any exception uploads nothing.
     */
    public static void reportCustomCrash(final String crashDesc) {
        if (crashDesc == null) {
            return;
        }
        TaskExecutor.getInstance().execute(new BackgroundTask() {
            @Override
            public void run() {
                try {
                    CrashReport report = new CrashReport();
                    report.put("data", crashDesc);
                    report.put("userdefine", 1);
                    CrashReport reportInfo = ReportSender.getInstance().send(ReportType.CUSTOM_JAVA, report);
                    if (reportInfo != null) {
                        CrashUploader.getInstance().uploadAsync(reportInfo.toJson());
                    }
                } catch (Throwable e) {
                }
            }
        });

    }

    public static CrashDispatcher getInstance() {
        if (instance == null) {
            instance = new CrashDispatcher();
        }
        return instance;
    }

    private void installHandler() {
        Thread.UncaughtExceptionHandler exceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // Skipping this step when the dispatcher is already the default keeps it from storing
        // itself as a previous handler and calling itself.
        if (exceptionHandler != this) {
            Thread.setDefaultUncaughtExceptionHandler(this);
            if (previousHandler == null) {
                previousHandler = exceptionHandler;
            } else {
                previousHandlers.add(exceptionHandler);
            }
        }
    }

    private boolean shouldInterceptCrash(@NonNull Thread crashThread,
                                         @NonNull Throwable crashError) {
        boolean shouldHandle = true;
        CrashFilter filter = Environment.getInstance().getFilter();
        if (filter != null) {
            try {
                // If the filter throws, the crash is still handled, because shouldHandle keeps its
                // default of true.
                shouldHandle = filter.shouldHandle(crashError, crashThread);
            } catch (Throwable ignored) {
            }
        }
        return shouldHandle;
    }

    private void notifyPreviousHandlers(Thread crashThread, Throwable crashError) {
        try {
            for (Thread.UncaughtExceptionHandler handler : previousHandlers) {
                try {
                    handler.uncaughtException(crashThread, crashError);
                } catch (Throwable ignored) {
                }
            }
            // Handlers in the set are called first and the first replaced handler last, and
            // exceptions from any of them are swallowed.
            previousHandler.uncaughtException(crashThread, crashError);
        } catch (Throwable ignored) {
        }
    }

    private void notifyListeners(Thread crashThread, Throwable crashError) {
        List<CrashListener> listeners = Environment.getInstance().getListeners();
        ReportType type = ReportType.JAVA;
        for (CrashListener listener : listeners) {
            try {
                listener.onCrash(type, StackTraceUtil.toStackString(crashError), crashThread);
            } catch (Throwable crashThrowable) {
                ExceptionLogger.log(crashThrowable);
            }
        }
    }

    public void setCrashCallback(CrashCallback crashCallback) {
        this.crashCallback = crashCallback;
    }

    @Override
    public void uncaughtException(Thread crashThread, Throwable crashError) {

        // ignore crashes within 20 seconds of the last handled one
        if ((SystemClock.uptimeMillis() - lastHandleTime) < 20000) {
            return;
        }

        final long crashTime = System.currentTimeMillis();
        try {

            // The window starts before the filter runs, so a crash the filter rejects also
            // suppresses crashes for the next 20 seconds.
            lastHandleTime = SystemClock.uptimeMillis();

            boolean shouldHandle = shouldInterceptCrash(crashThread, crashError);
            if (!shouldHandle) {
                // Returning inside the try still runs the finally block, so filtered crashes still
                // reach the previous handlers.
                return;
            }
            notifyListeners(crashThread, crashError);
            if (shouldHandle) {
                if (crashCallback != null) {
                    if (crashCallback.shouldHandle(crashError)) {
                        crashCallback.handleCrash(crashTime, crashThread, crashError);
                        Log.i("crash_dispatcher", "end dispose " + crashError);
                    }
                }
            }
        } catch (Throwable localThrowable) {
            ExceptionLogger.logException(localThrowable);
        } finally {
            notifyPreviousHandlers(crashThread, crashError);
        }
    }
}
