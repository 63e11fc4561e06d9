/*
 * Shows a banner game as two stacked white text lines built in code: a 16sp app name over the test
 * time. setData fills both lines from one TopTestGameData.
 */
package com.ll.llgame.module.reservation.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.app.base.module.reservation.model.TopTestGameData;

/**
 * The game of the test-and-reservation banner: its name and its test time.
 */
public class TopTestGameItemView extends LinearLayout {

    private final TextView name;
    private final TextView testTime;

    /**
     * Both text views are created here rather than inflated, so the view needs no layout file.
     */
    public TopTestGameItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        name = new TextView(context);
        name.setTextColor(Color.WHITE);
        name.setTextSize(16);
        addView(name);
        testTime = new TextView(context);
        testTime.setTextColor(Color.WHITE);
        addView(testTime);
    }

    public void setData(TopTestGameData data) {
        name.setText(data.getData().getBase().getAppName());
        testTime.setText(data.getTestTime());
    }
}
