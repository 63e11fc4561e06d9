package app.im.chat.base.team.helper;

/**
 * Maps a member id of a message's mentions to its IM account. The backend's member ids are the
 * IM accounts, so the id is the account; an empty id stays empty.
 */
public final class MemberAccountHelper {
    private MemberAccountHelper() {
    }

    public static String resolveAccount(String sessionId, String id) {
        return id == null ? "" : id;
    }
}
