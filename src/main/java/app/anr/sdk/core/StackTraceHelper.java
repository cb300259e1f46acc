/*
 * Formats stack frames one per line as "at <frame>", like a printed trace; null frames give an
 * empty string.
 */
package app.anr.sdk.core;

public final class StackTraceHelper {
    private StackTraceHelper() {
    }

    public static String formatStackTrace(StackTraceElement[] frames) {
        if (frames == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement frame : frames) {
            sb.append("at ").append(frame).append('\n');
        }
        return sb.toString();
    }
}
