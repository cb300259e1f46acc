/*
 * Stores and reads strings in a private preferences file named "aegis". The file's handle is
 * opened once and cached in a static field. Both accessors go through getPreferences, so the first
 * context passed fixes the storage location for the process.
 */
package com.huawei.secure.android.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferencesUtils {

    private static SharedPreferences preferences;

    public static void putString2(String key, String value, Context context) {
        SharedPreferences sp = getPreferences(context);
        // apply writes to disk in the background and reports no failure to the caller.
        sp.edit().putString(key, value).apply();
    }

    public static String getString2(String key, String value, Context context) {
        SharedPreferences sp = getPreferences(context);
        // The value argument is the default returned when the key is absent.
        return sp.getString(key, value);
    }

    /**
     * Synchronized so that concurrent first calls create only one cached handle. Contexts passed
     * after that are ignored.
     */
    public static synchronized SharedPreferences getPreferences(Context context) {
        if (preferences == null) {
            // Use device-protected storage where available
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Device-protected storage can be read before the user unlocks the device after
                // boot.
                Context storageContext = context.createDeviceProtectedStorageContext();
                preferences = storageContext.getSharedPreferences(
                        "aegis", Context.MODE_PRIVATE);
            } else {
                preferences = context.getApplicationContext()
                        .getSharedPreferences("aegis", Context.MODE_PRIVATE);
            }
        }
        return preferences;
    }
}
