/*
 * Reads, writes and removes typed values in one private SharedPreferences file named by FILE_NAME,
 * which every method opens on each call, so all keys share one namespace whatever their value
 * type. Reads and writes pick the typed getter or setter from the runtime class name of the value
 * passed in. Every write is saved with commit(), which blocks until the change is on disk.
 */
package com.syronex.app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SpUtils {
    private static final String FILE_NAME = "share_date";

    /**
     * clear key
     */
    public static void clearKey(Context context, String key) {
        // Committing a single remove leaves all other keys in the file untouched.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * clear All data
     */
    public static void clearAll(Context context) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * get parameter
     */
    public static Object getParam(Context context, String key, Object defaultObject) {
        // The default value both picks the getter and supplies its fallback, so it must not be
        // null; for example getParam(ctx, "k", 0) calls getInt and returns 0 when "k" is absent.
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        if (("String").equals(type)) {
            // If the key holds a value of another type, the typed SharedPreferences getter throws
            // ClassCastException rather than returning the default.
            return sp.getString(key, (String) defaultObject);
        } else if (("Integer").equals(type)) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (("Boolean").equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (("Float").equals(type)) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (("Long").equals(type)) {
            return sp.getLong(key, (Long) defaultObject);
        }

        // Any default whose class is not one of the five handled types, such as Double, yields
        // null without touching the file.
        return null;
    }

    /**
     * set parameter
     */
    public static void setParam(Context context, String key, Object object) {
        // The class name of the value picks the put method, so an Integer 5 is stored with putInt;
        // a null value cannot be stored this way.
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if (("String").equals(type)) {
            editor.putString(key, (String) object);
        } else if (("Integer").equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if (("Boolean").equals(type)) {
            editor.putBoolean(key, (Boolean) object);
        } else if (("Float").equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if (("Long").equals(type)) {
            editor.putLong(key, (Long) object);
        }
        // Commit runs even when no branch matched, which then saves an unchanged file.
        editor.commit();
    }

}
