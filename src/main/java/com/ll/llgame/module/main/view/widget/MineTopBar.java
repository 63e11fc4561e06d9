/*
 * Builds the mine tab's top bar in code: a single wrap-content TextView with the fixed title 我的,
 * centred in the FrameLayout by its gravity.
 */
package com.ll.llgame.module.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The mine tab's top bar: its title. */
public class MineTopBar extends FrameLayout {

    public MineTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView title = new TextView(context);
        title.setText("我的");
        addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
