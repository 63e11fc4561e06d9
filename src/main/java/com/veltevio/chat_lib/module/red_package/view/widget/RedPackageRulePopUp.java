/*
 * Reuses the activity popup's layout and ids but sets the title to the rules string, so the two
 * popups share one look.
 */
package com.veltevio.chat_lib.module.red_package.view.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ll.llmj.R;

/** The rules of the group's red packets, with a button that closes them. */
public class RedPackageRulePopUp extends CenterPopupView {
    public RedPackageRulePopUp(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_chat_active_popup, centerPopupContainer, true);
        TextView title = centerPopupContainer.findViewById(R.id.chat_active_popup_title);
        title.setText(R.string.chat_red_package_rules);
        // The close button only dismisses this popup.
        centerPopupContainer.findViewById(R.id.chat_active_popup_close).setOnClickListener(v -> dismiss());
    }
}
