// Stand-in for the maker's in-house widget library (basic_lib), which no registry serves: an image
// view that loads its picture from a URL.
package com.veltevio.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/**
 * An image view that loads its picture from a URL.
 */
public class CommonImageView extends AppCompatImageView {
    private boolean overrideScaleType = true;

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

    /**
     * Loads the URL with no default picture: fitted into the view, or, after
     * setOverrideScaleType(false), drawn with the view's own scale type.
     */
    public void setImage(String url) {
        if (overrideScaleType) {
            Glide.with(this).load(url).fitCenter().into(this);
        } else {
            Glide.with(this).load(url).into(this);
        }
    }

    /** False keeps the scale type set on the view for the pictures setImage(url) loads. */
    public void setOverrideScaleType(boolean overrideScaleType) {
        this.overrideScaleType = overrideScaleType;
    }
}
