/*
 * Hosts one team chat screen: it inflates the layout, builds a shared ChatContainer from which the
 * message list panel and the bottom input panel are made, and wires the notice, rules and
 * contact-service buttons for logged-in users. This class is passed to that container and
 * registered with SessionObserverHub as the ChatSessionListener. Send requests from the input side
 * therefore come back here and go to MessageSender with messageCallback, which pushes the results
 * into the message list. inflateView must run first, because binding is lateinit and both panels
 * stay null until then. enterSession then binds the ids, and the pause, resume, leave and release
 * methods switch the SDK chatting account, the unread count and the observers.
 */
package com.veltevio.chat_lib.module.main.view

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltevio.chat_lib.adapter.RedPackageNotifyAdapter
import com.veltevio.chat_lib.databinding.ChatSessionFragmentBinding
import com.veltevio.chat_lib.module.main.view.panel.MessageListPanelEx
import com.veltevio.chat_lib.module.main.view.widget.ActivePopUp
import com.veltevio.chat_lib.ui.view.AnnouncementAndRulesView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import core.platform.base.dialog.DialogHelper
import app.init.UserInfoManager
import app.init.PageJumper
import app.config.ApiUrls
import shared.chat.core.session.ActiveSessionManager
import app.chat.helper.AppSettings
import app.chat.cache.AttachmentCache
import core.platform.chat.helper.ClickStatHelper
import core.platform.chat.helper.SessionObserverHub
import app.infra.stat.core.Statistics
import app.chat.message.RedPacketViewState
import app.chat.message.attachment.PictureAttachment
import app.chat.picker.PictureItem
import app.chat.message.loader.MessageCache
import app.chat.message.callback.MessageListener
import app.chat.input.ChatBottomPresenter
import app.chat.message.model.IndexedMessage
import app.chat.message.model.MessageHolder
import app.chat.message2.MessageSender
import app.im.chat.base.session.container.ChatContainer
import core.platform.chat.session.container.api.ChatSessionListener
import app.util.common.DensityUtil

class ChatSessionView() : ChatSessionListener {

    /**
     * Set only by inflateView; reading it before that throws UninitializedPropertyAccessException,
     * and that applies to every method that touches views.
     */
    private lateinit var binding: ChatSessionFragmentBinding

    /**
     * Set by enterSession; showAnnouncementDialog reads it with !!, so the notice and rules
     * dialogs need enterSession to have run first.
     */
    private var activity: Activity? = null
    private var teamId: Long = 0
    private var gameId: Long = 0

    /**
     * 消息列表面板
     */
    private var messagePanel: MessageListPanelEx? = null

    /**
     * 消息输入面板
     */
    private var inputPanel: ChatBottomPresenter? = null

    /**
     * 会话ID
     */
    private var sessionId = ""

    private var groupName: String = ""

    /**
     * Shared callback given to every MessageSender call in this class; resent messages and send
     * actions are routed into the message list panel.
     */
    private val messageCallback: MessageListener = object : MessageListener {
        override fun onMessageResend(message: IMMessage) {
            messagePanel?.onMessageReceived(message)
        }

        // Any action value adds the holder to the list as a sent message.
        override fun onMessageAction(message: MessageHolder, action: Int) {
            messagePanel?.addSentMessage(message)
        }

        override fun onMessageProgress(message: IMMessage, progress: Int, total: Int) {

        }

        // The local path of a picture attachment is cached even when the index opens no popup;
        // releaseSession clears this cache.
        override fun onMessageSelected(message: IndexedMessage) {
            if (message.message.attachment != null && message.message.attachment is PictureAttachment) {
                val attachment = message.message.attachment as PictureAttachment
                AttachmentCache.getInstance().add(attachment.localPath)
            }
            showActivePopup(message.index)
        }
    }

    /**
     * Creates the binding without a parent and builds both panels; the caller attaches the
     * returned root.
     */
    fun inflateView(activity: Activity): View? {
        val inflater = LayoutInflater.from(activity)
        binding = ChatSessionFragmentBinding.inflate(inflater, null, false)
        initPanels(activity)
        return binding.root
    }

    /**
     * A null or empty list hides the strip; otherwise the given items are shown in a horizontal
     * list with edge padding.
     */
    fun showRedPackageNotify(list: List<RedPacketViewState>?) {
        if (list.isNullOrEmpty()) {
            binding.redPackageNotifyContainer.visibility = View.GONE
        } else {
            binding.redPackageNotifyContainer.visibility = View.VISIBLE
            // Each call replaces the layout manager, adapter and spacing decoration, so a new list
            // fully replaces the old one.
            if (binding.redPackageNotifyContainer.itemDecorationCount > 0) {
                // Only index 0 is removed because this method adds exactly one decoration per
                // call, so offsets do not stack across repeated calls.
                binding.redPackageNotifyContainer.removeItemDecorationAt(0)
            }
            binding.redPackageNotifyContainer.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            binding.redPackageNotifyContainer.adapter = RedPackageNotifyAdapter(list)
            binding.redPackageNotifyContainer.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Offsets in dp: with three items, item 0 gets 15 on the left, items 1 and 2
                    // get 6 on the left, and item 2 also gets 15 on the right; a single item gets
                    // 15 on both sides.
                    val position = parent.getChildLayoutPosition(view)

                    // Apply the left padding to the first item
                    if (position == 0) {
                        outRect.left = DensityUtil.dpToPx(binding.root.context, 15f)
                    } else {
                        // Apply the regular space between items
                        outRect.left = DensityUtil.dpToPx(binding.root.context, 6f)
                    }

                    // Apply the right padding to the last item
                    if (position == list.size - 1) {
                        outRect.right = DensityUtil.dpToPx(binding.root.context, 15f)
                    }
                }
            })
        }
    }

    /**
     * The ids and name are stored before the empty check, so reportEvent and the dialogs use them
     * even then; an empty sessionId returns before the panels, SDK or observer hub are touched.
     */
    fun enterSession(
        activity: Activity,
        sessionId: String,
        teamId: Long,
        gameId: Long,
        groupName: String,
        showAnnouncement: Boolean
    ) {
        this.activity = activity
        this.teamId = teamId
        this.gameId = gameId
        this.sessionId = sessionId
        this.groupName = groupName
        if (TextUtils.isEmpty(sessionId)) {
            return
        }
        // The panels get the ids here because their shared ChatContainer was built from whatever
        // the fields held when inflateView ran.
        messagePanel?.reloadSession(sessionId, teamId, gameId, groupName)
        inputPanel?.initSession(sessionId, gameId, teamId, groupName)

        // Shows the announcement (type 111) at once and records the session with
        // ActiveSessionManager.markAnnounced.
        if (showAnnouncement) {
            showAnnouncementDialog(111)
            ActiveSessionManager.getInstance().markAnnounced(sessionId)
        }
        // Marks this team as the conversation currently open in the NIM SDK; leaveSession and
        // onPauseSession reset it to MSG_CHATTING_ACCOUNT_NONE.
        NIMClient.getService(MsgService::class.java).setChattingAccount(
            sessionId,
            SessionTypeEnum.Team
        )
        // Paired with the unregister call in releaseSession.
        SessionObserverHub.get().register(this)
        reportEvent(AppSettings.enterGroupEvent(), "")
    }

    /**
     * Logged-out users get no notice, rules or service row, so the click listeners are attached
     * only when logged in.
     */
    private fun initPanels(activity: Activity) {
        if (!UserInfoManager.getUserInfo().isLogined()) {
            binding.ruleAnnounceRoot.visibility = View.GONE
        } else {
            binding.ruleAnnounceRoot.visibility = View.VISIBLE
            binding.chatMessageNotice.setOnClickListener {
                showAnnouncementDialog(111)
                reportEvent(AppSettings.clickNoticeEvent(), "")
                ClickStatHelper.refresh(binding.chatMessageNotice)
            }
            binding.chatMessageRules.setOnClickListener {
                showAnnouncementDialog(222)
                reportEvent(AppSettings.clickRulesEvent(), "")
                ClickStatHelper.refresh(binding.chatMessageRules)
            }
            binding.chatContactService.setOnClickListener {
                PageJumper.openWebViewSimple(activity, binding.chatContactService.text.toString(), ApiUrls.helpUrl)
                reportEvent(AppSettings.clickServiceEvent(), "")
                ClickStatHelper.refresh(binding.chatContactService)
            }
        }

        // One container, with this class as its listener, is shared by both panels so that their
        // send and refresh requests reach the overrides below.
        val container = ChatContainer(
            activity, sessionId, teamId, gameId, groupName, SessionTypeEnum.Team,
            this
        )

        // 消息列表
        messagePanel =
            MessageListPanelEx(container, binding.root, MessageCache())
        // 对话框
        inputPanel = ChatBottomPresenter(container, binding.sessionFragmentBottomLayout.root)
    }

    /**
     * Destroys the list panel, calls toggleEmoticons(true) on the input panel and clears the SDK
     * chatting account; observers and the attachment cache stay until releaseSession.
     */
    fun leaveSession() {
        messagePanel?.onDestroy()
        inputPanel?.toggleEmoticons(true)
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    /**
     * Undoes the registrations: drops the list observers, pauses input, unregisters from
     * SessionObserverHub and empties AttachmentCache.
     */
    fun releaseSession() {
        messagePanel?.unregisterObservers()
        inputPanel?.pauseSession()
        SessionObserverHub.get().unregister()
        AttachmentCache.getInstance().clear()
    }

    /**
     * Unread count is cleared only for logged-in users, but the chatting account is reset in every
     * case.
     */
    fun onPauseSession() {
        if (UserInfoManager.getUserInfo().isLogined()) {
            NIMClient.getService(MsgService::class.java)
                .clearUnreadCount(sessionId, SessionTypeEnum.Team)
        }

        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    /**
     * Clears unread with no login check, marks the team as open again and registers the list
     * observers that releaseSession removes.
     */
    fun onResumeSession() {
        NIMClient.getService(MsgService::class.java)
            .clearUnreadCount(sessionId, SessionTypeEnum.Team)
        NIMClient.getService(MsgService::class.java)
            .setChattingAccount(sessionId, SessionTypeEnum.Team)
        messagePanel?.registerObservers()
    }

    override fun trackEvent(eventCode: Int, redPackageType: String) {
        reportEvent(eventCode, redPackageType)
    }

    /**
     * An empty redPackageType sends only gameId and groupName; a non-empty one is added too, e.g.
     * gameId 7 with type "x" reports redPackageType "x", gameId "7" and groupName under eventCode.
     */
    fun reportEvent(eventCode: Int, redPackageType: String) {
        if (TextUtils.isEmpty(redPackageType)) {
            val event = Statistics.getInstance().newEvent()
            event.put("gameId", gameId.toString())
            event.put("groupName", groupName)
            event.report(eventCode)
        } else {
            val event = Statistics.getInstance().newEvent()
            event.put("redPackageType", redPackageType)
            event.put("gameId", gameId.toString())
            event.put("groupName", groupName)
            event.report(eventCode)
        }
    }

    /**
     * Returns true once the send is handed off; the outcome arrives through messageCallback.
     */
    override fun sendTextMessage(text: String): Boolean {
        MessageSender.getInstance().sendText(teamId, sessionId, text, messageCallback)
        return true
    }

    /**
     * Messages without a sender account are ignored; otherwise the sender account is passed to the
     * input panel.
     */
    override fun onRemoteMessage(message: IMMessage?) {
        if (message?.fromAccount == null) {
            return
        }
        inputPanel?.notifyAccount(message.fromAccount)
    }

    override fun sendMessage(message: MessageHolder?) {
        if (message == null) {
            return
        }

        MessageSender.getInstance().sendMessage(teamId, message, messageCallback)
    }

    override fun refreshMessageList() {
        messagePanel?.scrollToLast(false)
    }

    /**
     * A null list sends nothing; otherwise the pictures are uploaded for this team and session.
     */
    override fun sendMessageList(pictures: java.util.ArrayList<PictureItem>?) {
        pictures ?: return
        MessageSender.getInstance().uploadFiles(teamId, sessionId, pictures, messageCallback)
    }

    override fun resetInputPanel() {
        inputPanel?.toggleEmoticons(false)
    }

    /**
     * Only positive ids open a popup; an index of 0 or below shows nothing.
     */
    private fun showActivePopup(popupId: Int) {
        if (popupId > 0) {
            val popup = XPopup.Builder(binding.root.context)
            popup.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            popup.dismissOnTouchOutside(false)
            popup.isRequestFocus(false)
            // Outside touches do not dismiss it, it does not take focus, and it is destroyed once
            // dismissed.
            popup.isDestroyOnDismiss(true)

            val view: BasePopupView = ActivePopUp(binding.root.context, popupId)
            popup.asCustom(view)
            view.show()
        }
    }

    // type: 111 公告, 222 规则
    private fun showAnnouncementDialog(type: Int) {
        val announceView = AnnouncementAndRulesView(binding.root.context)
        announceView.setup(sessionId, type)

        // Picks the button matching the type so that RuleDismissListener refreshes its click stat
        // when the dialog closes; any type other than 111 maps to the rules button.
        val textView: TextView = if (type == 111)
            binding.chatMessageNotice
        else
            binding.chatMessageRules
        // The dialog is shown, and the show event reported, only while the activity is neither
        // finishing nor destroyed.
        if (!activity!!.isFinishing) {
            if (!activity!!.isDestroyed) {
                DialogHelper.showDialog(activity!!, announceView, RuleDismissListener(textView))
                reportEvent(AppSettings.showAnnouncementEvent(), "")
            }
        }
    }

    /**
     * Only the adapter is swapped; the layout manager, decoration and visibility from the last
     * showRedPackageNotify call are kept, so an empty list does not hide the strip.
     */
    fun refreshRedPackageNotify(notifyList: List<RedPacketViewState>) {
        binding.redPackageNotifyContainer.adapter = RedPackageNotifyAdapter(notifyList)
        binding.redPackageNotifyContainer.adapter!!.notifyDataSetChanged()
    }
}
