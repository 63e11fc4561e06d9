// Stands in for the game's in-game chat panel, the host program a game embeds through the game SDK
// to show the game-SDK chat (not in the tree): it opens a group by its IM session id, shows the
// group's notice mode (GroupNoticeView) and the group's messages in rows of the game-SDK holders.
package gamehost;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llmj.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.game_sdk.module.main.view.GroupNoticeView;
import com.veltevio.chat_lib.module.main.view.panel.MessageListPanelEx;

import app.chat.message.attachment.CustomAttachParser;
import app.chat.message.loader.MessageCache;
import app.chat.message.model.MessageHolder;
import app.chat.message2.MessageSender;
import app.chat.picker.PictureItem;
import app.im.chat.base.session.container.ChatContainer;
import app.im.chat.common.ui.list.view.DefaultMessageTypes;
import core.platform.chat.session.container.api.ChatSessionListener;
import shared.chat.core.session.ActiveSessionManager;

import java.util.ArrayList;

public class GameChatHostActivity extends Activity implements ChatSessionListener {
    private static final String SESSION_ID = "session_id";
    private static final String GROUP_ID = "group_id";

    public GroupNoticeView notice;
    public MessageListPanelEx panel;
    private String sessionId;
    private long groupId;

    public static Intent intent(Context context, String sessionId, long groupId) {
        return new Intent(context, GameChatHostActivity.class).putExtra(SESSION_ID, sessionId).putExtra(GROUP_ID, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The chat's custom attachments are read back through the chat library's parser.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        sessionId = getIntent().getStringExtra(SESSION_ID);
        groupId = getIntent().getLongExtra(GROUP_ID, 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        notice = new GroupNoticeView(this, null);
        notice.groupId = groupId;
        notice.status = ActiveSessionManager.getInstance().getNoticeStatus(groupId);
        notice.applyMode(notice.status, false);
        root.addView(notice, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView list = new RecyclerView(this);
        list.setId(R.id.message_list_view);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        panel = new MessageListPanelEx(new ChatContainer(this, sessionId, groupId, 0, "", SessionTypeEnum.Team, this),
                root, new MessageCache());
        panel.adapter.setMessageTypes(new DefaultMessageTypes(true));
        panel.reloadSession(sessionId, groupId, 0, "");
    }

    @Override
    protected void onDestroy() {
        panel.unregisterObservers();
        panel.onDestroy();
        super.onDestroy();
    }

    /** The host reports no events of its own. */
    @Override
    public void trackEvent(int event, String redPackageType) {
    }

    /** A red packet's quick reply goes to the group as text. */
    @Override
    public boolean sendTextMessage(String text) {
        MessageSender.Companion.getInstance().sendText(groupId, sessionId, text, null);
        return true;
    }

    @Override
    public void onRemoteMessage(IMMessage message) {
    }

    @Override
    public void sendMessage(MessageHolder message) {
        MessageSender.Companion.getInstance().sendMessage(groupId, message, null);
    }

    @Override
    public void refreshMessageList() {
        panel.scrollToLast(false);
    }

    /** The host has no picture picker. */
    @Override
    public void sendMessageList(ArrayList<PictureItem> pictures) {
    }

    /** The host has no input panel. */
    @Override
    public void resetInputPanel() {
    }
}
