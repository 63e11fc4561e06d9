package com.ll.llgame.module.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The indicator strip over a tab's pager.
 */
public class SimpleIndicator extends LinearLayout {

    public SimpleIndicator(Context context) {
        super(context);
    }

    public SimpleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
