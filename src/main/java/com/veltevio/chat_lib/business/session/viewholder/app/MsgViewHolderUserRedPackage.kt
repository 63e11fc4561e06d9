/*
 * Renders a chat message that carries a RedPacketUserAttachment as a red-packet card, and opens
 * one of two XPopup dialogs when the card is tapped. bindContentView takes the attachment from the
 * message and fills in the packet id and amount from the adapter container. It also reads the
 * stored info from MessageStatsReporter: status 1 draws the opened style, and anything else draws
 * the unopened style. onItemClick shows the result popup for status 1 and the cover popup
 * otherwise, and passes this holder as the ItemBinder listener so the listener callbacks below
 * reach it. After a successful open, refreshHolder saves the info, rebinds and persists the
 * message before the result popup is shown.
 */
package com.veltevio.chat_lib.business.session.viewholder.app

import android.view.View
import android.widget.TextView
import com.ll.llmj.R
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderUserRedPackageBinding
import com.veltevio.chat_lib.module.red_package.view.widget.UserRedPackageCoverPopUp
import com.veltevio.chat_lib.module.red_package.view.widget.UserRedPackageResultPopUp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import app.chat.helper.AppSettings
import app.chat.item.model.ItemBinder
import com.veltevio.chat_lib.feature.redpackage.binder.status.MessageStatsReporter
import common.util.AppContext
import app.chat.message.attachment.RedPacketUserAttachment

class MsgViewHolderUserRedPackage(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter),
    ItemBinder.ItemBinderListener {
    /**
     * Cached from the message in bindContentView; it stays null when the attachment has another
     * type, and then binding and clicks do nothing.
     */
    private var userRedPackageAttach: RedPacketUserAttachment? = null

    /**
     * Set by bindSubView; bindContentView and onItemClick skip all their work while it is null.
     */
    private var subBinding: HolderUserRedPackageBinding? = null

    /**
     * Order matters here. The info is saved first because bindContentView overwrites info with
     * whatever MessageStatsReporter returns for this message. The updated message is then written
     * back through the NIM MsgService.
     */
    private fun refreshHolder() {
        if (userRedPackageAttach?.info != null) {
            MessageStatsReporter.getInstance().saveRedPackageInfo(message, userRedPackageAttach!!.info!!)
        }
        bindContentView()

        NIMClient.getService(MsgService::class.java).updateIMMessage(getMessage())
    }

    /**
     * The popup is destroyed on dismiss, so every call builds a fresh binder and popup around the
     * current attachment.
     */
    private fun showHasOpenedRedPackage() {
        val binder = ItemBinder<RedPacketUserAttachment?>()
        binder.setItem(userRedPackageAttach)
        binder.setListener(this)
        val builder = XPopup.Builder(subBinding!!.root.context)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.dismissOnBackPressed(true)
        builder.isDestroyOnDismiss(true)
        val view: BasePopupView = UserRedPackageResultPopUp(subBinding!!.root.context, binder)
        builder.asCustom(view)
        view.show()

        // Tracked on every display, including the one that follows onOpenSuccess.
        msgAdapter.getContainer().getListener().trackEvent(
            AppSettings.redPacketOpenedEvent(),
            getRedPackageName(userRedPackageAttach!!.type2)
        )
    }

    /**
     * Same setup as the opened popup, but it uses the cover popup and tracks nothing itself; the
     * click event comes from onItemClick.
     */
    private fun showNoOpenRedPackage() {
        val binder = ItemBinder<RedPacketUserAttachment?>()
        binder.setItem(userRedPackageAttach)
        binder.setListener(this)
        val builder = XPopup.Builder(subBinding!!.root.context)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.dismissOnBackPressed(true)
        builder.isDestroyOnDismiss(true)
        val view: BasePopupView = UserRedPackageCoverPopUp(subBinding!!.root.context, binder)
        builder.asCustom(view)
        view.show()
    }

    /**
     * Both sides are transparent, so the card background set in bindContentView supplies the whole
     * look.
     */
    override fun rightBackground(): Int {
        return R.color.transparent
    }

    override fun leftBackground(): Int {
        return R.color.transparent
    }

    override fun getContentResId(): Int {
        return R.layout.holder_user_red_package
    }

    override fun bindContentView() {
        if (message.attachment is RedPacketUserAttachment) {
            userRedPackageAttach = message.attachment as RedPacketUserAttachment
        }
        if (subBinding != null && userRedPackageAttach != null) {
            // Packet id and amount are replaced from the container on every bind, so the popups
            // see the container's values rather than the ones carried in the message.
            userRedPackageAttach!!.packetId = msgAdapter.getContainer().getPacketId()
            userRedPackageAttach!!.amount = msgAdapter.getContainer().getAmount()
            subBinding!!.redPackageUserName.text = userRedPackageAttach!!.nickname
            subBinding!!.redPackageUserDesc.text = userRedPackageAttach!!.desc
            // Null when nothing was saved for this message, which falls through to the unopened
            // style.
            userRedPackageAttach!!.info = MessageStatsReporter.getInstance().getRedPackageInfo(message)

            // Only status 1 counts as opened; null, 2 or any other value gets the "打开红包" style.
            if (userRedPackageAttach!!.info != null && userRedPackageAttach!!.info!!.redPackageStatus == 1) {
                // 红包已打开
                subBinding?.openText?.text = "红包已打开"
                subBinding?.openText?.setTextColor(
                    AppContext.getContext().resources.getColor(R.color.color_fff2e5_80)
                )
                subBinding?.redPackageUserName?.setTextColor(
                    AppContext.getContext().resources.getColor(R.color.color_ffffff_80)
                )
                subBinding?.redPackageUserDesc?.setTextColor(
                    AppContext.getContext().resources.getColor(R.color.color_ffffff_80)
                )
                subBinding?.icon?.setImageResource(R.drawable.ic_red_package_has_open)
                subBinding?.divider?.setBackgroundColor(
                    AppContext.getContext().resources.getColor(R.color.color_ffffff_24)
                )
                subBinding?.container?.background =
                    AppContext.getContext().resources.getDrawable(R.drawable.bg_red_package_has_open)
            } else {
                subBinding?.openText?.text = "打开红包"
                subBinding?.openText?.setTextColor(
                    AppContext.getContext().resources.getColor(R.color.color_fff2e5)
                )
                subBinding?.redPackageUserName?.setTextColor(AppContext.getContext().resources.getColor(R.color.white))
                subBinding?.redPackageUserDesc?.setTextColor(AppContext.getContext().resources.getColor(R.color.white))
                subBinding?.icon?.setImageResource(R.drawable.ic_red_package_no_open)
                subBinding?.divider?.setBackgroundColor(
                    AppContext.getContext().resources.getColor(R.color.color_ffffff_30)
                )
                subBinding?.container?.background =
                    AppContext.getContext().resources.getDrawable(R.drawable.bg_red_package_no_open)
            }

            // Because 2 is not the opened status, onItemClick shows the cover popup and tracks a
            // click event as if the user had tapped. This happens whenever a bind reads that
            // status.
            if (userRedPackageAttach!!.info != null && userRedPackageAttach!!.info!!.redPackageStatus == 2) {
                // 状态为 2 时清除本地扩展并直接弹出红包
                getMessage().localExtension = null
                onItemClick()
            }
        }
    }

    override fun bindSubView(subView: View) {
        // Until this runs, bindContentView only caches the attachment and changes no views.
        subBinding = HolderUserRedPackageBinding.bind(subView)
    }

    override fun onClickOpen() {
        msgAdapter.getContainer().getListener().trackEvent(AppSettings.openClickEvent(), getRedPackageName(userRedPackageAttach!!.type2))
    }

    override fun onItemClick() {
        // Both the view binding and the attachment are required; otherwise the tap is ignored and
        // no event is tracked.
        if (subBinding != null && userRedPackageAttach != null) {
            if (userRedPackageAttach!!.info != null && userRedPackageAttach!!.info!!.redPackageStatus == 1) {
                showHasOpenedRedPackage()
            } else {
                showNoOpenRedPackage()
            }

            msgAdapter.getContainer().getListener().trackEvent(AppSettings.itemClickEvent(), getRedPackageName(userRedPackageAttach!!.type2))
        }
    }

    /**
     * Rebinding first makes the card switch to the opened style before the result popup appears
     * over it.
     */
    override fun onOpenSuccess() {
        refreshHolder()
        showHasOpenedRedPackage()
    }

    override fun onReply(view: TextView) {
        // Sends the text currently in the popup's TextView as a chat message through the container
        // listener.
        msgAdapter.getContainer().getListener().sendTextMessage(view.text.toString())

        msgAdapter.getContainer().getListener().trackEvent(
            AppSettings.replyClickEvent(),
            getRedPackageName(userRedPackageAttach!!.type2)
        )
    }

    fun onClickRule() {
        msgAdapter.getContainer().getListener().trackEvent(
            AppSettings.ruleClickEvent(),
            getRedPackageName(userRedPackageAttach!!.type2)
        )
    }

    /**
     * Maps type2 to the label sent with tracked events. Values 1, 2 and 3 get their own names, and
     * any other value, such as 0, falls back to "红包祝福".
     */
    private fun getRedPackageName(type: Int): String {
        when (type) {
            1 -> {
                return "神秘红包祝福"
            }
            2 -> {
                return "豪华红包祝福"
            }
            3 -> {
                return "至臻红包祝福"
            }
        }
        return "红包祝福"
    }
}
