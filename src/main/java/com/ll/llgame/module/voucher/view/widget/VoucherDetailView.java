/*
 * Builds a vertical view in code: a title line above a ScrollView that wraps the rule text.
 * setData fills the title and rule text and stores the from value passed with them.
 */
package com.ll.llgame.module.voucher.view.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ll.llgame.module.voucher.view.adapter.model.VoucherData;

/**
 * A voucher's details: its name and value over its scrolling rule text.
 */
public class VoucherDetailView extends LinearLayout {

    private final TextView mTitle;
    private final TextView mRule;
    private final ScrollView mScrollView;
    private int mFrom;

    public VoucherDetailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        mTitle = new TextView(context);
        mRule = new TextView(context);
        mScrollView = new ScrollView(context);
        mScrollView.addView(mRule);
        addView(mTitle);
        addView(mScrollView);
    }

    public void setData(VoucherData data, int from) {
        mFrom = from;
        // Name and value are joined by one space; for example, name "Coupon" with value 5 shows
        // "Coupon 5".
        mTitle.setText(data.name + " " + data.value);
        mRule.setText(data.rule);
    }

    /**
     * Returns the ScrollView that holds the rule text, so it can be scrolled or measured from
     * outside.
     */
    public ScrollView getScrollView() {
        return mScrollView;
    }
}
