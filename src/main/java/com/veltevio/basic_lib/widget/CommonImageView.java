package com.veltevio.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** An image loaded from a URL, with a placeholder while it loads or when there is none. */
public class CommonImageView extends AppCompatImageView {
    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url, int placeholder) {
        if (url == null || url.isEmpty()) {
            setImageResource(placeholder);
        } else {
            Glide.with(getContext()).load(url).placeholder(placeholder).into(this);
        }
    }
}
