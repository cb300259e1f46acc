/*
 * Lets a crash handler choose which throwables it takes and receive their time and thread.
 */
package crash.dispatch;

public interface CrashCallback {
    boolean shouldHandle(Throwable throwable);

    void handleCrash(long crashTime, Thread crashThread, Throwable crashError);
}
