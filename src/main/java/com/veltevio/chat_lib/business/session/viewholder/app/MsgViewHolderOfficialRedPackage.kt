/*
 * Renders an official red packet message and drives its open flow through popups. bindContentView
 * copies packetId and amount from the container into the attachment and loads the stored status
 * from MessageStatsReporter. It styles the card as opened when redPackageStatus is 1 and as
 * unopened otherwise. A tap shows either the result popup or the cover popup, and both get this
 * holder as their ItemBinderListener, which is how onClickOpen, onOpenSuccess and onReply are
 * reached. After a successful open, refreshHolder saves the info, rebinds the card and writes the
 * message back through the NIMClient MsgService, and then the result popup is shown.
 */
package com.veltevio.chat_lib.business.session.viewholder.app

import android.view.View
import android.widget.TextView
import com.ll.llmj.R
import common.util.AppContext
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderRedPackageBinding
import app.chat.message.attachment.RedPacketAttachment
import app.chat.item.model.ItemBinder
import com.veltevio.chat_lib.feature.redpackage.binder.status.MessageStatsReporter
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageCoverPopUp
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageResultPopUp
import app.chat.helper.AppSettings
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService

class MsgViewHolderOfficialRedPackage(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter),
    ItemBinder.ItemBinderListener {

    /**
     * Holds the last bound RedPacketAttachment. The popups receive this same object through
     * ItemBinder.item, so its info is the one refreshHolder saves.
     */
    private var officialRedPackageAttachment: RedPacketAttachment? = null
    private var subBinding: HolderRedPackageBinding? = null


    override fun bindContentView() {

        val attachment = message.attachment
        if (attachment is RedPacketAttachment) {
            officialRedPackageAttachment = attachment as RedPacketAttachment
        }
        // Styling is skipped only while no packet attachment has been bound yet.
        if (officialRedPackageAttachment == null) return

        officialRedPackageAttachment?.run {
            // Overwritten on every bind with the container's current values, so the packet bound
            // here takes the container's id and amount rather than keeping its own.
            this.packetId = msgAdapter.getContainer().getPacketId()
            this.amount = msgAdapter.getContainer().getAmount()
        }

        subBinding?.run {
            nameText.text = officialRedPackageAttachment?.name
        }
        // The status comes from storage keyed by the message and replaces whatever info the
        // attachment held before.
        officialRedPackageAttachment?.info =
            MessageStatsReporter.getInstance().getRedPackageInfo(message)

        // Status 1 is the only value treated as opened. Null info or any other status gets the
        // unopened style.
        if (officialRedPackageAttachment?.info != null
            && officialRedPackageAttachment?.info?.redPackageStatus == 1
        ) {
            //领取之后的显示
            subBinding?.run {
                val context = AppContext.getContext()
                openButton.text = "红包已打开"
                openButton.setTextColor(context.resources.getColor(R.color.color_fff2e5_80))
                nameText.setTextColor(context.resources.getColor(R.color.color_ffffff_80))
                icon.setImageResource(R.drawable.ic_red_package_has_open)
                divider.setBackgroundColor(context.resources.getColor(R.color.color_ffffff_24))
                openLayout.setBackground(context.resources.getDrawable(R.drawable.bg_red_package_has_open))
            }
        } else {
            subBinding?.run {
                val context = AppContext.getContext()
                openButton.text = "打开红包"
                openButton.setTextColor(context.resources.getColor(R.color.color_fff2e5))
                nameText.setTextColor(context.resources.getColor(R.color.white))
                icon.setImageResource(R.drawable.ic_red_package_no_open)
                divider.setBackgroundColor(context.resources.getColor(R.color.color_ffffff_30))
                openLayout.setBackground(context.resources.getDrawable(R.drawable.bg_red_package_no_open))
            }
        }
    }

    override fun bindSubView(subView: View) {
        subBinding = HolderRedPackageBinding.bind(subView)
    }

    override fun getContentResId(): Int {
        return R.layout.holder_red_package
    }

    override fun leftBackground(): Int {
        return R.color.transparent
    }

    override fun rightBackground(): Int {
        return R.color.transparent
    }

    /**
     * Order matters here. The info is saved first because bindContentView reloads info from
     * MessageStatsReporter and would otherwise replace it with the older stored value. Only after
     * the rebind is the message passed to the IM SDK's updateIMMessage.
     */
    private fun refreshHolder() {
        if (officialRedPackageAttachment?.info != null) {
            MessageStatsReporter.getInstance().saveRedPackageInfo(message, officialRedPackageAttachment?.info!!)
        }
        bindContentView()
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
    }

    /**
     * Both popups are built the same way: they scale and fade, close on back and are destroyed on
     * dismiss, so each call builds a fresh instance. This method also tracks a result-show event,
     * so that event fires both on a tap on an opened card and after a successful open.
     */
    private fun showHasOpenedRedPackage() {
        val itemObj = ItemBinder<RedPacketAttachment>()
        itemObj.item = officialRedPackageAttachment
        itemObj.listener = this
        subBinding!!.run {
            root.context.run {
                val builder = XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnBackPressed(true).isDestroyOnDismiss(true)
                val popupView = OfficialRedPackageResultPopUp(root.context, itemObj)
                builder.asCustom(popupView)
                popupView.show()
            }
        }

        //埋点
        msgAdapter.getContainer().getListener().trackEvent(
            AppSettings.getRedPackageResultShow(), "官方红包"
        )


    }

    private fun showNoOpenRedPackage() {
        val itemObj = ItemBinder<RedPacketAttachment>()
        itemObj.item = officialRedPackageAttachment
        itemObj.listener = this
        subBinding!!.run {
            root.context.run {
                val builder = XPopup.Builder(this).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).dismissOnBackPressed(true).isDestroyOnDismiss(true)
                val popupView = OfficialRedPackageCoverPopUp(root.context, itemObj)
                builder.asCustom(popupView)
                popupView.show()
            }
        }
    }

    override fun onItemClick() {
        // Taps before bindSubView, or before any packet is bound, do nothing. The two show methods
        // rely on this, since they dereference subBinding with !!.
        if (subBinding == null || officialRedPackageAttachment == null) return

        if (officialRedPackageAttachment?.info != null &&
            officialRedPackageAttachment?.info?.redPackageStatus == 1
        ) {
            //领取之后的显示
            showHasOpenedRedPackage()
        } else {
            showNoOpenRedPackage()
        }
        //埋点
        msgAdapter.getContainer().getListener().trackEvent(
            AppSettings.getRedPackageClick(), "官方红包"
        )
    }

    fun onClickRule() {
    }

    /**
     * Only tracking happens here; this holder makes no open request itself.
     */
    override fun onClickOpen() {
        //埋点
        msgAdapter.getContainer().getListener().trackEvent(
            AppSettings.getRedPackageOpenClick(), "官方红包"
        )
    }

    /**
     * The card is restyled as opened before the result popup is shown on top of it.
     */
    override fun onOpenSuccess() {
        refreshHolder()
        showHasOpenedRedPackage()
    }

    /**
     * The text is read from the view at call time, so an empty field still passes an empty string
     * to sendTextMessage.
     */
    override fun onReply(view: TextView) {
        msgAdapter.getContainer().getListener().sendTextMessage(view.text.toString())
        //埋点
        msgAdapter.getContainer().getListener().trackEvent(
            AppSettings.getRedPackageReply(), "官方红包"
        )
    }
}
