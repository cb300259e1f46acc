/*
 * Keeps one application context for static helpers such as the version lookup in PackageUtils.
 */
package com.huawei.secure.android.common.util;

import android.content.Context;

public class ContextHolder {
    private static Context appContext;

    public static void init(final Context context) {
        // Only the first non-null call stores a context; later calls change nothing.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

}
