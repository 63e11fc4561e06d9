package app.chat.group.contract;

import app.chat.group.GroupInfo;
import app.chat.message.RedPacketViewState;

import java.util.List;

/** What the group chat presenter tells its screen. */
public interface GroupChatView {
    void onEnterResult(GroupInfo groupInfo);

    void showGameList(List<RedPacketViewState> games);

    void dismissGames();

    void onCountdownFinished();

    void setGameEntryVisible(boolean visible);
}
