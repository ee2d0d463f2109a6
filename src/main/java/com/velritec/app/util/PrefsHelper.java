/*
 * Reads and writes strings and booleans in one private preference file named mbb_prefs, opened
 * again through the application context on every call.
 */
package com.velritec.app.util;

import android.content.SharedPreferences;

import com.velritec.app.MbbApplication;

/**
 * 应用的键值存储（SharedPreferences）
 */
public class PrefsHelper {
    private static final String NAME = "mbb_prefs";

    /**
     * Mode 0 is Context.MODE_PRIVATE; the preferences object is fetched on each call rather than
     * held in a field.
     */
    private static SharedPreferences prefs() {
        return MbbApplication.getAppContext().getSharedPreferences(NAME, 0);
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * straight after sees the new value.
     */
    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static Boolean getBoolean(String key, Boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static void putBoolean(String key, Boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
