/*
 * Shows short toasts from a string or a string resource, using the application context when no
 * context is given.
 */
package app.util;

import android.content.Context;
import android.widget.Toast;

import common.util.AppContext;

/**
 * Shows short toasts.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String text) {
        showToast(AppContext.getContext(), text);
    }

    public static void showToast(int resId) {
        // The resource id is turned into text through the application context before the toast is
        // shown.
        showToast(AppContext.getContext(), AppContext.getContext().getString(resId));
    }

    public static void showToast(Context context, String text) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
