/*
 * Thin wrapper over android.util.Log that puts one fixed component prefix on every tag. Info and
 * error go to Log.i and Log.e under that prefixed tag.
 */
package com.huawei.secure.android.common.keyutil.internal;

import android.util.Log;

/**
 * Logging helper that prefixes tags with the component id.
 */
public class KeyUtilLog {

    /**
     * The message is passed as is; nothing here truncates or filters it.
     */
    public static void info(String tag, String message) {
        Log.i(getTag(tag), message);
    }

    public static void error(String tag, String message) {
        Log.e(getTag(tag), message);
    }

    /**
     * Messages are discarded, so debug calls never reach the log.
     */
    public static void debug(String tag, String message) {
        // Debug logging is disabled.
    }

    private static String getTag(String tag) {
        // "RootKeyUtil" becomes "SecurityComp10105310: RootKeyUtil".
        return "SecurityComp10105310" + ": " + tag;
    }

}
