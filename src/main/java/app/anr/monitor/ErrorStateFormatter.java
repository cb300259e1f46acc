/*
 * Turns one ProcessErrorStateInfo into a text block with one field per line; a null info gives an
 * empty string.
 */
package app.anr.monitor;

import android.app.ActivityManager;

/**
 * Formats the system's error state of this process as text.
 */
class ErrorStateFormatter {
    private ErrorStateFormatter() {
    }

    static String formatErrorState(ActivityManager.ProcessErrorStateInfo info) {
        if (info == null) {
            return "";
        }
        // Fields are printed as they are, so a null field shows as the word null.
        return "condition: " + info.condition + "\n"
                + "processName: " + info.processName + "\n"
                + "pid: " + info.pid + "\n"
                + "uid: " + info.uid + "\n"
                + "tag: " + info.tag + "\n"
                + "shortMsg: " + info.shortMsg + "\n"
                + "longMsg: " + info.longMsg + "\n"
                + "stackTrace: " + info.stackTrace + "\n";
    }
}
