package com.veltevio.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * An image view that loads its picture from a URL.
 */
public class CommonImageView extends AppCompatImageView {

    public CommonImageView(Context context) {
        super(context);
    }

    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the URL, showing the default picture until it arrives or when it fails. */
    public void setImage(String url, int defaultResId) {
        Glide.with(this).load(url).placeholder(defaultResId).error(defaultResId).into(this);
    }
}
