/*
 * Shows a red-packet reservation notice as styled text built from a template carried in the
 * message attachment. bindSubView binds the layout and captures the RedPacketNoticeAttachment.
 * bindContentView then splits its timestamp into month, day and time, wraps each part with the
 * time_notify string, and fills them into the attachment's content.
 */
package com.veltevio.chat_lib.business.session.viewholder.game_sdk

import android.content.Context
import android.view.View
import com.ll.llmj.R
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderGameSdkRedPackageReservationBinding
import app.chat.message.attachment.RedPacketNoticeAttachment
import com.common.util.StringUtils
import shared.toolkit.util.ValidatorUtils
import java.util.Calendar

class SdkMsgViewHolderRedPackageReservation(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : MsgViewHolderBase(adapter){

    /**
     * Set only in bindSubView; for any other attachment type it stays null and the text is left
     * unset.
     */
    var reservationAttachment:RedPacketNoticeAttachment? = null
    private var subBinding: HolderGameSdkRedPackageReservationBinding? = null

    override fun bindContentView() {
        // Needs both the binding and the attachment from bindSubView; otherwise the content view
        // is left unchanged.
        if (subBinding != null && reservationAttachment != null) {
            val context: Context = binding.root.context
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = reservationAttachment!!.timeMillis
            val monthText =
                StringUtils.format(context.getString(R.string.time_notify), (calendar[Calendar.MONTH] + 1).toString())
            val dayText =
                StringUtils.format(context.getString(R.string.time_notify), calendar[Calendar.DAY_OF_MONTH].toString())
            val timeText =
                StringUtils.format(
                    context.getString(R.string.time_notify),
                    ValidatorUtils.formatTime(reservationAttachment!!.timeMillis)
                        .toString()
                )
            // content is the format template; the three wrapped pieces fill its placeholders in
            // the order month, day, time.
            val strText =
                StringUtils.format(
                    reservationAttachment!!.content,
                    monthText,
                    dayText,
                    timeText
                )
            // The formatted string is converted with toStyledText instead of being set as plain
            // text.
            subBinding!!.reservationContent.text = StringUtils.toStyledText(strText)
        }
    }

    override fun bindSubView(subView: View) {
        subBinding = HolderGameSdkRedPackageReservationBinding.bind(subView)
        if (message.attachment is RedPacketNoticeAttachment) {
            reservationAttachment = message.attachment as RedPacketNoticeAttachment
        }
    }

    override fun getContentResId() = R.layout.holder_game_sdk_red_package_reservation
}
