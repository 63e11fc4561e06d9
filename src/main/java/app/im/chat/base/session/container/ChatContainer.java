package app.im.chat.base.session.container;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import core.platform.chat.session.container.api.ChatSessionListener;

/**
 * The session the chat's panels work in: the activity, the IM session, our group id (team id),
 * the game and group name, and the listener (the session view) the panels report to.
 */
public class ChatContainer {
    private final Activity activity;
    private final SessionTypeEnum sessionType;
    private final ChatSessionListener listener;
    private String sessionId;
    private long groupId;
    private long gameId;
    private String groupName;

    public ChatContainer(Activity activity, String sessionId, long groupId, long gameId, String groupName,
                         SessionTypeEnum sessionType, ChatSessionListener listener) {
        this.activity = activity;
        this.sessionId = sessionId;
        this.groupId = groupId;
        this.gameId = gameId;
        this.groupName = groupName;
        this.sessionType = sessionType;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public long getGroupId() {
        return groupId;
    }

    public long getGameId() {
        return gameId;
    }

    public String getGroupName() {
        return groupName;
    }

    public ChatSessionListener getListener() {
        return listener;
    }

    /** The tag of this session's requests. */
    public Object getRequestTag() {
        return this;
    }

    public void switchSession(String sessionId, long groupId, long gameId, String groupName) {
        this.sessionId = sessionId;
        this.groupId = groupId;
        this.gameId = gameId;
        this.groupName = groupName;
    }

    public void setChatInfo(String sessionId, long gameId, long groupId, String groupName) {
        switchSession(sessionId, groupId, gameId, groupName);
    }
}
