package shared.chat.core.session;

/** Told when a group's notice mode changes (0 提醒, 1 不提醒). */
public interface ActiveSessionListener {
    void onNoticeStatusChanged(long sessionId, int newStatus);
}
