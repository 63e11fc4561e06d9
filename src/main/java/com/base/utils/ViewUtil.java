package com.base.utils;

import android.view.View;

/** View helpers. */
public final class ViewUtil {

    private ViewUtil() {
    }

    /** Pads the view's top by the status bar's height, for a view drawn under the status bar. */
    public static void adjustStatusBar(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height, view.getPaddingRight(),
                view.getPaddingBottom());
    }
}
