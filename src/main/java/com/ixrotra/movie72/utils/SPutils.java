/*
 * A static wrapper around one SharedPreferences file.
 */
package com.ixrotra.movie72.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPutils {
    private static SharedPreferences sp;

    /**
     * init must run before any getter or setter; until then sp is null. The application context
     * keeps no activity alive.
     */
    public static void init(Context context, String fileName) {
        sp = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following getter
        // already sees the new value.
        sp.edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
