// Stand-in for the maker's in-house image view (basic_lib CommonImageView): an ImageView that
// loads the picture at a URL with Glide.
package com.veltevio.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class CommonImageView extends ImageView {
    private boolean overrideScaleType = true;

    public CommonImageView(Context context) {
        super(context);
    }

    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the image's own scale type replaces the one set on the view (false keeps it). */
    public void setOverrideScaleType(boolean overrideScaleType) {
        this.overrideScaleType = overrideScaleType;
    }

    /** Loads the picture at url into the view; an empty url clears it. */
    public void setImage(String url) {
        ScaleType scaleType = getScaleType();
        if (url == null || url.isEmpty()) {
            setImageDrawable(null);
        } else {
            Glide.with(getContext()).load(url).into(this);
        }
        if (!overrideScaleType) {
            setScaleType(scaleType);
        }
    }

    /** Loads the URL, showing the default picture until it arrives or when it fails. */
    public void setImage(String url, int defaultResId) {
        Glide.with(this).load(url).placeholder(defaultResId).error(defaultResId).into(this);
    }
}
