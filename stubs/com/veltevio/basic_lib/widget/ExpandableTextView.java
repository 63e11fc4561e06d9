// Stand-in for the maker's in-house expandable text (basic_lib ExpandableTextView): a TextView
// that shows a few lines and opens to the whole text when tapped, unless its click block takes
// the tap.
package com.veltevio.basic_lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 3;

    /** Asked first on a tap; true takes the tap, false lets the text open or close. */
    public interface OnClickBlock {
        boolean onClickBlock();
    }

    private OnClickBlock onClickBlock;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        super.setOnClickListener(v -> {
            if (onClickBlock != null && onClickBlock.onClickBlock()) {
                return;
            }
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    public void setOnClickBlock(OnClickBlock onClickBlock) {
        this.onClickBlock = onClickBlock;
    }

    public void setText(String text) {
        super.setText(text);
    }
}
