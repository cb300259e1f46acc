/*
 * Looks up an installed package's version name through the context stored in ContextHolder. It
 * returns an empty string when that context is unset or the lookup fails.
 */
package com.huawei.secure.android.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageUtils {

    private static final String TAG = "h";

    public static String getVersionName(String packageName) {
        Context context = ContextHolder.getAppContext();
        // ContextHolder.init must run first, or every call ends here with an empty result.
        if (context == null) {
            return "";
        }
        try {
            PackageManager pm = context.getPackageManager();
            // Flags of 0 ask for basic package info, which already includes versionName.
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);
            return pkgInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SecureLog.logError(TAG, "getVersion NameNotFoundException : " + e.getMessage());
        } catch (Exception e) {
            SecureLog.logError(TAG, "getVersion: " + e.getMessage());
        } catch (Throwable e1) {
            SecureLog.logError(TAG, "throwable");
        }
        // Reached only after one of the failures above has been caught and logged.
        return "";
    }

}
