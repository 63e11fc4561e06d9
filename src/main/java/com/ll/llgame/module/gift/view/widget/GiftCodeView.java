package com.ll.llgame.module.gift.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The code of a gift the user has got.
 */
public class GiftCodeView extends TextView {

    public GiftCodeView(Context context) {
        super(context);
    }

    public GiftCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
