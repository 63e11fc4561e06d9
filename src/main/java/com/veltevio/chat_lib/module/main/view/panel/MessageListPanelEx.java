/*
 * Drives the on-screen chat message list: it binds a RecyclerView from the given root view to a
 * MsgAdapter built over the shared MessageCache's messages, and registers itself as that cache's
 * listener. Cache events then become adapter appends, prepends, removals, timestamp updates and
 * scrolls. After each loaded batch, the adapter data is re-sorted by send time, a P2P read receipt
 * goes out for the newest incoming message, and team receipts are refreshed. Four SDK and account
 * observers are switched on and off together, and reloadSession swaps the session, clears the list
 * and rebuilds the loader and the incoming-message observer.
 */
package com.veltevio.chat_lib.module.main.view.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.llmj.R;
import com.veltevio.chat_lib.business.session.module.list.MsgAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import app.listing.ChatMessage;
import app.listing.MentionInfo;
import app.im.chat.account.AccountManager;
import app.im.chat.account.user.observer.AccountListener;
import app.im.chat.base.session.container.ChatContainer;
import app.im.chat.base.team.helper.MemberAccountHelper;
import app.im.chat.common.ui.list.view.DefaultMessageTypes;
import app.im.chat.config.ChatConfig;
import app.chat.message.loader.MessageActionHandler;
import app.chat.message.loader.MessageCache;
import app.chat.message.loader.TeamMessageLoader;
import app.chat.message.loader.TeamNoticeObserver;
import app.chat.message.model.MessageHolder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class MessageListPanelEx implements MessageCache.MessageCacheListener {

    /**
     * Supplies the session id and type and the listener used to reset the input panel; it is also
     * handed to the adapter and the action handler.
     */
    public ChatContainer container;
    public RecyclerView recyclerView;
    public MsgAdapter adapter;
    /**
     * Built lazily in setObserversEnabled with the session id current at that moment; null means
     * the next enable or disable call creates a fresh one.
     */
    public TeamNoticeObserver receiveObserver;

    /**
     * Its message list backs the adapter, and this panel is set as its listener at the end of
     * setupRecyclerView.
     */
    public MessageCache cache;

    public final Comparator<IMMessage> timeComparator = MessageTimeComparator.INSTANCE;

    /**
     * For each team receipt, looks up the message by uuid in the adapter data and, when it is
     * present, posts a rebind of that row; ids not in the list give -1 and are skipped.
     */
    public final Observer<List<TeamMessageReceipt>> receiptObserver = new Observer<List<TeamMessageReceipt>>() {
        @Override
        public final void onEvent(List<TeamMessageReceipt> list) {
            for (TeamMessageReceipt teamMessageReceipt : list) {
                String msgId = teamMessageReceipt.getMsgId();
                Intrinsics.checkNotNullExpressionValue(msgId, "teamMessageReceipt.msgId");
                int index = MessageListPanelEx.this.findIndexByUuid(msgId);
                if (index >= 0 && index < MessageListPanelEx.this.adapter.getItemCount()) {
                    MessageListPanelEx.this.scrollToIndex(index);
                }
            }
        }
    };

    /**
     * Any change to the account list rebinds every row, without checking which accounts changed.
     */
    public final AccountListener updateListener = new AccountListener() {
        @Override
        public final void onAccountsChanged(List<String> list) {
            MessageListPanelEx.this.adapter.notifyDataSetChanged();
        }
    };

    /**
     * Removes the revoked message from the list; notifications that carry no message are ignored.
     */
    public Observer<RevokeMsgNotification> revokeObserver = new Observer<RevokeMsgNotification>() {
        @Override
        public final void onEvent(RevokeMsgNotification revokeMsgNotification) {
            Intrinsics.checkNotNullExpressionValue(revokeMsgNotification, "it");
            if (revokeMsgNotification.getMessage() == null) {
                return;
            }
            MessageListPanelEx.this.adapter.removeMessage(revokeMsgNotification.getMessage(), true);
        }
    };

    public MessageListPanelEx(ChatContainer container, ViewGroup rootView, MessageCache cache) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.container = container;
        this.cache = cache;
        bindView(rootView);
    }

    /**
     * Cache callback; routed through deleteMessage so the message leaves both the SDK's local
     * history and the adapter.
     */
    @Override
    public void onMessageChanged(IMMessage msg, boolean isDelete) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        deleteMessage(msg, isDelete);
    }

    /**
     * The TeamNoticeObserver is created once per session and reused; reloadSession drops it.
     * Passing the same instance to the true and false calls is what lets a later call with false
     * undo an earlier call with true. All four observers are switched together by enabled.
     */
    public final void setObserversEnabled(boolean enabled) {
        if (this.receiveObserver == null) {
            String sessionId = this.container.getSessionId();
            Intrinsics.checkNotNull(cache);
            receiveObserver = new TeamNoticeObserver(sessionId, cache);
        }
        NIMClient.getService(MsgServiceObserve.class).observeTeamMessageReceipt(receiptObserver, enabled);
        AccountManager.getInstance().observeAccounts(updateListener, enabled);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage((Observer) receiveObserver, enabled);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeObserver, enabled);
    }

    /**
     * Deletes from the SDK's local chat history first, then from the adapter, so both stores drop
     * the same message.
     */
    public final void deleteMessage(IMMessage msg, boolean isDelete) {
        NIMClient.getService(MsgService.class).deleteChattingHistory(msg, false);
        adapter.removeMessage(msg, isDelete);
    }

    /**
     * Posts a rebind of the row at index to the view's message queue; it does not change the
     * scroll position. Negative indexes are ignored inside the posted runnable, and nothing is
     * posted if no RecyclerView was bound.
     */
    public final void scrollToIndex(final int index) {
        if (this.recyclerView != null) {
            this.recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    if (index < 0) {
                        return;
                    }
                    adapter.refreshItem(index);
                }
            });
        }
    }

    /**
     * Linear scan of the adapter data that returns the position of the first uuid match, or -1 if
     * none matches. For uuids [a, b, c], searching b stops at i = 1; TextUtils.equals also treats
     * two null uuids as equal.
     */
    public final int findIndexByUuid(String uuid) {
        Iterator<IMMessage> it = adapter.getData().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            IMMessage next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "msg");
            if (TextUtils.equals(next.getUuid(), uuid)) {
                break;
            }
            i++;
        }
        if (i < 0) {
            return -1;
        }
        return i;
    }

    /**
     * When rebindAll is true, every row is rebound before jumping to the last position. Both steps
     * are deferred by post.
     */
    public final void scrollToLast(final boolean rebindAll) {
        if (this.recyclerView != null) {
            this.recyclerView.post(new Runnable() {
                @Override
                public final void run() {
                    if (rebindAll) {
                        adapter.notifyDataSetChanged();
                    }
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(adapter.getLastPosition());
                    }
                }
            });
        }
    }

    /**
     * Acts only when receipts are enabled in ChatConfig and the session is P2P with a known id. It
     * sends a receipt for the newest incoming message; if there is none, nothing is sent.
     */
    public final void sendReadReceipt() {
        if (!ChatConfig.getInstance().receiptEnabled) {
            return;
        }
        if (this.container.getSessionId() != null && this.container.getSessionType() == SessionTypeEnum.P2P) {
            IMMessage msg = findLastReceivable();
            if (!isReceivable(msg)) {
                return;
            }
            NIMClient.getService(MsgService.class).sendMessageReceipt(this.container.getSessionId(), msg);
        }
    }

    /**
     * Only incoming messages that are neither tips nor notifications count, and null never does.
     */
    public final boolean isReceivable(IMMessage message) {
        return message != null && message.getDirect() == MsgDirectionEnum.In && message.getMsgType() != MsgTypeEnum.tip && message.getMsgType() != MsgTypeEnum.notification;
    }

    /**
     * Walks backwards from the end so the newest qualifying message wins; with 3 items it checks
     * positions 2, 1, 0, and an empty list returns null at once.
     */
    public final IMMessage findLastReceivable() {
        Collection data = adapter.getData();
        Intrinsics.checkNotNullExpressionValue(data, "adapter.data");
        int size = data.size();
        while (true) {
            size--;
            if (size < 0) {
                return null;
            }
            if (isReceivable(adapter.getData().get(size))) {
                return adapter.getData().get(size);
            }
        }
    }

    /**
     * Sorts the given list in place; callers pass the adapter's own data. Collections.sort is
     * stable, so messages with equal times keep their current relative order.
     */
    public final void sortMessages(List<? extends IMMessage> list) {
        if (list.isEmpty()) {
            return;
        }
        Collections.sort(list, this.timeComparator);
    }

    /**
     * Recomputes the show-time flag for the single replaced message, then posts a full rebind and
     * a jump to the last row.
     */
    @Override
    public void onMessageReplaced(IMMessage msg, int rows) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        List<IMMessage> list = new ArrayList<>(1);
        list.add(msg);
        adapter.updateShowTime(list, false, true);
        scrollToLast(true);
    }

    @Override
    public void onCacheCleared() {
        adapter.fetchMoreEnd();
    }

    /**
     * New batch from the cache: appended at the end, after which the whole list is re-sorted, so a
     * batch containing older messages still lands in time order. After that it updates show-time
     * for the batch, jumps to the end without a full rebind, sends a P2P receipt and asks the SDK
     * to refresh team receipts for the batch.
     */
    @Override
    public void onMessagesUpdated(List<? extends IMMessage> msgList) {
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        adapter.appendData(msgList, false);
        List data = adapter.getData();
        Intrinsics.checkNotNullExpressionValue(data, "adapter.data");
        sortMessages(data);
        adapter.updateShowTime((List) msgList, false, true);
        scrollToLast(false);
        sendReadReceipt();
        NIMSDK.getTeamService().refreshTeamMessageReceipt((List) msgList);
    }

    @Override
    public void onMessagesAdded(List<? extends IMMessage> msgList, boolean isDelay, boolean isNewMsg) {
        Intrinsics.checkNotNullParameter(msgList, "msgList");
        if (isNewMsg) {
            adapter.appendData(msgList, true);
        } else {
            adapter.prependData(msgList, isDelay);
        }
        List data = adapter.getData();
        Intrinsics.checkNotNullExpressionValue(data, "adapter.data");
        sortMessages(data);
        adapter.updateShowTime((List) msgList, isDelay, true);
        if (isDelay) {
            scrollToLast(false);
        }
        sendReadReceipt();
        NIMSDK.getTeamService().refreshTeamMessageReceipt((List) msgList);
    }

    /**
     * Sets the message status to fail, then, if the item has a mention, builds a MemberPushOption.
     * at-all equal to 1 turns on force push, and a non-empty at-account list also turns it on,
     * with each account passed through MemberAccountHelper.resolveAccount using the message's
     * session id. The option is attached to the message only inside that non-empty-list branch.
     * Finally the message is saved to the local store and a read receipt is attempted.
     */
    public final void markFailed(MessageHolder messageHolder) {
        List<String> list;
        messageHolder.getMessage().setStatus(MsgStatusEnum.fail);
        ChatMessage item = messageHolder.getItem();
        if (item != null && item.hasMention()) {
            MemberPushOption memberPushOption = new MemberPushOption();
            ChatMessage item1 = messageHolder.getItem();
            if (item1 != null) {
                MentionInfo detail = item1.getMention();
                if (detail != null && detail.getAtAll() == 1) {
                    memberPushOption.setForcePush(true);
                }
            }
            ChatMessage item2 = messageHolder.getItem();
            MentionInfo detail2;
            if (item2 != null && (detail2 = item2.getMention()) != null) {
                list = detail2.getAtAccounts();
            } else {
                list = null;
            }
            if (list != null) {
                Collection<String> ids = null;
                ChatMessage item3 = messageHolder.getItem();
                if (item3 != null) {
                    MentionInfo detail3 = item3.getMention();
                    if (detail3 != null) {
                        ids = detail3.getAtAccounts();
                    }
                }
                // Cannot fail here: list was read from this same item and mention path and was
                // non-null.
                Intrinsics.checkNotNull(ids);
                if (!ids.isEmpty()) {
                    memberPushOption.setForcePush(true);
                    ArrayList<String> arrayList = new ArrayList<>();
                    ChatMessage item4 = messageHolder.getItem();
                    Intrinsics.checkNotNull(item4);
                    MentionInfo detail4 = item4.getMention();
                    Intrinsics.checkNotNull(detail4);
                    for (String id : detail4.getAtAccounts()) {
                        arrayList.add(MemberAccountHelper.resolveAccount(messageHolder.getMessage().getSessionId(), id));
                    }
                    memberPushOption.setForcePushList(arrayList);
                    messageHolder.getMessage().setMemberPushOption(memberPushOption);
                }
            }
        }
        NIMClient.getService(MsgService.class).saveMessageToLocal(messageHolder.getMessage(), false);
        sendReadReceipt();
    }

    /**
     * If the layout has no message_list_view, setup is skipped and adapter stays null.
     */
    public final void bindView(ViewGroup viewGroup) {
        recyclerView = viewGroup.findViewById(R.id.message_list_view);
        if (recyclerView == null) {
            return;
        }
        setupRecyclerView();
    }

    /**
     * Uses the container's current session id, so it must run after switchSession when changing
     * sessions.
     */
    public final void attachProvider() {
        String sessionId = container.getSessionId();
        Intrinsics.checkNotNull(cache);
        adapter.setLoader(new TeamMessageLoader(sessionId, cache));
    }

    /**
     * The layout manager is created before the null checks, so it may get a null context.
     * Overscroll effects are disabled. The adapter wraps the cache's message list with the default
     * message types and an action handler. Setting this panel as the cache's listener comes last,
     * after the adapter exists, because cache callbacks immediately use the adapter.
     */
    public final void setupRecyclerView() {
        Context context = recyclerView != null ? recyclerView.getContext() : null;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Rows are laid out from the bottom of the view, so a short conversation sits at the
        // bottom rather than the top.
        linearLayoutManager.setStackFromEnd(true);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
        }
        if (recyclerView != null) {
            // Asks ancestor views not to intercept the touch events that follow.
            recyclerView.requestDisallowInterceptTouchEvent(true);
        }
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    super.onScrollStateChanged(recyclerView, newState);
                    // The proxy is told about dragging and settling only.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        container.getListener().resetInputPanel();
                    }
                }
            });
        }
        if (recyclerView != null) {
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        Intrinsics.checkNotNull(this.cache);
        adapter = new MsgAdapter(recyclerView, this.cache.getMessages(), this.container);
        adapter.setMessageTypes(new DefaultMessageTypes());
        adapter.setActionHandler(new MessageActionHandler(this.container, this.cache));
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        this.cache.setListener(this);
    }

    /**
     * Order matters: switch the container's session, empty the list, attach a loader bound to the
     * new session id, then cycle the observers.
     */
    public final void reloadSession(String account, long recNum, long startMsg, String groupName) {
        Intrinsics.checkNotNullParameter(account, "account");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        this.container.switchSession(account, recNum, startMsg, groupName);
        adapter.clear();
        attachProvider();
        // The receive observer keeps the session id it was made with, so a new session gets a
        // new one (observers registered on resume, before the session was known, had none).
        setObserversEnabled(false);
        receiveObserver = null;
        setObserversEnabled(true);
    }

    /**
     * Cancels posted work, detaches from the cache so no further callbacks arrive, and empties the
     * adapter.
     */
    public final void onDestroy() {
        if (recyclerView != null) {
            recyclerView.removeCallbacks(null);
        }
        if (cache != null) {
            cache.clearListener();
        }
        adapter.clear();
    }

    /**
     * Computes show-time for the just-sent message, and runs markFailed, which marks it failed and
     * saves it locally. It then posts a rebind of its row, found by uuid.
     */
    public final void addSentMessage(MessageHolder message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ArrayList list = CollectionsKt.arrayListOf(new IMMessage[]{message.getMessage()});
        adapter.updateShowTime(list, false, true);
        markFailed(message);
        String uuid = message.getMessage().getUuid();
        Intrinsics.checkNotNullExpressionValue(uuid, "message.nimMessage.uuid");
        scrollToMessage(uuid);
    }

    /**
     * Messages from other sessions are ignored. A matching one is appended, every row is rebound,
     * and the view jumps to the last row at once rather than through post.
     */
    public final void onMessageReceived(IMMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (!Intrinsics.areEqual(this.container.getSessionId(), message.getSessionId())) {
            return;
        }
        List<IMMessage> arrayList = new ArrayList<>(1);
        arrayList.add(message);
        adapter.updateShowTime(arrayList, false, false);
        adapter.addItem(message);
        adapter.notifyDataSetChanged();
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(this.adapter.getLastPosition());
        }
    }

    public final void registerObservers() {
        setObserversEnabled(true);
    }

    public final void unregisterObservers() {
        setObserversEnabled(false);
    }

    /**
     * Null or empty uuids are ignored. It uses the same scan as findIndexByUuid but compares with
     * Intrinsics.areEqual, and a found position is passed to scrollToIndex.
     */
    public final void scrollToMessage(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return;
        }
        Iterator<IMMessage> it = adapter.getData().iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            }
            IMMessage next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "msg");
            if (Intrinsics.areEqual(uuid, next.getUuid())) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            scrollToIndex(i);
        }
    }
}
