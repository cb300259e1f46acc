/*
 * Callback told of each crash, with its type, stack text and thread.
 */
package apm.sdk.core.crash;

public interface CrashListener {
    void onCrash(ReportType type, String stack, Thread thread);
}
