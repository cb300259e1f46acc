package apm.sdk.core.crash;

import apm.sdk.core.common.thread.task.TaskExecutor;

public final class AsyncRunner {
    private AsyncRunner() {
    }

    public static void run(Runnable runnable) {
        TaskExecutor.getInstance().execute(runnable);
    }
}
