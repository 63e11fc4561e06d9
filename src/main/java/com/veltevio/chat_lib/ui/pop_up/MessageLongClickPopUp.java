/*
 * Builds one horizontal row with a text item per map entry, in the LinkedHashMap's insertion
 * order. Each item runs its listener, dismisses the popup, then calls the callback. isOutbound
 * only sets the row's gravity, and below is only handed back by isBelow.
 */
package com.veltevio.chat_lib.ui.pop_up;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.ll.llmj.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The menu a long-pressed message shows beside it: one entry per action, in order; tapping one
 * runs it and closes the menu, then the callback is told.
 */
public class MessageLongClickPopUp extends AttachPopupView {
    /**
     * Called once per tapped item, after that item's action has run and the popup has been
     * dismissed.
     */
    public interface Callback {
        void call();
    }

    private final LinkedHashMap<String, View.OnClickListener> buttons;
    private final boolean isOutbound;
    private final boolean below;
    private final Callback callback;

    public MessageLongClickPopUp(Context context, LinkedHashMap<String, View.OnClickListener> buttons,
                                 boolean isOutbound, boolean below, Callback callback) {
        super(context);
        this.buttons = buttons;
        this.isOutbound = isOutbound;
        this.below = below;
        this.callback = callback;
    }

    @Override
    protected void addInnerContent() {
        LinearLayout menu = new LinearLayout(getContext());
        menu.setOrientation(LinearLayout.HORIZONTAL);
        // Items line up at the end for outbound messages and at the start otherwise.
        menu.setGravity(isOutbound ? Gravity.END : Gravity.START);
        menu.setBackgroundResource(R.drawable.chat_bubble_left);
        for (Map.Entry<String, View.OnClickListener> entry : buttons.entrySet()) {
            TextView item = new TextView(getContext());
            item.setText(entry.getKey());
            // The padding is given in raw pixels, not dp.
            item.setPadding(24, 12, 24, 12);
            item.setOnClickListener(v -> {
                // The action runs first. A null listener in the map throws here, before the popup
                // is dismissed or the callback is called.
                entry.getValue().onClick(v);
                dismiss();
                callback.call();
            });
            menu.addView(item);
        }
        attachPopupContainer.addView(menu);
    }

    public boolean isBelow() {
        return below;
    }
}
