package app.util.common;

import android.content.Context;
import android.util.DisplayMetrics;

import common.util.AppContext;

/**
 * Converts dp to pixels and reads the screen size.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    /**
     * Whole pixels for dp at the context's density, rounded to the nearest.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    private static DisplayMetrics metrics() {
        return AppContext.getContext().getResources().getDisplayMetrics();
    }
}
