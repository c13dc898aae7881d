/*
 * Reads and writes typed values in one private preference file, opened through the application
 * context on each call, so the same file is used whichever context is passed in. Writes use apply,
 * which updates the in-memory values at once and saves to disk in the background, so a read right
 * after a put already sees the new value.
 */
package com.zys.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, all in one preference file.
 */
public class SpUtils {

    private static final String FILE_NAME = "aec_config";

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /** Stores the value under the type it has: boolean, int, long, float, or else as text. */
    public static void put(Context context, String key, Object value) {
        // All branches share this one editor and the single apply at the end.
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, such as a double, is saved as its toString text; a null value
            // reaches putString as null, which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.apply();
    }
}
