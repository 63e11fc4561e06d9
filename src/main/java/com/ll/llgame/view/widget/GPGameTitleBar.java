/*
 * Lays out a 48dp square image next to a title that fills the remaining width. Right padding equal
 * to the image size balances the image on the left, so the title is centered across the whole bar.
 * The image's click comes from setLeftImg or setLeftImgOnClickListener.
 */
package com.ll.llgame.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.common.DensityUtil;

/** A page's title bar: a back image on the left and the title in the middle. */
public class GPGameTitleBar extends LinearLayout {
    private final ImageView leftImg;
    private final TextView midTitle;

    public GPGameTitleBar(Context context) {
        // Lets code create the bar without XML attributes.
        this(context, null);
    }

    public GPGameTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        // The same pixel size is used for the image's square and for the right padding, which
        // keeps the title centered.
        int size = DensityUtil.dpToPx(context, 48f);
        leftImg = new ImageView(context);
        leftImg.setScaleType(ImageView.ScaleType.CENTER);
        addView(leftImg, new LayoutParams(size, size));
        midTitle = new TextView(context);
        midTitle.setGravity(Gravity.CENTER);
        // Width 0 with weight 1 gives the title whatever width the image and padding leave.
        addView(midTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setPadding(0, 0, size, 0);
    }

    public void setLeftImg(int resId, OnClickListener listener) {
        leftImg.setImageResource(resId);
        setLeftImgOnClickListener(listener);
    }

    public void setLeftImgOnClickListener(OnClickListener listener) {
        leftImg.setOnClickListener(listener);
    }

    public void setTitle(String title) {
        midTitle.setText(title);
    }

    public TextView getMidTitle() {
        return midTitle;
    }
}
