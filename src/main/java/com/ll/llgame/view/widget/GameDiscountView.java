package com.ll.llgame.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A game's discount ("8.5折") and its tag label, side by side. */
public class GameDiscountView extends LinearLayout {
    private final TextView discount;
    private final TextView tag;

    public GameDiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        discount = new TextView(context);
        tag = new TextView(context);
        tag.setText("折扣");
        discount.setVisibility(GONE);
        tag.setVisibility(GONE);
        addView(discount);
        addView(tag);
    }

    /** Shows the discount (hidden when not below 10折) in text of the given size in sp. */
    public void setDiscount(float value, int textSizeSp) {
        discount.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp * 2);
        if (value > 0 && value < 10) {
            discount.setText(value + "折");
            discount.setVisibility(VISIBLE);
        } else {
            discount.setVisibility(GONE);
        }
    }

    public TextView getDiscountView() {
        return discount;
    }

    public void setTagVisible(boolean visible, int textSizeSp) {
        tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp * 2);
        tag.setVisibility(visible ? VISIBLE : GONE);
    }
}
