/*
 * Turns a list of strings into stacked TextViews, one per string in order; each setData call drops
 * the previous rows first, so an empty list leaves the view blank.
 */
package com.ll.llgame.module.community.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** The lines of a welfare post, one under another. */
public class PostWelfareContentView extends LinearLayout {

    public PostWelfareContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<String> lines) {
        removeAllViews();
        for (String line : lines) {
            TextView text = new TextView(getContext());
            text.setText(line);
            addView(text);
        }
    }
}
