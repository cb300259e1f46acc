/*
 * Runs SDK work one task at a time, in submission order, on a single daemon thread shared through
 * getInstance(); because the thread is a daemon, queued work does not keep the process alive.
 */
package apm.sdk.core.common.thread.task;

import app.crash.sdk.core.ExceptionLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One background daemon thread for SDK work; a task that throws is logged, never rethrown.
 */
public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "apm-task");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskExecutor getInstance() {
        return instance;
    }

    /**
     * A null task is dropped silently; anything a task throws is caught inside the wrapper and
     * logged, so it never reaches the worker thread.
     */
    public void execute(final Runnable task) {
        if (task == null) {
            return;
        }
        executor.execute(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                ExceptionLogger.log(e);
            }
        });
    }
}
