/*
 * Reads boolean settings from the private SharedPreferences file named by NAME, opened through the
 * app-wide context on each call. defValue comes back when the key is absent.
 */
package app.core.base.prefs;

import android.content.Context;

import common.util.AppContext;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public final class PreferenceStore {

    private static final String NAME = "app_settings";

    private PreferenceStore() {
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return AppContext.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(key, defValue);
    }
}
