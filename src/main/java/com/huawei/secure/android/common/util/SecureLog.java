/*
 * Wraps android.util.Log so each message's tag has a fixed component prefix, a colon and the
 * caller's tag. The debug level writes nothing.
 */
package com.huawei.secure.android.common.util;

import android.util.Log;

public class SecureLog {
    public static void logErrorWithThrowable(String TAG, String info, Throwable e) {
        String tag = buildTag(TAG);
        Log.e(tag, info, e);
    }

    private static String buildTag(String TAG) {
        // For example, the caller tag "IOUtil" becomes "SecurityComp10200300: IOUtil".
        return "SecurityComp10200300" + ": " + TAG;
    }

    public static void logInfo(String TAG, String info) {
        String tag = buildTag(TAG);
        Log.i(tag, info);
    }

    public static void logError(String TAG, String info) {
        String tag = buildTag(TAG);
        Log.e(tag, info);
    }

    public static void logWarn(String TAG, String info) {
        String tag = buildTag(TAG);
        Log.w(tag, info);
    }

    // Debug output is disabled
    public static void logDebug(String TAG, String info) {
    }
}
