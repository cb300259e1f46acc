/*
 * Numeric parsing helpers for attribute strings.
 */
package app.dynamic.util;

import android.text.TextUtils;

public final class ParamUtil {

    private ParamUtil() {
    }

    /**
     * Reads an int, truncating a decimal such as "5000.0" (evaluated numbers may carry one); null,
     * empty or unreadable text gives defaultValue.
     */
    public static int parseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Goes through double so "5000.0" works and " 12 " is trimmed; the cast saturates, so
            // "1e12" gives Integer.MAX_VALUE and "NaN" gives 0.
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
