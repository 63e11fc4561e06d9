package app.chat.group.contract;

/** What the group chat screen asks of its presenter. */
public interface GroupChatContract {
    void enterGroup(long gameId, long groupId);

    void fetchGameState(long groupId);
}
