/*
 * Timestamps from the current clock; Locale.US keeps ASCII digits on any device.
 */
package com.ixrotra.movie72.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times for file names: digits and underscores only. */
public class VTBTimeUtils {

    public static String getNowDate() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static long currentDateParserLong() {
        // 17 digits, which fit in a long; two calls within the same millisecond return the same
        // value.
        return Long.parseLong(new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date()));
    }
}
