package shared.chat.core.session;

import app.util.prefs.PrefsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app keeps per group chat across visits: whether its announcement was shown (once per
 * IM session) and its notice mode, both kept in the preferences.
 */
public final class ActiveSessionManager {
    private static final ActiveSessionManager INSTANCE = new ActiveSessionManager();

    private final List<ActiveSessionListener> listeners = new ArrayList<>();

    public static ActiveSessionManager getInstance() {
        return INSTANCE;
    }

    /** True while the session's announcement has not been shown yet. */
    public boolean isActive(String sessionId) {
        return !PrefsUtils.getBoolean("chat_announced_" + sessionId, false);
    }

    public void markAnnounced(String sessionId) {
        PrefsUtils.putBoolean("chat_announced_" + sessionId, true);
    }

    public int getNoticeStatus(long groupId) {
        return PrefsUtils.getInt("chat_notice_" + groupId, 0);
    }

    /** Keeps the group's new notice mode and tells the listeners. */
    public void updateNoticeStatus(long groupId, long noticeId, int status) {
        PrefsUtils.putInt("chat_notice_" + groupId, status);
        for (ActiveSessionListener listener : new ArrayList<>(listeners)) {
            listener.onNoticeStatusChanged(groupId, status);
        }
    }

    public void addListener(ActiveSessionListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
