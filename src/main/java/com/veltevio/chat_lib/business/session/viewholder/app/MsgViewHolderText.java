/*
 * Fills a text row: the base frame inflates holder_chat_message_text as the content, bindSubView
 * looks up its text view, and bindContentView writes the message's content into it.
 */
package com.veltevio.chat_lib.business.session.viewholder.app;

import android.view.View;
import android.widget.TextView;

import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase;
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.ll.llmj.R;

/** A text message row: the message's text. */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.holder_chat_message_text;
    }

    @Override
    protected void bindSubView(View subView) {
        // This runs on every bind, so the field always points into the content view the base is
        // currently showing, even after the base replaced it.
        textView = subView.findViewById(R.id.message_item_text);
    }

    @Override
    protected void bindContentView() {
        textView.setText(message.getContent());
    }
}
