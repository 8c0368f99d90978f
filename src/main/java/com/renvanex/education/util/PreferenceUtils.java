/*
 * Reads and writes single values in one SharedPreferences file named after the app's package,
 * opened in private mode on every call. Getters return "" or 0 for a missing key, so a stored
 * empty string or zero can't be told apart from a missing one. Writes use apply, which updates the
 * in-memory values at once and saves to disk in the background, so a later get in the same process
 * sees the new value.
 */
package com.renvanex.education.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    public static String getString(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // A key stored under another type makes SharedPreferences throw ClassCastException here
        // and in the other getters.
        return preferences.getLong(key, 0);
    }

    public static int getInt(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return preferences.getInt(key, 0);
    }
}
