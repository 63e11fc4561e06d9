/*
 * Hosts a team chat screen for one group: it reads game and session ids from the launching intent,
 * then builds a presenter that enters the group, and its enter result fills in the NIM session id,
 * icon and name before the chat view opens the session. Message history is pulled from NIM only
 * the first time an account opens a given session; later entries go straight into the view. Red
 * packet entries handed over by the presenter are kept in members and pushed to the chat view. A
 * recharge reminder dialog appears when the presenter hides the game entries or the user isn't
 * logged in.
 */
package com.veltevio.chat_lib.module.main.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AppCompatActivity;

import com.veltevio.basic_lib.widget.ScrollTextView;
import com.veltevio.chat_lib.databinding.ChatGroupSessionActivityBinding;
import com.veltevio.chat_lib.module.main.view.widget.ActivePopUp;
import com.veltevio.chat_lib.module.setting.view.GroupChatSettingActivity;
import com.veltevio.chat_lib.ui.view.RedPackageRemindView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import app.init.PageJumper;

import app.chat.group.GroupChatPresenter;
import app.chat.group.GroupInfo;
import app.chat.group.contract.GroupChatContract;
import app.chat.group.contract.GroupChatView;
import app.chat.helper.AppSettings;
import app.chat.message.RedPacketViewState;
import app.chat.message.attachment.CustomAttachParser;
import app.chat.message.model.MessageHolder;
import app.config.ApiUrls;
import app.infra.stat.core.Statistics;
import app.init.UserInfoManager;
import app.listing.ChatMessage;
import app.login.ActionListener;
import app.login.LoginManager;
import core.platform.base.dialog.DialogHelper;
import shared.app.chat.common.ChatStateListener;
import shared.chat.core.session.ActiveSessionManager;
import shared.toolkit.util.ValidatorUtils;
import app.util.prefs.PrefsUtils;

import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupChatSessionActivity extends AppCompatActivity implements GroupChatView,
        ChatStateListener {

    public static final Companion Companion = new Companion();
    /**
     * Static, so it is shared by every instance: onResume sets it, while onPause and onBackPressed
     * clear it; the Companion exposes it to other code.
     */
    public static AtomicBoolean resumed = new AtomicBoolean(false);
    /**
     * Created lazily by showGameList and stays null until then; it is handed to the chat view on
     * session entry and after each hide or prune.
     */
    public List<RedPacketViewState> members;
    /**
     * Stays null unless the launching intent carried both serialized message extras; it is passed
     * to the chat view when the session is entered.
     */
    public MessageHolder pendingMessage;
    /**
     * Created in initTitleAndView during onCreate, so the callbacks below guard it for null only
     * against calls that arrive earlier.
     */
    public ChatSessionView chatView;
    public long gameId;
    /**
     * Empty until the intent or onEnterResult supplies it; it is the NIM team id used for history
     * pulls and for the first-entry prefs key.
     */
    public String nimSessionId = "";
    public long ourSessionId;
    public String groupIcon = "";
    public String groupName = "";
    public ChatGroupSessionActivityBinding binding;
    public GroupChatContract presenter;
    /** Login and logout reach the open screen as a ChatStateListener state check. */
    private final ActionListener loginListener = event -> checkLoginAndLoad();


    @Override
    public void onEnterResult(GroupInfo enterRes) {
        // These four fields overwrite what parseIntent set, so the presenter's answer wins over
        // the launch extras.
        this.ourSessionId = enterRes.getGroupId();
        this.nimSessionId = enterRes.getYxSession();
        this.groupIcon = enterRes.getGroupIcon();
        this.groupName = enterRes.getGroupName();
        // A popup needs both the flag and a positive code; a code of 0 shows nothing even when
        // enabled.
        if (enterRes.isPopupEnabled() && enterRes.getPopupCode() > 0) {
            showActivePopup(enterRes.getPopupCode());
        }
        String token = UserInfoManager.getUserInfo().getLoginKey();
        // A null or whitespace-only key counts as logged out: login is requested, and messages
        // load only when this result arrives again with a key.
        if (token == null || StringsKt.isBlank(token)) {
            LoginManager.getInstance().requestLogin(this, null);
        } else {
            loadMessages();
        }
    }

    @Override
    public void checkLoginAndLoad() {
        // A non-empty login key means logged in; otherwise the red packet reminder is shown without
        // a reset.
        if (UserInfoManager.getUserInfo().isLogined()) {
            // The presenter answers through the view callbacks of this class, such as showGameList
            // or setGameEntryVisible.
            this.presenter.fetchGameState(this.ourSessionId);
            return;
        }
        onRemind(false);
    }

    public final ChatGroupSessionActivityBinding getBinding() {
        return this.binding;
    }

    public final void initListeners() {
        // The uin suffix gives each account its own one-time flag, so every user sees the guide
        // once until opening the settings screen.
        String giftGuideKey = "SP_KEY_GROUP_CHAT_GIFT_GUIDE" + UserInfoManager.getUserInfo().getUin();
        if (PrefsUtils.getBoolean(giftGuideKey, true)) {
            this.binding.chatSessionGiftGuide.setVisibility(View.VISIBLE);
        }
        this.binding.chatSessionBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                GroupChatSessionActivity.this.onBackPressed();
            }
        });
        this.binding.chatSessionMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Tapping the settings button hides the guide for good by storing false under the
                // same key.
                GroupChatSessionActivity.this.binding.chatSessionGiftGuide.setVisibility(View.GONE);
                PrefsUtils.putBoolean(giftGuideKey, false);
                Intent intent = new Intent(GroupChatSessionActivity.this, GroupChatSettingActivity.class);
                intent.putExtra("INTENT_KEY_OF_GROUP_ID", GroupChatSessionActivity.this.ourSessionId);
                intent.putExtra("INTENT_KEY_OF_GAME_ID", GroupChatSessionActivity.this.gameId);
                intent.putExtra("INTENT_KEY_OF_GROUP_ICON", GroupChatSessionActivity.this.groupIcon);
                intent.putExtra("INTENT_KEY_OF_GROUP_NAME", GroupChatSessionActivity.this.groupName);
                // Request code 1 is matched in onActivityResult, where a RESULT_OK from the
                // settings screen closes this chat.
                GroupChatSessionActivity.this.startActivityForResult(intent, 1);
                GroupChatSessionActivity.this.reportEvent(AppSettings.getGiftGuideCode());
            }
        });
    }

    public final void loadMessages() {
        // The key joins the session id and uin as strings, so session "123" with uin 45 gives
        // "12345", and each account/session pair is tracked separately.
        String key = this.nimSessionId + UserInfoManager.getUserInfo().getUin();
        if (PrefsUtils.getBoolean(key, true)) {
            // First entry for this account: pull the latest history before showing the session
            PrefsUtils.putBoolean(key, false);
            // Only text, custom and tip messages are pulled.
            MsgTypeEnum[] types = {MsgTypeEnum.text, MsgTypeEnum.custom, MsgTypeEnum.tip};
            // An empty message at time 0 with QUERY_NEW anchors the pull at the oldest end, asking
            // for up to 100 messages going forward.
            IMMessage iMMessage = MessageBuilder.createEmptyMessage(this.nimSessionId, SessionTypeEnum.Team, 0L);
            NIMClient.getService(MsgService.class)
                    .pullMessageHistoryExType(iMMessage, 0L, 100, QueryDirectionEnum.QUERY_NEW, types, true, false)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                @Override
                public void onResult(int code, List<IMMessage> result, Throwable exception) {
                    // The session is entered whatever the result code, so a failed pull still
                    // opens the chat with what is stored locally.
                    boolean isMessageActive = ActiveSessionManager.getInstance().isActive(GroupChatSessionActivity.this.nimSessionId);
                    if (chatView != null) {
                        chatView.enterSession(GroupChatSessionActivity.this, nimSessionId, ourSessionId, gameId,
                                groupName, isMessageActive);
                        chatView.showRedPackageNotify(members);
                        chatView.sendMessage(pendingMessage);
                    }
                }
            });
        } else {
            // Same entry steps as the callback above, run at once because history was already
            // pulled on an earlier visit.
            boolean isMessageActive = ActiveSessionManager.getInstance().isActive(this.nimSessionId);
            if (this.chatView != null) {
                this.chatView.enterSession(this, this.nimSessionId, this.ourSessionId, this.gameId, this.groupName, isMessageActive);
                this.chatView.showRedPackageNotify(this.members);
                this.chatView.sendMessage(this.pendingMessage);
            }
        }
    }

    public final void initPresenter() {
        // A new presenter is built on every call, including each onNewIntent, and enterGroup uses
        // the gameId and ourSessionId read from the intent.
        this.presenter = new GroupChatPresenter(this);
        this.presenter.enterGroup(this.gameId, this.ourSessionId);
    }

    public final void initTitleAndView() {
        if (!TextUtils.isEmpty(this.groupName)) {
            this.binding.chatSessionTitle.setText(this.groupName);
            // Start scrolling the title once its width is known
            this.binding.chatSessionTitleRoot.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself on the first pre-draw, so scrolling starts once,
                    // after layout has given the title its width.
                    binding.chatSessionTitleRoot.getViewTreeObserver().removeOnPreDrawListener(this);
                    ScrollTextView scrollTitle = binding.chatSessionTitle;
                    scrollTitle.startScroll(scrollTitle.getWidth(), 1, 10L);
                    return true;
                }
            });
        } else {
            this.binding.chatSessionTitle.setText("");
        }
        // Any earlier chat view is dropped from the container before a new ChatSessionView is
        // inflated into it.
        this.binding.chatSessionMainFragment.removeAllViews();
        this.chatView = new ChatSessionView();
        this.binding.chatSessionMainFragment.addView(this.chatView.inflateView(this));
    }

    public final void parseIntent(Intent intent) {
        // Each extra is read only when present, so on onNewIntent a missing extra keeps the value
        // from the earlier intent.
        if (intent.hasExtra("GROUP_CHAT_GAME_ID")) {
            this.gameId = intent.getLongExtra("GROUP_CHAT_GAME_ID", 0);
        }
        if (intent.hasExtra("GROUP_CHAT_NAME")) {
            String name = intent.getStringExtra("GROUP_CHAT_NAME");
            this.groupName = name == null ? "" : name;
        }
        if (intent.hasExtra("GROUP_CHAT_NIM_SESSION_ID")) {
            String nimSessionId = intent.getStringExtra("GROUP_CHAT_NIM_SESSION_ID");
            this.nimSessionId = nimSessionId == null ? "" : nimSessionId;
        }
        if (intent.hasExtra("GROUP_CHAT_OUR_SESSION_ID")) {
            this.ourSessionId = intent.getLongExtra("GROUP_CHAT_OUR_SESSION_ID", 0);
        }
        // A pending message needs both extras: the serialized item bytes and the NIM message that
        // startChatFromMessage writes.
        if (intent.hasExtra("GROUP_MESSAGE_DATA_FROM_JUMPER") && intent.hasExtra("NIM_MESSAGE_DATA_FROM_JUMPER")) {
            byte[] byteArrayExtra = intent.getByteArrayExtra("GROUP_MESSAGE_DATA_FROM_JUMPER");
            Serializable serializable = intent.getSerializableExtra("NIM_MESSAGE_DATA_FROM_JUMPER");
            if (!(byteArrayExtra == null || serializable == null)) {
                ChatMessage messageWrapper;
                try {
                    messageWrapper = ChatMessage.PARSER.a(byteArrayExtra);
                } catch (java.io.IOException e) {
                    // A parse failure leaves pendingMessage as it was and skips the rest of the
                    // method.
                    return;
                }
                IMMessage imMessage = (IMMessage) serializable;
                MessageHolder holder = new MessageHolder();
                holder.setItem(messageWrapper);
                holder.setMessage(imMessage);
                this.pendingMessage = holder;
            }
        }
    }

    public final void reportEvent(int event) {
        Statistics.StatisticsEvent params = Statistics.getInstance().newEvent();
        // Each event carries the current game id as text and the group name, which may still be
        // empty before onEnterResult.
        params.put("gameId", String.valueOf(this.gameId));
        params.put("groupName", this.groupName);
        params.report(event);
    }

    public final void showActivePopup(int popupCode) {
        XPopup.Builder builder = new XPopup.Builder(this);
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter);
        // The popup can't be closed by touching outside it and is destroyed on dismiss, so every
        // call builds a fresh ActivePopUp.
        builder.dismissOnTouchOutside(false);
        builder.isRequestFocus(false);
        builder.isDestroyOnDismiss(true);
        BasePopupView activePopUp = new ActivePopUp(this, popupCode);
        builder.asCustom(activePopUp);
        activePopUp.show();
    }

    @Override
    public void dismissGames() {
        // A null or empty list is left alone and the chat view isn't refreshed.
        if (this.members != null && !this.members.isEmpty()) {
            for (RedPacketViewState memberItem : this.members) {
                memberItem.setVisible(false);
            }
            if (this.chatView != null) {
                this.chatView.refreshRedPackageNotify(this.members);
            }
        }
    }

    public final void showRedPackageRemind(boolean isReset) {
        RedPackageRemindView remindView = new RedPackageRemindView(this);
        // Tapping the reminder reports the click, opens the red packet recharge page in a web view
        // and closes the dialog.
        remindView.setData(isReset, new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                GroupChatSessionActivity.this.reportEvent(AppSettings.getRedPacketClickCode());
                PageJumper.openWebViewSimple(GroupChatSessionActivity.this, "", ApiUrls.pageApiBase + "red_packet_recharge");
                DialogHelper.dismiss();
            }
        });
        // The dialog is shown only while the activity is alive, since the reminder may arrive
        // after the screen is closing.
        if (!isDestroyed() && !isFinishing()) {
            DialogHelper.showDialog(this, remindView, null);
        }
    }

    @Override
    public void onRefresh(int refreshType) {
        // Only refresh type 1 reloads the session; other types are ignored.
        if (refreshType == 1) {
            loadMessages();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23, so the light status bar and
        // its color are set only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.parseColor("#F5F6F8"));
        }
        // Custom attachments of the chat's messages are read back through the app's parser.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        this.binding = ChatGroupSessionActivityBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Order matters: the intent must be read before the presenter enters the group, and the
        // binding must exist before listeners and the title view use it.
        parseIntent(getIntent());
        initPresenter();
        initListeners();
        initTitleAndView();
        // Removed again in onDestroy so the listener doesn't keep reaching a destroyed screen.
        LoginManager.getInstance().addListener(loginListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            parseIntent(intent);
        }
        // The existing view and title are kept; only the fields from the new intent and a fresh
        // presenter's enter call change.
        initPresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed.getAndSet(false);
        if (this.chatView != null) {
            this.chatView.onPauseSession();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed.getAndSet(true);
        if (this.chatView != null) {
            this.chatView.onResumeSession();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The session is left before onPause runs, so the chat view sees leaveSession followed by
        // onPauseSession.
        resumed.getAndSet(false);
        if (this.chatView != null) {
            this.chatView.leaveSession();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoginManager.getInstance().removeListener(loginListener);
        if (this.chatView != null) {
            this.chatView.releaseSession();
        }
    }

    /** A game state that can't be had hides the game entries and reminds of the recharge. */
    @Override
    public void setGameEntryVisible(boolean visible) {
        if (!visible) {
            onRemind(true);
        }
    }

    @Override
    public void onRemind(boolean isReset) {
        // Both branches show the reminder; a reset first hides every red packet entry, and the
        // remind event is reported either way.
        if (isReset) {
            dismissGames();
            showRedPackageRemind(isReset);
        } else {
            showRedPackageRemind(isReset);
        }
        reportEvent(AppSettings.getRemindCode());
    }

    @Override
    public void showGameList(List<RedPacketViewState> notifyList) {
        if (this.members == null) {
            this.members = new ArrayList<>();
        }
        // Only items with a valid sequence number are appended; the list isn't cleared, so
        // repeated calls keep adding items, and the chat view isn't refreshed here.
        for (RedPacketViewState item : notifyList) {
            if (ValidatorUtils.isValid(item.getSequenceNo())) {
                this.members.add(item);
            }
        }
        reportEvent(AppSettings.getMembersAddedCode());
    }

    @Override
    public void onCountdownFinished() {
        if (this.members != null && !this.members.isEmpty()) {
            for (int i = 0; i < this.members.size(); i++) {
                RedPacketViewState item = this.members.get(i);
                // Stepping i back after a removal keeps the next item from being skipped: for [A
                // valid, B invalid, C invalid], B goes at i=1, i returns to 0, then C, now at
                // index 1, is removed too.
                if (!ValidatorUtils.isValid(item.getSequenceNo())) {
                    this.members.remove(item);
                    i--;
                }
            }
            if (this.chatView != null) {
                this.chatView.refreshRedPackageNotify(this.members);
            }
        }
    }


    public static final class Companion {
        public Companion() {
        }

        public final AtomicBoolean getResumedFlag() {
            return GroupChatSessionActivity.resumed;
        }

        public final void startChat(Context context, long gameId, String groupName, String sessionID, long groupId) {
            Intent intent = new Intent();
            intent.putExtra("GROUP_CHAT_GAME_ID", gameId);
            intent.putExtra("GROUP_CHAT_TYPE_INTENT", SessionTypeEnum.Team);
            intent.putExtra("GROUP_CHAT_NAME", groupName);
            intent.putExtra("GROUP_CHAT_NIM_SESSION_ID", sessionID);
            intent.putExtra("GROUP_CHAT_OUR_SESSION_ID", groupId);
            intent.setClass(context, GroupChatSessionActivity.class);
            // NEW_TASK lets the screen be started from a context that isn't an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        /**
         * No NIM session id is passed here, so it stays empty until onEnterResult supplies it.
         */
        public final void startChatFromMessage(Context context, long gameId, long sessionId, String groupName, MessageHolder msg) {
            Intent intent = new Intent();
            intent.putExtra("GROUP_CHAT_GAME_ID", gameId);
            intent.putExtra("GROUP_CHAT_OUR_SESSION_ID", sessionId);
            intent.putExtra("GROUP_CHAT_NAME", groupName);
            // Without an item no message extras are written, and parseIntent then leaves
            // pendingMessage unset.
            if (msg.getItem() != null) {
                f.n.b.a_2 packet = msg.getItem();
                intent.putExtra("GROUP_MESSAGE_DATA_FROM_JUMPER", packet.toByteArray());
                intent.putExtra("NIM_MESSAGE_DATA_FROM_JUMPER", msg.getMessage());
            }
            intent.setClass(context, GroupChatSessionActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
