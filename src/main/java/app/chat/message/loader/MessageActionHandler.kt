/*
 * Handles user actions on chat message items: long-press menus, resending failed outgoing
 * messages, revoking, reporting and copying. A long press goes through showMenuIfAllowed, which
 * skips red-packet messages, and then showLongClickMenu, which builds an ordered button map from
 * isTextMessage, canRevoke and isIncoming and shows it in a popup. The menu buttons call
 * copyContent, revokeMessage or reportMessage. No list changes happen here: a resend and a
 * successful revoke call cache.notifyChanged with isDelete = true and leave the list work to the
 * MessageCache listener, while replacement messages go to container.listener.
 */
package app.chat.message.loader

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import app.im.chat.account.AccountManager
import app.im.chat.base.session.container.ChatContainer
import app.im.chat.common.helper.clipboard.ClipboardUtil
import app.im.chat.config.ChatConfig
import app.chat.message.MessageFactory
import app.chat.message.attachment.PictureAttachment
import app.chat.message.attachment.RedPacketAttachment
import app.chat.message.attachment.RedPacketNoticeAttachment
import app.chat.message.attachment.ShareAccountAttachment
import app.chat.picker.PictureItem
import app.network.NetworkHelper
import app.chat.helper.AppSettings
import com.GPXX.Proto.ChatData.ChatDataProto
import app.listing.net.ProtoResult
import app.listing.net.ResponseCallback
import app.util.common.DensityUtil
import app.util.ToastUtils
import com.ll.llmj.R
import com.veltevio.chat_lib.business.session.module.list.MsgAdapter
import com.veltevio.chat_lib.ui.pop_up.MessageLongClickPopUp
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

/**
 * 消息操作处理类，包含长按菜单、撤销、重发等操作
 */
class MessageActionHandler(
    private val container: ChatContainer,
    private val cache: MessageCache
) : MsgAdapter.ItemListener {

    /**
     * This one builder is shared by every menu this handler shows, so each show sets the position,
     * anchor, offsets and animation again before it attaches the new popup view.
     */
    private var popupBuilder = XPopup.Builder(container.activity)    // 弹出层构建

    /**
     * Always returns true, so the long press counts as handled whether or not a menu ends up
     * shown.
     */
    override fun onItemLongClick(clickView: View, viewHolderView: View, item: IMMessage): Boolean {
        showMenuIfAllowed(item, clickView)
        return true
    }

    /**
     * Only an outgoing message whose status is fail is resent; for any other message this callback
     * does nothing.
     */
    override fun onSendFailed(message: IMMessage) {
        if (message.direct == MsgDirectionEnum.Out && message.status == MsgStatusEnum.fail) {
            resendMessage(message)
        }
    }

    /**
     * A null message skips the cache notice, but the event is still sent to the container listener
     * with an empty second argument.
     */
    override fun onMessageRemoved(message: IMMessage?) {
        message?.let { cache.notifyChanged(it, true) }
        container.listener.trackEvent(AppSettings.sendEvent(), "")
    }

    /**
     * 是文本
     */
    private fun isTextMessage(message: IMMessage): Boolean {
        return message.msgType == MsgTypeEnum.text
    }
    /**
     * 是接收的消息
     */
    private fun isIncoming(message: IMMessage): Boolean {
        // Any direction other than Out counts as received, and such messages get the report
        // button.
        return message.direct != MsgDirectionEnum.Out
    }

    /**
     * 判断消息是否能被撤回
     */
    private fun canRevoke(message: IMMessage): Boolean {
        // Outside a team, only messages sent by the logged-in account can pass. In a team, another
        // member's message goes on to the owner and manager check below.
        if (message.fromAccount != AccountManager.getAccountId() && message.sessionType != SessionTypeEnum.Team){
            return  false;
        }
        //自己的condition 才可能通过
        if (message.status == MsgStatusEnum.success && !ChatConfig.getMessageFilter().shouldIgnore(message)) {
            // Within the branch for successful messages that the filter does not ignore, an
            // outgoing message can be revoked. An incoming team message falls through to the role
            // check below. Anything else, such as a failed message, ends at false.
            if (message.direct == MsgDirectionEnum.Out) {
                 return  true;
            }
            //群主和管理者也可以撤回
            if (AccountManager.getConfig().isTeamRevokeEnabled && message.sessionType == SessionTypeEnum.Team) {
                // The role is looked up for the logged-in account in this team; a null member, or
                // any role other than Owner or Manager, gives false.
                val member = AccountManager.getTeamService().getMember(message.sessionId, AccountManager.getAccountId())
                if (member != null && (member.type == TeamMemberType.Owner || member.type == TeamMemberType.Manager)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 举报
     */
    private fun reportMessage(message: IMMessage) {
        // The message is converted and sent through sendChatMessage, and the reply goes to
        // ResendCallback, which at most shows a toast.
        val messageCommon = MessageFactory.convertToChatMessage(message)
        val requestSuccess = NetworkHelper.sendChatMessage(messageCommon, container.getRequestTag(), ResendCallback())
        if (!requestSuccess) {
            ToastUtils.showToast("无网络")
        }
    }

    /**
     * 复制
     */
    private fun copyContent(message: IMMessage) {
        // Copies the raw content field, which is why showLongClickMenu offers this only for text
        // messages.
        ClipboardUtil.copy(container.activity, message.content)
        ToastUtils.showToast(container.activity.getString(R.string.chat_copy_toast))
    }

    /**
     * 长按消息显示复制，撤回或举报
     */
    private fun showLongClickMenu(message: IMMessage, view: View) {
        // LinkedHashMap keeps insertion order, so the buttons appear as copy, revoke, report, with
        // each one present only if its check passes.
        val buttons = LinkedHashMap<String, View.OnClickListener>()
        //文本消息
        if (isTextMessage(message)) {
            buttons[container.activity.getString(R.string.copy_has_blank)] = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    copyContent(message)
                }
            }
        }
        //是否可以撤回
        if (canRevoke(message)) {
            buttons[container.activity.getString(R.string.revoke_msg)] = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    revokeMessage(message)
                }
            }
        }
        //是否是接收到的消息
        if (isIncoming(message)) {
            buttons[container.activity.getString(R.string.chat_informant)] = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    reportMessage(message)
                }
            }
        }

        // When no check adds a button, for example for a non-text outgoing message that cannot be
        // revoked, no popup is shown.
        if (buttons.isEmpty()) {
            return
        }
        val isOutbound = message.direct == MsgDirectionEnum.Out
        val anchorRect = android.graphics.Rect()
        // The visible rect is in the view's own coordinates. A top of 0 means the item's top edge
        // is not clipped, so the menu goes above the item; otherwise it goes below.
        view.getLocalVisibleRect(anchorRect)
        if (anchorRect.top == 0) {
            // 置于顶部
            popupBuilder.popupPosition(PopupPosition.Top)
            popupBuilder.atView(view)
            popupBuilder.dismissOnTouchOutside(false)
            popupBuilder.isRequestFocus(false)
            popupBuilder.offsetX(0)
            // The unary minus applies before the division. At a density of 3, 40 dp is 120 px,
            // which gives an offset of -120 / 2 = -60 px.
            popupBuilder.offsetY(-DensityUtil.dpToPx(container.activity, 40f).toInt() / 2)
            popupBuilder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            // The fourth argument is false here and true in the Bottom branch, matching where the
            // popup sits.
            val popupView = MessageLongClickPopUp(container.activity, buttons, isOutbound, false, TopPopUpCallback())
            popupBuilder.asCustom(popupView)
            popupView.show()
        } else {
            popupBuilder.popupPosition(PopupPosition.Bottom)
            popupBuilder.atView(view)
            popupBuilder.dismissOnTouchOutside(false)
            popupBuilder.isRequestFocus(false)
            popupBuilder.offsetX(0)
            popupBuilder.offsetY(-DensityUtil.dpToPx(container.activity, 40f).toInt() / 2)
            popupBuilder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            val popupView = MessageLongClickPopUp(container.activity, buttons, isOutbound, true, BottomPopUpCallback())
            popupBuilder.asCustom(popupView)
            popupView.show()
        }
    }

    /**
     * 重发消息
     */
    private fun resendMessage(message: IMMessage) {
        // The listener is told with isDelete = true, so the failed original leaves the list
        // before the copy is sent.
        cache.notifyChanged(message, true)
        // A picture is resent only when subtype is 1 and the attachment is a PictureAttachment.
        // Its local path is wrapped in a new PictureItem and handed to sendMessageList.
        val needCallback = message.subtype == 1 && message.attachment != null
        if (needCallback && message.attachment is PictureAttachment) {
            val pictureItem = PictureItem()
            pictureItem.localPath = (message.attachment as PictureAttachment).localPath
            container.listener.sendMessageList(arrayListOf(pictureItem))
        } else if (message.msgType == MsgTypeEnum.text) {
            val texts = ArrayList<String>()
            // Text is rebuilt with its mentions. A non-null forcePushList is copied and passed
            // with 0. Without one, isForcePush sends an empty list with 1. Otherwise a plain text
            // message is made.
            if (message.getMemberPushOption() != null && message.getMemberPushOption().forcePushList != null) {
                texts.addAll(message.getMemberPushOption().forcePushList)
                container.listener.sendMessage(MessageFactory.createTextMessageWithMentions(container.sessionId, message.content, texts, 0))
            } else {
                if (message.getMemberPushOption() != null && message.getMemberPushOption().isForcePush) {
                    container.listener.sendMessage(MessageFactory.createTextMessageWithMentions(container.sessionId, message.content, texts, 1))
                } else {
                    container.listener.sendMessage(MessageFactory.createTextMessageWithMentions(container.sessionId, message.content))
                }
            }
        } else if (message.attachment != null && message.attachment is ShareAccountAttachment) {
            val shareAccount = message.attachment as ShareAccountAttachment
            val messageHolder = MessageFactory.createShareAccountMessage(container.sessionId, shareAccount)
            container.listener.sendMessage(messageHolder)  
        }
    }

    /**
     * 撤回消息
     */
    private fun revokeMessage(message: IMMessage) {
        // The revoke is a request built from the message, and the item is removed from the list
        // only after a reply with resultCode 0.
        val revokeNotice = MessageFactory.toCommonMessage(message)
        val requestSuccess = NetworkHelper.sendCommonMessage(revokeNotice, container.getRequestTag(), object : ResponseCallback {
            override fun onSuccess(gRes: ProtoResult?) {
                if (gRes?.data != null) {
                    val info = gRes.data as ChatDataProto
                    // A non-zero resultCode is routed to onFailure, so both paths show the same
                    // toast: the server's tips when present, otherwise chat_no_net. A reply
                    // without data shows nothing.
                    if (info.resultCode == 0) {
                        cache.notifyChanged(message, true)
                    } else {
                        this.onFailure(gRes)
                    }
                }
            }

            override fun onFailure(gRes: ProtoResult?) {
                if (gRes?.data != null) {
                    val info = gRes.data as ChatDataProto
                    if (!TextUtils.isEmpty(info.tips)) {
                        ToastUtils.showToast(info.tips)
                    } else {
                        ToastUtils.showToast(R.string.chat_no_net)
                    }
                }
            }

            override fun onProgress(current: Int, total: Int) {
            }
        })

        if (!requestSuccess) { //直接吐丝
            ToastUtils.showToast("无网络")
        }
    }

    /**
     * 红包类消息不弹出长按菜单
     */
    private fun showMenuIfAllowed(message: IMMessage?,view: View) {
        // Messages with red-packet or red-packet notice attachments end here with no menu; every
        // other message goes on to showLongClickMenu.
        if (message?.attachment is RedPacketAttachment || message?.attachment is RedPacketNoticeAttachment) {
            return
        }
        showLongClickMenu(message!!, view)
    }

    /**
     * Reply handler for reportMessage. A success with resultCode 0 and non-empty tips shows those
     * tips. A reply without data is passed to onFailure, which then shows nothing.
     */
    private class ResendCallback : ResponseCallback {
        override fun onSuccess(gRes: ProtoResult?) {
            if (gRes?.data == null) {
                this.onFailure(gRes)
            } else {
                val info = gRes.data as ChatDataProto
                if (info.resultCode == 0 && !TextUtils.isEmpty(info.tips)) {
                    ToastUtils.showToast(info.tips)
                }
            }
        }

        override fun onFailure(gRes: ProtoResult?) {
            if (gRes?.data != null) {
                val info = gRes.data as ChatDataProto
                if (!TextUtils.isEmpty(info.tips)) {
                    ToastUtils.showToast(info.tips)
                }
            }
        }

        override fun onProgress(current: Int, total: Int) {
        }
    }

    /**
     * Given to the top-placed popup; its call body is empty, as is the one in BottomPopUpCallback.
     */
    private class TopPopUpCallback : MessageLongClickPopUp.Callback {
        override fun call() {
        }
    }

    private class BottomPopUpCallback : MessageLongClickPopUp.Callback {
        override fun call() {
        }
    }
}
