package com.ll.llgame.module.main.view.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.listing.Post;

/** The line of a post card that names the game the post is about; hidden when there is none. */
public class PostGameInfoView extends LinearLayout {
    private final TextView name;

    public PostGameInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        name = new TextView(context);
        addView(name);
    }

    public void setData(Post post, int gameInfoExtra) {
        if (post == null || !post.hasGame()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        name.setText(post.getGame().getBase().getAppName());
    }
}
