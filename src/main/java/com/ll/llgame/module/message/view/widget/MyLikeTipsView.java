/*
 * Shows one like as plain text on two lines: the post's title, a line break, then its content.
 */
package com.ll.llgame.module.message.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.listing.Post;

/** A like message: who liked what. */
public class MyLikeTipsView extends AppCompatTextView {

    public MyLikeTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Post like) {
        // A null title or content is joined in as the text "null"; a null post throws.
        setText(like.getTitle() + "\n" + like.getContent());
    }
}
