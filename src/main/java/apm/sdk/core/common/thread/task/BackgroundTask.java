package apm.sdk.core.common.thread.task;

/**
 * A unit of SDK work run by TaskExecutor.
 */
public abstract class BackgroundTask implements Runnable {
}
