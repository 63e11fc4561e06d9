package com.ll.llgame.module.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar at the top of the discover tab.
 */
public class DiscoverTopBar extends LinearLayout {

    public DiscoverTopBar(Context context) {
        super(context);
    }

    public DiscoverTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
