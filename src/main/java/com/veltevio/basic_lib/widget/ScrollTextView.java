package com.veltevio.basic_lib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A one-line text that scrolls sideways when it is wider than its room. */
public class ScrollTextView extends AppCompatTextView {
    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }

    /** Starts scrolling the text within the given width (repeat times, -1 for ever). */
    public void startScroll(int width, int repeat, long delay) {
        if (getPaint().measureText(getText().toString()) <= width) {
            return;
        }
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(repeat);
        postDelayed(() -> setSelected(true), delay);
    }
}
