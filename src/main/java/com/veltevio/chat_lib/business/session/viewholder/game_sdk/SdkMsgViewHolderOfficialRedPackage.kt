/*
 * Renders an official red-packet message in a game SDK chat session and drives its open flow
 * through popups. bindContentView fills the attachment with packet id and amount from the
 * adapter's container, reloads its info from MessageStatsReporter, and styles the card by whether
 * redPackageStatus is 1. A tap shows either the cover popup or the result popup. Both popups get
 * this holder as their ItemBinder listener, so reply, open and open-success callbacks come back
 * here. After a successful open the info is saved, the card is rebound and the IM message is
 * updated before the result popup appears.
 */
package com.veltevio.chat_lib.business.session.viewholder.game_sdk

import android.view.View
import android.widget.TextView
import com.ll.llmj.R
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderGameSdkOfficialRedPkgBinding
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageCoverPopUp
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageResultPopUp
import com.lxj.xpopup.core.BasePopupView
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import app.chat.message.attachment.RedPacketAttachment
import app.chat.item.model.ItemBinder
import com.veltevio.chat_lib.feature.redpackage.binder.status.MessageStatsReporter
import common.util.AppContext
import app.chat.helper.AppSettings
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class SdkMsgViewHolderOfficialRedPackage(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : MsgViewHolderBase(adapter), ItemBinder.ItemBinderListener{

    private var subBinding: HolderGameSdkOfficialRedPkgBinding? = null
    /**
     * Read by onItemClick, by both popups and by refreshHolder.
     */
    private var officialRedPackageAttachment: RedPacketAttachment? = null

    override fun bindContentView() {
        if (message.attachment is RedPacketAttachment) {
            officialRedPackageAttachment = message.attachment as RedPacketAttachment
        }
        if (officialRedPackageAttachment == null) {
            return
        }
        // Packet id and amount come from the adapter's container, not the message, and overwrite
        // whatever the attachment carried.
        officialRedPackageAttachment!!.packetId = msgAdapter.container.getPacketId()
        officialRedPackageAttachment!!.amount = msgAdapter.container.getAmount()

        subBinding?.titleText?.text = officialRedPackageAttachment!!.name
        // Info is fetched again on every bind, so after refreshHolder saves new info the rebind
        // shows the updated state.
        officialRedPackageAttachment!!.info = MessageStatsReporter.getInstance().getRedPackageInfo(message)
        val model = officialRedPackageAttachment!!.info
        // Status 1 means opened and gets dimmed text, divider, icon and background. Any other
        // value, or no info at all, gets the unopened look.
        if(model != null && model.redPackageStatus == 1){
            subBinding?.openStateText?.text = "红包已打开"
            subBinding?.openStateText?.setTextColor(AppContext.getContext().resources.getColor(R.color.color_fff2e5_80))
            subBinding?.titleText?.setTextColor(AppContext.getContext().resources.getColor(R.color.color_ffffff_80))
            subBinding?.redPackageIcon?.setImageResource(R.drawable.ic_red_package_has_open)
            subBinding?.dividerLine?.setBackgroundColor(AppContext.getContext().resources.getColor(R.color.color_ffffff_24))
            subBinding?.contentLayout?.background = AppContext.getContext().resources.getDrawable(R.drawable.bg_red_package_has_open)
        }else{
            subBinding?.openStateText?.text = "打开红包"
            subBinding?.openStateText?.setTextColor(AppContext.getContext().resources.getColor(R.color.color_fff2e5))
            subBinding?.titleText?.setTextColor(AppContext.getContext().resources.getColor(R.color.white))
            subBinding?.redPackageIcon?.setImageResource(R.drawable.ic_red_package_no_open)
            subBinding?.dividerLine?.setBackgroundColor(AppContext.getContext().resources.getColor(R.color.color_ffffff_30))
            subBinding?.contentLayout?.background = AppContext.getContext().resources.getDrawable(R.drawable.bg_red_package_no_open)
        }
    }

    override fun bindSubView(subView: View) {
        subBinding = HolderGameSdkOfficialRedPkgBinding.bind(subView)
    }

    override fun getContentResId() = R.layout.holder_game_sdk_official_red_pkg

    override fun leftBackground()=R.color.transparent

    override fun rightBackground()=R.color.transparent

    override fun onItemClick() {
        if (null != subBinding && null != officialRedPackageAttachment) {
            val model = officialRedPackageAttachment!!.info
            // Same status test as the card styling, so the popup matches what the card shows.
            if(model != null && model.redPackageStatus == 1){
                showHasOpenedRedPackage()
            }else{
                showNoOpenRedPackage()
            }
            // Tracked only when a popup was actually shown, that is when both the binding and the
            // attachment exist.
            msgAdapter.container.listener.trackEvent(
                AppSettings.getRedPackageClick(),
                "官方红包"
            )
        }
    }

    /**
     * Called from a popup: sends the reply text as a chat message through the container listener,
     * then tracks the reply.
     */
    override fun onReply(view:TextView) {
        msgAdapter.container.listener.sendTextMessage(view.text.toString())
        msgAdapter.container.listener.trackEvent(
            AppSettings.getRedPackageReply(),
            "官方红包"
        )
    }

    fun onClickRule() {
    }

    override fun onClickOpen() {
        msgAdapter.container.listener.trackEvent(
            AppSettings.getRedPackageOpenClick(),
            "官方红包"
        )
    }

    /**
     * Refresh first, so the stored info and the card show the opened state before the result popup
     * reads the same attachment.
     */
    override fun onOpenSuccess() {
        refreshHolder()
        showHasOpenedRedPackage()
    }

    private fun refreshHolder() {
        // Saving has to come before bindContentView, which replaces info with the value from
        // MessageStatsReporter. Without it, the rebind would read back the state stored before the
        // open.
        if (null != officialRedPackageAttachment?.info) {
            MessageStatsReporter.getInstance().saveRedPackageInfo(message, officialRedPackageAttachment?.info!!)
        }
        bindContentView()
        // Passes the changed message to the NIM message service, so it is updated there and not
        // only in this view.
        NIMClient.getService(MsgService::class.java).updateIMMessage(message)
    }

    private fun showNoOpenRedPackage() {
        // The ItemBinder carries the attachment into the popup and routes the popup's callbacks
        // (onReply, onClickOpen, onOpenSuccess) back to this holder.
        val builder = ItemBinder<RedPacketAttachment>()
        builder.item = officialRedPackageAttachment
        builder.setListener(this)
        // subBinding is asserted non-null here; onItemClick checks it before calling.
        val noOpenRedPakOpen = XPopup.Builder(subBinding!!.root.context)
        noOpenRedPakOpen.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        noOpenRedPakOpen.dismissOnBackPressed(true)
        noOpenRedPakOpen.isDestroyOnDismiss(true)
        val popupView: BasePopupView = OfficialRedPackageCoverPopUp(subBinding!!.root.context, builder)
        noOpenRedPakOpen.asCustom(popupView)
        popupView.show()
    }

    private fun showHasOpenedRedPackage(){
        val builder = ItemBinder<RedPacketAttachment>()
        builder.item = officialRedPackageAttachment
        builder.setListener(this)
        val noOpenRedPakBuilder = XPopup.Builder(subBinding!!.root.context)
        noOpenRedPakBuilder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        noOpenRedPakBuilder.dismissOnBackPressed(true)
        noOpenRedPakBuilder.isDestroyOnDismiss(true)
        val popupView: BasePopupView = OfficialRedPackageResultPopUp(subBinding!!.root.context, builder)
        noOpenRedPakBuilder.asCustom(popupView)
        popupView.show()
        // Each display of the result popup is tracked, including the one shown after a successful
        // open.
        msgAdapter.container.listener.trackEvent(
            AppSettings.getRedPackageResultShow(),
            "官方红包"
        )
    }
}
