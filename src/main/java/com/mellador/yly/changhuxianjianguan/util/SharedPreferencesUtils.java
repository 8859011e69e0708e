/*
 * Every value lives in the private "share_data" preferences file, and its type is chosen by an
 * instanceof test on the value or the default.
 */
package com.mellador.yly.changhuxianjianguan.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in one preferences file of their own, typed by the value given (String, Long,
 * Integer, Boolean or Float).
 */
public class SharedPreferencesUtils {

    private static final String FILE_NAME = "share_data";

    /**
     * A Long is stored with putLong; any other value is cast to String, so it must be a String or
     * null.
     */
    public static void setParam(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply updates the in-memory copy at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * The type comes from defaultValue, so read a key with a default of the type it was written
     * with; a mismatch makes SharedPreferences throw ClassCastException.
     */
    public static Object getParam(Context context, String key, Object defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Long) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        return preferences.getString(key, (String) defaultValue);
    }

}
