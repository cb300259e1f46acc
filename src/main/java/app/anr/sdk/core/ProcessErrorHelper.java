/*
 * Finds this process's not-responding entry in ActivityManager's error-state list and trims its
 * stack trace.
 */
package app.anr.sdk.core;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ProcessErrorHelper {
    private ProcessErrorHelper() {
    }

    /**
     * The system's "not responding" state of this process, its stack cut to stackLength lines;
     * null when there is none.
     */
    public static ActivityManager.ProcessErrorStateInfo getProcessErrorInfo(Context context, int stackLength) {
        if (context == null) {
            return null;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, or a null list when no process is in an error state, gives
        // null.
        List<ActivityManager.ProcessErrorStateInfo> states = am == null ? null : am.getProcessesInErrorState();
        if (states == null) {
            return null;
        }
        int pid = android.os.Process.myPid();
        for (ActivityManager.ProcessErrorStateInfo info : states) {
            // Only the first entry that matches both this pid and the NOT_RESPONDING condition
            // counts; crash entries for this process are skipped.
            if (info.pid == pid && info.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                if (info.stackTrace != null && stackLength > 0) {
                    String[] lines = info.stackTrace.split("\n");
                    if (lines.length > stackLength) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < stackLength; i++) {
                            sb.append(lines[i]).append('\n');
                        }
                        info.stackTrace = sb.toString();
                    }
                }
                return info;
            }
        }
        return null;
    }
}
