package com.ll.llgame.testing;

import android.app.Activity;
import android.view.ViewGroup;

/** Finds a popup shown over a page: popups are added to the page's decor view. */
public final class ShownPopup {

    private ShownPopup() {
    }

    /** The shown popup of this type, or null. */
    public static <T> T find(Activity page, Class<T> type) {
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return type.cast(decor.getChildAt(i));
            }
        }
        return null;
    }

    /** How many popups of this type are shown. */
    public static int count(Activity page, Class<?> type) {
        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        int shown = 0;
        for (int i = 0; i < decor.getChildCount(); i++) {
            shown += type.isInstance(decor.getChildAt(i)) ? 1 : 0;
        }
        return shown;
    }
}
