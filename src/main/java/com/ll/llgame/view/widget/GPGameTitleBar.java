// Plain until the message pages' developer fills it in; written so that MyLikeMsgActivity (and PageJumper) compile.
package com.ll.llgame.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page's title bar: a back image on the left and the title in the middle.
 */
public class GPGameTitleBar extends LinearLayout {

    private final ImageView mLeftImg;
    private final TextView mMidTitle;

    public GPGameTitleBar(Context context) {
        this(context, null);
    }

    public GPGameTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        mLeftImg = new ImageView(context);
        mLeftImg.setImageResource(android.R.drawable.ic_menu_revert);
        mMidTitle = new TextView(context);
        mMidTitle.setGravity(Gravity.CENTER);
        addView(mLeftImg);
        addView(mMidTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public TextView getMidTitle() {
        return mMidTitle;
    }

    public void setLeftImgOnClickListener(OnClickListener listener) {
        mLeftImg.setOnClickListener(listener);
    }
}
