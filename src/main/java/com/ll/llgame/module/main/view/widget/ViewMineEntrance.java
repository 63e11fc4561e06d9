package com.ll.llgame.module.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The row of entrances under the mine center's header. */
public class ViewMineEntrance extends LinearLayout {

    public ViewMineEntrance(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
