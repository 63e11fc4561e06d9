package com.veltevio.chat_lib.module.main.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ll.llmj.R;

/**
 * The group's activity popup of the given code (the code the group's entry or a sent message
 * names), with a button that closes it.
 */
public class ActivePopUp extends CenterPopupView {
    private final int popupId;

    public ActivePopUp(Context context, int popupId) {
        super(context);
        this.popupId = popupId;
    }

    public int getPopupId() {
        return popupId;
    }

    @Override
    protected void addInnerContent() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_active_popup, centerPopupContainer, true);
        TextView title = centerPopupContainer.findViewById(R.id.chat_active_popup_title);
        title.setText(getContext().getString(R.string.chat_active_popup_title, popupId));
        centerPopupContainer.findViewById(R.id.chat_active_popup_close).setOnClickListener(v -> dismiss());
    }
}
