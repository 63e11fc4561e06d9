/*
 * Shows the placeholder resource directly when the URL is null or empty. Otherwise Glide loads the
 * URL cropped to a circle and shows the placeholder while the load is running.
 */
package com.veltevio.chat_lib.common.ui.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

/** A member's round avatar, loaded from its URL. */
public class HeadImageView extends AppCompatImageView {
    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAvatar(String url, int placeholder) {
        if (url == null || url.isEmpty()) {
            setImageResource(placeholder);
        } else {
            Glide.with(getContext()).load(url).placeholder(placeholder).circleCrop().into(this);
        }
    }
}
