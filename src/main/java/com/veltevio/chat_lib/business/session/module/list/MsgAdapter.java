package com.veltevio.chat_lib.business.session.module.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.veltevio.chat_lib.common.ui.recyclerview.holder.BaseViewHolder;

import app.im.chat.base.session.container.ChatContainer;
import app.im.chat.common.ui.list.view.DefaultMessageTypes;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The message list's adapter: one row per message, its view holder chosen by the message types,
 * the time shown above a message when it is five minutes or more after the one before it.
 */
public class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    /** What a row reports: long press, a tap on the failed mark, a removed message. */
    public interface ItemListener {
        boolean onItemLongClick(View clickView, View viewHolderView, IMMessage item);

        void onSendFailed(IMMessage message);

        void onMessageRemoved(IMMessage message);
    }

    private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000;

    private final ChatContainer container;
    private final Set<String> timedMessages = new HashSet<>();
    private DefaultMessageTypes messageTypes;
    private ItemListener actionHandler;

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data, ChatContainer container) {
        super(recyclerView, data, recyclerView.getContext());
        this.container = container;
    }

    public ChatContainer getContainer() {
        return container;
    }

    public void setMessageTypes(DefaultMessageTypes messageTypes) {
        this.messageTypes = messageTypes;
        messageTypes.register(this);
    }

    public void setActionHandler(ItemListener actionHandler) {
        this.actionHandler = actionHandler;
    }

    public ItemListener getActionHandler() {
        return actionHandler;
    }

    public void setLoader(FetchMoreListener loader) {
        setFetchMoreListener(loader);
    }

    @Override
    public int getItemType(IMMessage item) {
        return messageTypes.typeOf(item);
    }

    @Override
    public String getItemKey(IMMessage item) {
        return item.getUuid();
    }

    /** Whether the row of this message shows its time. */
    public boolean needShowTime(IMMessage message) {
        return timedMessages.contains(message.getUuid());
    }

    /**
     * Works out which of the messages show their time, comparing each with the message before it
     * in the list (the first message always does); with update the rows are refreshed.
     */
    public void updateShowTime(List<IMMessage> messages, boolean fromStart, boolean update) {
        List<IMMessage> all = new ArrayList<>(getData());
        for (IMMessage message : messages) {
            int index = all.indexOf(message);
            IMMessage previous = index > 0 ? all.get(index - 1) : null;
            if (index <= 0 && !all.isEmpty() && !fromStart && index < 0) {
                previous = all.get(all.size() - 1);
            }
            if (previous == null || message.getTime() - previous.getTime() >= SHOW_TIME_INTERVAL) {
                timedMessages.add(message.getUuid());
            } else {
                timedMessages.remove(message.getUuid());
            }
        }
        if (update) {
            notifyDataSetChanged();
        }
    }

    /** Takes the message out of the list; isDelete also tells the action handler it was removed. */
    public void removeMessage(IMMessage message, boolean isDelete) {
        int index = getData().indexOf(message);
        if (index < 0) {
            return;
        }
        removeItem(getData().get(index));
        timedMessages.remove(message.getUuid());
    }
}
