/*
 * Keeps the params and, when the popup builds its content, adds one TextView with the name of the
 * gift at the params' position.
 */
package com.ll.llgame.module.gift.view.widget;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;

import app.listing.GiftData;
import app.module.gift.model.GiftDetailParams;

/**
 * A bottom popup with the details of the gift at the params' position.
 */
public class GiftDetailPopUp extends BottomPopupView {

    private final GiftDetailParams mParams;

    public GiftDetailPopUp(GiftDetailParams params, Context context) {
        super(context);
        mParams = params;
    }

    @Override
    protected void addInnerContent() {
        // The position must index the gift list; otherwise get throws.
        GiftData gift = mParams.getGiftList().get(mParams.getPosition());
        TextView name = new TextView(getContext());
        name.setText(gift.getName());
        bottomPopupContainer.addView(name);
    }
}
