// Stand-in for the NetEase IM service and SDK (com.netease.nimlib.sdk), which no registry here
// serves and whose servers can't be reached here: an in-memory IM in the app's process. It keeps
// each conversation's messages in a store; post() is the server delivering a message to the
// group (stored, then handed to the registered observers on the main thread); history and local
// queries read the store newest or oldest first as asked; revoke and delete change the store.
// Custom attachments travel as JSON text and are read back through the parser the app registers.
// Logging in (AuthService) sets the account whose messages are Out. Teams' profiles are kept as
// the server sets them (putTeam).
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class InMemoryIm implements AuthService, MsgService, MsgServiceObserve, TeamService {
    private static InMemoryIm instance = new InMemoryIm();

    private final Map<String, List<IMMessage>> store = new HashMap<>();
    private final Map<String, Map<String, TeamMember>> members = new HashMap<>();
    private final Map<String, Team> teams = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new ArrayList<>();
    private final List<Observer<RevokeMsgNotification>> revokeObservers = new ArrayList<>();
    private final List<Observer<List<TeamMessageReceipt>>> receiptObservers = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private MsgAttachmentParser parser;
    private String account;
    private String chattingAccount = MSG_CHATTING_ACCOUNT_NONE;
    private long lastTime;
    private long lastServerId;

    private InMemoryIm() {
    }

    public static synchronized InMemoryIm get() {
        return instance;
    }

    /** Drops every message, member, observer and the login: a fresh IM. */
    public static synchronized void reset() {
        instance = new InMemoryIm();
    }

    /** The account logged in to the IM; messages it sends are Out. */
    public synchronized String getAccount() {
        return account;
    }

    /** Logs in to the IM: the account of the login info becomes the logged-in account. */
    @Override
    public synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        account = info.getAccount();
        return new InvocationFuture<>(info);
    }

    @Override
    public synchronized void logout() {
        account = null;
    }

    /** The current time in ms, later than every time given before, so messages keep their order. */
    public synchronized long now() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    synchronized MsgAttachment parse(String json) {
        return parser == null ? null : parser.parse(json);
    }

    public synchronized void addMember(String teamId, String account, TeamMemberType type) {
        members.computeIfAbsent(teamId, k -> new HashMap<>()).put(account, new TeamMember(account, type));
    }

    /**
     * The server delivers a message to its conversation: it gets a server id, is stored, counts as
     * unread unless its conversation is the one being chatted in, and the receive observers get it.
     */
    public void post(IMMessage message) {
        synchronized (this) {
            if (message instanceof StoredMessage) {
                ((StoredMessage) message).serverId = ++lastServerId;
                lastTime = Math.max(lastTime, message.getTime());
            }
            put(message);
            if (!message.getSessionId().equals(chattingAccount)) {
                unread.merge(message.getSessionId(), 1, Integer::sum);
            }
        }
        notifyObservers(receiveObservers, new ArrayList<>(Collections.singletonList(message)));
    }

    /** The server revokes a message: it leaves the store and the revoke observers are told. */
    public void revoke(String sessionId, String uuid) {
        IMMessage removed = null;
        synchronized (this) {
            List<IMMessage> messages = store.get(sessionId);
            if (messages != null) {
                for (IMMessage m : messages) {
                    if (m.getUuid().equals(uuid)) {
                        removed = m;
                    }
                }
                messages.remove(removed);
            }
        }
        if (removed != null) {
            notifyObservers(revokeObservers, new RevokeMsgNotification(removed));
        }
    }

    /** The messages stored for a conversation, oldest first. */
    public synchronized List<IMMessage> messages(String sessionId) {
        return new ArrayList<>(store.getOrDefault(sessionId, Collections.emptyList()));
    }

    public synchronized int getUnreadCount(String sessionId) {
        return unread.getOrDefault(sessionId, 0);
    }

    private void put(IMMessage message) {
        List<IMMessage> messages = store.computeIfAbsent(message.getSessionId(), k -> new ArrayList<>());
        messages.remove(message);
        messages.add(message);
        messages.sort(Comparator.comparingLong(IMMessage::getTime));
    }

    private <T> void notifyObservers(List<Observer<T>> observers, T event) {
        main.post(() -> {
            List<Observer<T>> current;
            synchronized (this) {
                current = new ArrayList<>(observers);
            }
            for (Observer<T> observer : current) {
                observer.onEvent(event);
            }
        });
    }

    private synchronized <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    /**
     * Up to limit messages of the anchor's conversation before (QUERY_OLD) or after (QUERY_NEW)
     * the anchor's time, those nearest the anchor; an anchor at time 0 stands for now when
     * looking back and for the start when looking forward. The page comes oldest first when asc,
     * else newest first.
     */
    private synchronized List<IMMessage> query(IMMessage anchor, QueryDirectionEnum direction, int limit,
                                               boolean asc, List<MsgTypeEnum> types) {
        boolean old = direction == QueryDirectionEnum.QUERY_OLD;
        long time = anchor.getTime() == 0 && old ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> matching = new ArrayList<>();
        for (IMMessage m : store.getOrDefault(anchor.getSessionId(), Collections.emptyList())) {
            boolean side = old ? m.getTime() < time : m.getTime() > time;
            if (side && !m.getUuid().equals(anchor.getUuid()) && (types == null || types.contains(m.getMsgType()))) {
                matching.add(m);
            }
        }
        List<IMMessage> page = old
                ? matching.subList(Math.max(0, matching.size() - limit), matching.size())
                : matching.subList(0, Math.min(limit, matching.size()));
        List<IMMessage> result = new ArrayList<>(page);
        if (!asc) {
            Collections.reverse(result);
        }
        return result;
    }

    @Override
    public synchronized void registerCustomAttachmentParser(MsgAttachmentParser parser) {
        this.parser = parser;
    }

    @Override
    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chattingAccount = account == null ? MSG_CHATTING_ACCOUNT_NONE : account;
    }

    @Override
    public synchronized void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        unread.remove(account);
    }

    @Override
    public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        return new InvocationFuture<>(query(anchor, direction, limit, asc, null));
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistoryExType(IMMessage anchor, long toTime, int limit,
            QueryDirectionEnum direction, MsgTypeEnum[] types, boolean persist, boolean persistClear) {
        // The server history and the local store are the same store here, so persisting is a no-op.
        return new InvocationFuture<>(query(anchor, direction, limit, true, Arrays.asList(types)));
    }

    @Override
    public InvocationFuture<Void> saveMessageToLocal(IMMessage message, boolean notify) {
        synchronized (this) {
            put(message);
        }
        if (notify) {
            notifyObservers(receiveObservers, new ArrayList<>(Collections.singletonList(message)));
        }
        return new InvocationFuture<>(null);
    }

    @Override
    public synchronized void updateIMMessage(IMMessage message) {
        List<IMMessage> messages = store.get(message.getSessionId());
        if (messages != null && messages.contains(message)) {
            put(message);
        }
    }

    @Override
    public synchronized void deleteChattingHistory(IMMessage message, boolean ignore) {
        List<IMMessage> messages = store.get(message.getSessionId());
        if (messages != null) {
            messages.remove(message);
        }
    }

    @Override
    public void sendMessageReceipt(String sessionId, IMMessage message) {
        // Read receipts are kept for P2P conversations only; this IM has team conversations.
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    @Override
    public void observeRevokeMessage(Observer<RevokeMsgNotification> observer, boolean register) {
        observe(revokeObservers, observer, register);
    }

    @Override
    public void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> observer, boolean register) {
        observe(receiptObservers, observer, register);
    }

    /** The server sets the team's profile. */
    public synchronized void putTeam(String teamId, Team team) {
        teams.put(teamId, team);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized TeamMember getMember(String teamId, String account) {
        Map<String, TeamMember> team = members.get(teamId);
        return team == null ? null : team.get(account);
    }

    @Override
    public void refreshTeamMessageReceipt(List<IMMessage> messages) {
        // Team read receipts are not kept, so there is nothing to refresh.
    }
}
