/*
 * Turns a throwable into its full printed trace as one string, returning an empty string for null
 * instead of throwing.
 */
package apm.sdk.core.crash;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceUtil {
    private StackTraceUtil() {
    }

    /** The whole trace with its causes, as printStackTrace writes it. */
    public static String toStackString(Throwable t) {
        if (t == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        t.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
