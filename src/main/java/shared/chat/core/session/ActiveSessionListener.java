package shared.chat.core.session;

/** Told when a group's notice mode changes. */
public interface ActiveSessionListener {
    void onNoticeStatusChanged(long sessionId, int newStatus);
}
