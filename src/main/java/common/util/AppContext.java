package common.util;

import android.content.Context;

/**
 * The application's context, set once by the application class at start and read by the code
 * that opens pages or reads resources outside an activity.
 */
public final class AppContext {

    private static Context sContext;

    private AppContext() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * The context that pages of the main task are started from.
     */
    public static Context getMainContext() {
        return sContext;
    }
}
