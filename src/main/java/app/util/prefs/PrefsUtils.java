/*
 * Reads and writes booleans, ints, longs and strings in one private SharedPreferences file. The
 * file is looked up by NAME through the application context on every call.
 */
package app.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import common.util.AppContext;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public final class PrefsUtils {

    private static final String NAME = "app_prefs";

    private PrefsUtils() {
    }

    private static SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each getter returns def when the key is missing. SharedPreferences throws ClassCastException
     * if the key holds a value of another type.
     */
    public static boolean getBoolean(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static long getLong(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static String getString(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after the put sees the new value.
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
