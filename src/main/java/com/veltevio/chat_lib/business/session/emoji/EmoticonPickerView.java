/*
 * Lays out twelve keys in a six-column grid, which makes two rows, and builds them on the first
 * show call. Each key passes its string to the container's onKeyInsert; the last key passes the
 * "/DEL" marker but displays an erase glyph.
 */
package com.veltevio.chat_lib.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;
import android.widget.TextView;

import app.chat.container.view.ChatContainerView;

/** A grid of emoji; tapping one types it into the input, the last key deletes ("/DEL"). */
public class EmoticonPickerView extends GridLayout {
    private static final String[] EMOJI = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE0E", "\uD83D\uDE2D", "\uD83D\uDE21",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83C\uDF89", "\uD83E\uDDE7", "\u2764\uFE0F", "/DEL"};

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(6);
    }

    public void show(ChatContainerView listener) {
        // Keys are added only once, so later calls keep the listener that was given first.
        if (getChildCount() > 0) {
            return;
        }
        for (String key : EMOJI) {
            TextView item = new TextView(getContext());
            item.setText("/DEL".equals(key) ? "\u232B" : key);
            item.setTextSize(24);
            item.setPadding(16, 16, 16, 16);
            item.setOnClickListener(v -> listener.onKeyInsert(key));
            addView(item);
        }
    }
}
