package com.ll.llgame.module.game_detail.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import framework.app.base.module.detail.widget.ProgressItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar with points spread evenly along it, each reached at its item's value, and the points'
 * titles under it. The bar is filled up to the current value: full segments for the points
 * passed, and the share of the way to the next point.
 */
public class GameDetailProgressView extends LinearLayout {

    /** The bar's maximum. */
    public static final int MAX = 1000;

    private static final int COLOR_REACHED = Color.parseColor("#FF7A00");
    private static final int COLOR_NOT_REACHED = Color.parseColor("#999999");

    private final ProgressBar bar;
    private final LinearLayout titles;
    private final List<ProgressItem> items = new ArrayList<>();
    private int type;

    public GameDetailProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(MAX);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titles = new LinearLayout(context);
        addView(titles, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The number of points the bar is meant for; the bar shows as many as setData gives. */
    public void setType(int type) {
        this.type = type;
    }

    public void setData(ArrayList<ProgressItem> data) {
        items.clear();
        items.addAll(data);
        titles.removeAllViews();
        for (ProgressItem item : items) {
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.END);
            titles.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /** Fills the bar up to current, in the unit of the items' values. */
    public void setProgress(long current) {
        int segment = items.isEmpty() ? MAX : MAX / items.size();
        int reached = 0;
        while (reached < items.size() && items.get(reached).getValue() <= current) {
            reached++;
        }
        int progress = reached == items.size() ? MAX : reached * segment;
        if (reached > 0 && reached < items.size()) {
            long from = items.get(reached - 1).getValue();
            long to = items.get(reached).getValue();
            progress += (int) (segment * (current - from) / (to - from));
        }
        bar.setProgress(progress);
        for (int i = 0; i < titles.getChildCount(); i++) {
            ((TextView) titles.getChildAt(i)).setTextColor(i < reached ? COLOR_REACHED : COLOR_NOT_REACHED);
        }
    }

    public int getProgress() {
        return bar.getProgress();
    }
}
