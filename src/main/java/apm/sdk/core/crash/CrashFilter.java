/*
 * Lets the host decide whether a throwable on a given thread is handled.
 */
package apm.sdk.core.crash;

public interface CrashFilter {
    boolean shouldHandle(Throwable error, Thread thread);
}
