/*
 * Binds one message row in a fixed order. convert records the message and keeps or replaces the
 * content view inside the frame. Then the subclass finds its views (bindSubView), the shared frame
 * is filled (bindFrame), and the subclass fills the content (bindContentView). The frame reads
 * time visibility from the owning MsgAdapter and sends long presses and taps on the failed mark to
 * that adapter's action handler. Received messages are placed to the start with the left
 * background, and one's own to the end with the right background.
 */
package com.veltevio.chat_lib.business.session.viewholder;

import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.business.session.module.list.MsgAdapter;
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.veltevio.chat_lib.common.ui.recyclerview.holder.BaseViewHolder;
import com.veltevio.chat_lib.databinding.ViewBaseChatItemBinding;
import com.ll.llmj.R;

import app.core.feature.chat.list.item.converter.ItemConverter;

/**
 * The frame of a message row (avatar, nickname, time, sending progress and failed mark, the
 * content on the left for others' messages and on the right for one's own); a subclass puts its
 * content layout in it and binds the message to it.
 */
public abstract class MsgViewHolderBase extends ItemConverter<IMMessage, BaseViewHolder> {
    protected final MsgAdapter msgAdapter;
    protected ViewBaseChatItemBinding binding;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter<?, ?> adapter) {
        // Because of this cast, building a row with any adapter other than a MsgAdapter fails at
        // once with a ClassCastException.
        this.msgAdapter = (MsgAdapter) adapter;
    }

    public MsgAdapter getMsgAdapter() {
        return msgAdapter;
    }

    public ViewBaseChatItemBinding getBinding() {
        return binding;
    }

    public IMMessage getMessage() {
        return message;
    }

    protected abstract int getContentResId();

    protected abstract void bindSubView(View subView);

    protected abstract void bindContentView();

    /**
     * Runs on a tap on the content view; it does nothing unless a subclass overrides it.
     */
    protected void onItemClick() {
    }

    /** The content's background for others' messages (0: none). */
    protected int leftBackground() {
        return R.drawable.chat_bubble_left;
    }

    /** The content's background for one's own messages (0: none). */
    protected int rightBackground() {
        return R.drawable.chat_bubble_right;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @Override
    public void convert(BaseViewHolder holder, IMMessage item, int position, boolean isScrolling) {
        message = item;
        binding = ViewBaseChatItemBinding.bind(holder.itemView);
        View subView = binding.messageItemContent.getChildCount() > 0 ? binding.messageItemContent.getChildAt(0) : null;
        // The content child is tagged with the layout id it was inflated from. A recycled row
        // whose child has the same id keeps its views. If the row is reused by a subclass with a
        // different content layout id, the frame is emptied and the child re-inflated.
        if (subView == null || !Integer.valueOf(getContentResId()).equals(subView.getTag())) {
            binding.messageItemContent.removeAllViews();
            subView = LayoutInflater.from(holder.itemView.getContext()).inflate(getContentResId(), binding.messageItemContent, false);
            subView.setTag(getContentResId());
            binding.messageItemContent.addView(subView);
        }
        // bindSubView must run before bindContentView, because bindContentView reads the views
        // that bindSubView found.
        bindSubView(subView);
        bindFrame();
        bindContentView();
    }

    private void bindFrame() {
        boolean received = isReceivedMessage();
        binding.messageItemNickname.setText(message.getFromAccount());
        binding.messageItemTime.setVisibility(msgAdapter.needShowTime(message) ? View.VISIBLE : View.GONE);
        binding.messageItemTime.setText(DateFormat.format("MM-dd HH:mm", message.getTime()));
        // The URL passed is always null, so HeadImageView always shows the default head
        // placeholder here.
        binding.messageItemPortrait.loadAvatar(null, R.drawable.ic_chat_default_head);
        binding.messageItemProgress.setVisibility(message.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);
        binding.messageItemAlert.setVisibility(message.getStatus() == MsgStatusEnum.fail ? View.VISIBLE : View.GONE);
        int background = received ? leftBackground() : rightBackground();
        binding.messageItemContent.setBackgroundResource(background);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.labelContainer.getLayoutParams();
        // A bias of 0 pushes the label container to the start, and 1 pushes it to the end.
        params.horizontalBias = received ? 0f : 1f;
        binding.labelContainer.setLayoutParams(params);
        binding.labelContainer.setGravity(received ? Gravity.START : Gravity.END);
        View content = binding.messageItemContent;
        content.setOnClickListener(v -> onItemClick());
        // With no action handler the long press returns false, so the event is not consumed.
        content.setOnLongClickListener(v -> msgAdapter.getActionHandler() != null
                && msgAdapter.getActionHandler().onItemLongClick(v, binding.getRoot(), message));
        binding.messageItemAlert.setOnClickListener(v -> {
            if (msgAdapter.getActionHandler() != null) {
                msgAdapter.getActionHandler().onSendFailed(message);
            }
        });
    }
}
