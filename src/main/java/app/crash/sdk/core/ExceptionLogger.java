/*
 * Logs the SDK's own messages and errors under one logcat tag, at info, warning or error level.
 */
package app.crash.sdk.core;

import android.util.Log;

/**
 * The crash and ANR SDK's own log; it never throws.
 */
public final class ExceptionLogger {
    private static final String TAG = "npth";

    private ExceptionLogger() {
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into the text "null", so it can still be logged.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(Throwable e) {
        Log.w(TAG, "sdk error", e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, "sdk error", e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, "crash dispatch failed", e);
    }
}
