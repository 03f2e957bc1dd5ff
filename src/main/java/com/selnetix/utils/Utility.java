/*
 * Every helper opens the same private preferences file through the application context, so any
 * Context reaches one shared store; writes go through apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.selnetix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's shared preferences.
 */
public class Utility {

    private static final String PREFERENCES = "teacher_app_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void setSharedPreference(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void setSharedPreferenceBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public static String getSharedPreferences(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    public static void clearSharedPreferences(Context context) {
        // Removes every key in the file, strings and booleans alike.
        preferences(context).edit().clear().apply();
    }
}
