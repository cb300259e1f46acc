/*
 * Holds a fixed list of scheduled tasks and runs them in order on executeTasks. Currently the list
 * holds one ReportUploadTask built from the given handler with 0 and 15000 ms.
 */
package app.anr.schedule;

import app.crash.sdk.core.ExceptionLogger;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class TaskScheduler {

    private List<ScheduleTask> tasks = new ArrayList<>(3);

    private TaskScheduler(Handler handler, Context context) {
        tasks.add(new ReportUploadTask(handler, 0L, 15 * 1000L));
    }

    public static TaskScheduler create(Handler handler, Context context) {
        return new TaskScheduler(handler, context);
    }

    public void executeTasks() {
        ExceptionLogger.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
        for (ScheduleTask task : tasks) {
            // Catching Throwable lets a failing task be skipped without stopping the tasks after
            // it.
            try {
                task.execute();
            } catch (Throwable t) {
                //ignore
            }
        }

    }


}
