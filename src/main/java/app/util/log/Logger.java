/*
 * Passes debug, info and error lines through to android.util.Log, or drops all of them while
 * enabled is false.
 */
package app.util.log;

import android.util.Log;

/**
 * Writes tagged lines to the Android log while {@link #enabled} is set.
 */
public final class Logger {

    /**
     * Public and checked on every call, so a change takes effect from the next line logged.
     */
    public static boolean enabled = true;

    private Logger() {
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void e(String tag, Throwable tr) {
        if (enabled) {
            // The message is String.valueOf(tr), so a null throwable logs "null".
            Log.e(tag, String.valueOf(tr), tr);
        }
    }
}
