/*
 * Renders a chat message card for a user red packet and opens a popup for it when tapped.
 * bindContentView copies the packet id and amount from the adapter's container into the
 * attachment, loads its stored info from MessageStatsReporter, and styles the card as opened when
 * the status is 1 or unopened otherwise. A tap shows a result popup for opened packets or a cover
 * popup for the rest. This holder is passed to each popup as its ItemBinder listener, so reply,
 * open and success callbacks come back here. After a successful open, the info is saved, the card
 * is rebound and the message is persisted before the result popup appears.
 */
package com.veltevio.chat_lib.business.session.viewholder.game_sdk

import android.view.View
import android.widget.TextView
import com.ll.llmj.R
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderGameSdkUserRedPackageBinding
import com.veltevio.chat_lib.module.red_package.view.widget.UserRedPackageCoverPopUp
import com.veltevio.chat_lib.module.red_package.view.widget.UserRedPackageResultPopUp
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import common.util.AppContext
import app.chat.helper.AppSettings
import com.veltevio.chat_lib.feature.redpackage.binder.status.MessageStatsReporter
import app.chat.item.model.ItemBinder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import app.chat.message.attachment.RedPacketUserAttachment

class SdkMsgViewHolderUserRedPackage(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter), ItemBinder.ItemBinderListener {
    /**
     * Set in bindContentView only when the message's attachment has this type. The click handlers,
     * tracking calls and popups all read this same instance.
     */
    private var userRedPackageAttach: RedPacketUserAttachment? = null
    /**
     * Set in bindSubView. While it is null, bindContentView and onItemClick do nothing.
     */
    private var subBinding: HolderGameSdkUserRedPackageBinding? = null

    /**
     * 子类实现渲染消息
     */
    override fun bindContentView() {
        if (message.attachment is RedPacketUserAttachment) {
            userRedPackageAttach= message.attachment as RedPacketUserAttachment
        }
        if (subBinding != null) {
            if (userRedPackageAttach != null) {
                // The packet id and amount are overwritten from the container on every bind, so
                // the attachment carries the container's values rather than the message's own.
                userRedPackageAttach!!.packetId = msgAdapter!!.getContainer().getPacketId()
                userRedPackageAttach!!.amount = msgAdapter!!.getContainer().getAmount()
                subBinding!!.redPackageUserName.text=userRedPackageAttach!!.nickname
                subBinding!!.redPackageUserDesc.text=userRedPackageAttach!!.desc
                // The info is reloaded by message on every bind. refreshHolder saves it back under
                // the same message.
                userRedPackageAttach!!.info = MessageStatsReporter.getInstance().getRedPackageInfo(message)
                // Only status 1 selects the faded, opened styling. Null info or any other status
                // falls to the unopened branch.
                if (userRedPackageAttach!!.info != null &&
                    userRedPackageAttach!!.info!!.redPackageStatus == 1
                ) {
                    subBinding?.redPackageOpenText?.text="红包已打开"
                    subBinding?.redPackageOpenText?.setTextColor(AppContext.getContext().resources.getColor(R.color.color_fff2e5_80))
                    subBinding?.redPackageUserName?.setTextColor(AppContext.getContext().resources.getColor(R.color.color_ffffff_80))
                    subBinding?.redPackageUserDesc?.setTextColor(AppContext.getContext().resources.getColor(R.color.color_ffffff_80))
                    subBinding?.redPackageIcon?.setImageResource(R.drawable.ic_red_package_has_open)
                    subBinding?.redPackageDivider?.setBackgroundColor(AppContext.getContext().resources.getColor(R.color.color_ffffff_24))
                    subBinding?.redPackageContainer?.background=AppContext.getContext().resources.getDrawable(R.drawable.bg_red_package_has_open)
                } else {
                    subBinding?.redPackageOpenText?.text="打开红包"
                    subBinding?.redPackageOpenText?.setTextColor(AppContext.getContext().resources.getColor(R.color.color_fff2e5))
                    subBinding?.redPackageUserName?.setTextColor(AppContext.getContext().resources.getColor(R.color.white))
                    subBinding?.redPackageUserDesc?.setTextColor(AppContext.getContext().resources.getColor(R.color.white))
                    subBinding?.redPackageIcon?.setImageResource(R.drawable.ic_red_package_no_open)
                    subBinding?.redPackageDivider?.setBackgroundColor(AppContext.getContext().resources.getColor(R.color.color_ffffff_30))
                    subBinding?.redPackageContainer?.background=AppContext.getContext().resources.getDrawable(R.drawable.bg_red_package_no_open)
                }
                // Status 2 opens the packet automatically during binding. localExtension is
                // cleared first. Because 2 is not 1, onItemClick then shows the cover popup. For
                // example, info with status 2 gets the unopened styling and then the cover popup
                // immediately.
                if (userRedPackageAttach!!.info != null && userRedPackageAttach!!.info!!.redPackageStatus == 2) {
                    message.localExtension = null
                    onItemClick()
                }
            }
        }
    }

    override fun bindSubView(subView: View) {
        subBinding=HolderGameSdkUserRedPackageBinding.bind(subView)
    }

    override fun getContentResId(): Int {
        return R.layout.holder_game_sdk_user_red_package
    }

    override fun leftBackground(): Int {
        return R.color.transparent
    }

    override fun onReply(view: TextView) {
        // The text of the tapped view is sent as a new text message. A reply event is then tracked
        // with the packet's label.
        msgAdapter!!.getContainer().getListener().sendTextMessage(view.text.toString())
        msgAdapter!!.getContainer().getListener().trackEvent(AppSettings.replyClickEvent(), getRedPackageName(userRedPackageAttach!!.type2))
    }

    /**
     * Only records a tracking event; nothing in the UI changes.
     */
    fun onClickRule() {
        msgAdapter!!.getContainer().getListener().trackEvent(AppSettings.ruleClickEvent(), getRedPackageName(userRedPackageAttach!!.type2))
    }

    override fun onClickOpen() {
        msgAdapter!!.getContainer().getListener().trackEvent(AppSettings.openClickEvent(), getRedPackageName(userRedPackageAttach!!.type2))
    }

    override fun rightBackground(): Int {
        return R.color.transparent
    }

    /**
     * Also called from bindContentView for status 2. The item-click event is tracked after either
     * popup is shown.
     */
    override fun onItemClick() {
        if (subBinding != null) {
            if (userRedPackageAttach != null) {
                if (userRedPackageAttach!!.info != null &&
                    userRedPackageAttach!!.info!!.redPackageStatus == 1
                ) {
                    showHasOpenedRedPackage()
                } else {
                    showNoOpenRedPackage()
                }
                msgAdapter!!.getContainer().getListener().trackEvent(AppSettings.itemClickEvent(), getRedPackageName(userRedPackageAttach!!.type2))
            }
        }
    }

    /**
     * 已打开的红包
     */
    private fun showHasOpenedRedPackage() {
        // A new binder and popup are built on each call, because isDestroyOnDismiss(true) discards
        // the popup when it closes.
        val model = ItemBinder<RedPacketUserAttachment>()
        model.setItem(userRedPackageAttach)
        model.setListener(this)
        val builder = XPopup.Builder(msgAdapter!!.getContainer().getActivity())
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.dismissOnBackPressed(true)
        builder.isDestroyOnDismiss(true)
        val pop = UserRedPackageResultPopUp(msgAdapter!!.getContainer().getActivity(), model)
        builder.asCustom(pop)
        pop.show()
        msgAdapter!!.getContainer().getListener().trackEvent(AppSettings.redPacketOpenedEvent(), getRedPackageName(userRedPackageAttach!!.type2))
    }

    /**
     * 刷新当前item
     */
    private fun refreshHolder() {
        // The order matters. The info is saved before rebinding, because bindContentView reloads
        // info from the reporter and would otherwise restyle from the old state. The message is
        // updated through the NIM message service last.
        if (userRedPackageAttach?.info != null) {
            MessageStatsReporter.getInstance().saveRedPackageInfo(message, userRedPackageAttach!!.info!!)
        }
        this.bindContentView()
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
    }

    /**
     * The card is refreshed first, so its styling changes before the result popup opens over it.
     */
    override fun onOpenSuccess() {
        refreshHolder()
        showHasOpenedRedPackage()
    }

    /**
     * 打开未打开的红包
     */
    private fun showNoOpenRedPackage() {
        val model = ItemBinder<RedPacketUserAttachment>()
        model.setItem(userRedPackageAttach)
        model.setListener(this)
        val builder = XPopup.Builder(msgAdapter!!.getContainer().getActivity())
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.dismissOnBackPressed(true)
        builder.isDestroyOnDismiss(true)
        // Unlike the opened path, no event is tracked here. onItemClick records the click instead.
        val pop = UserRedPackageCoverPopUp(msgAdapter!!.getContainer().getActivity(), model)
        builder.asCustom(pop)
        pop.show()
    }

    /**
     * Maps type2 to the label sent with tracking events. Types 1 to 3 get distinct labels, and any
     * other value, such as 0, gets the generic one.
     */
    private fun getRedPackageName(type:Int):String{
        return when(type){
            1->"神秘红包祝福"
            2->"豪华红包祝福"
            3->"至臻红包祝福"
            else->"红包祝福"
        }
    }
}
