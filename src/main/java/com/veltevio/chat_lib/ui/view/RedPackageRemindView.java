package com.veltevio.chat_lib.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ll.llmj.R;

/**
 * The reminder that red packets of the group need a recharge (or, on reset, that the packets
 * shown are gone); its button runs the given click.
 */
public class RedPackageRemindView extends FrameLayout {
    public RedPackageRemindView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_chat_red_package_remind, this, true);
    }

    public void setData(boolean isReset, View.OnClickListener onClick) {
        TextView text = findViewById(R.id.chat_remind_text);
        text.setText(isReset ? R.string.chat_remind_reset : R.string.chat_remind);
        findViewById(R.id.chat_remind_button).setOnClickListener(onClick);
    }
}
