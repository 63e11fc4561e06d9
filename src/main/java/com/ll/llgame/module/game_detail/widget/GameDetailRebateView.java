/*
 * Lays a post's line contents out as stacked TextViews, one per line in list order, clearing the
 * previous rows on each setData call.
 */
package com.ll.llgame.module.game_detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listing.Post;

/** The rebate lines of a post: as a list, one line a row. */
public class GameDetailRebateView extends LinearLayout {

    /**
     * TYPE_LIST is the only value callers can pass.
     */
    public enum ViewType {
        TYPE_LIST
    }

    public GameDetailRebateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(Post post, ViewType viewType) {
        removeAllViews();
        for (String line : post.getLineContentsList()) {
            TextView text = new TextView(getContext());
            text.setText(line);
            addView(text);
        }
    }
}
