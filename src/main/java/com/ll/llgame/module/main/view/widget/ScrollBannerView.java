/*
 * Lays out a BannerData as a row that scrolls sideways. setData clears the inner LinearLayout,
 * applies the paddings and adds one CommonImageView per banner.
 */
package com.ll.llgame.module.main.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ll.llgame.module.main.model.BannerData;
import com.veltevio.basic_lib.widget.CommonImageView;

import app.listing.Banner;
import app.util.common.DensityUtil;

/** A row of banner pictures that scrolls sideways. */
public class ScrollBannerView extends HorizontalScrollView {
    private final LinearLayout row;

    public ScrollBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        addView(row);
    }

    public void setData(BannerData data) {
        row.removeAllViews();
        // Relative padding puts paddingStart on the leading side, so it follows right-to-left
        // layouts.
        row.setPaddingRelative(data.paddingStart, 0, data.paddingEnd, 0);
        // Each picture spans the screen minus both paddings: 1080 - 32 - 32 leaves 1016 px, so one
        // banner fills the screen width.
        int width = DensityUtil.getScreenWidth() - data.paddingStart - data.paddingEnd;
        for (Banner banner : data.banners) {
            CommonImageView image = new CommonImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImage(banner.getImageUrl());
            row.addView(image, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.MATCH_PARENT));
        }
    }
}
