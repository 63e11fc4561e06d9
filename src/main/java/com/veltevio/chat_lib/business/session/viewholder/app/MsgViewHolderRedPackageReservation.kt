/*
 * Shows a red packet reservation notice by filling a time into the attachment's content template.
 * bindSubView captures the attachment as well as the binding, so it has to run after the message
 * is set and before bindContentView, which reads only the stored attachment. The month, the day
 * and the formatted time are each wrapped by the time_notify string resource. They are then
 * substituted into content in that order.
 */
package com.veltevio.chat_lib.business.session.viewholder.app

import android.view.View
import com.ll.llmj.R
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderRedPackageReservationBinding
import app.chat.message.attachment.RedPacketNoticeAttachment
import com.common.util.StringUtils
import shared.toolkit.util.ValidatorUtils
import java.util.Calendar

class MsgViewHolderRedPackageReservation(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    /**
     * Kept from the last notice attachment seen; a message of any other type leaves it unchanged.
     */
    var reservationAttachment: RedPacketNoticeAttachment? = null
    private var subBinding: HolderRedPackageReservationBinding? = null

    override fun bindSubView(subView: View) {
        subBinding = HolderRedPackageReservationBinding.bind(subView)
        val attachment = message.attachment
        if (attachment is RedPacketNoticeAttachment) {
            reservationAttachment = attachment as RedPacketNoticeAttachment
        }
    }

    override fun getContentResId(): Int {
        return R.layout.holder_red_package_reservation
    }

    override fun bindContentView() {
        // If either the binding or the attachment is missing, the previously shown text stays in
        // place.
        subBinding ?: return
        reservationAttachment ?: return


        reservationAttachment?.let { reservation ->
            binding.root.context.run {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = reservation.timeMillis

                // Calendar.MONTH counts from 0, hence the +1: a time in March gives 2, which is
                // shown as 3.
                val month = StringUtils.format(
                    getString(R.string.time_notify),
                    (calendar.get(Calendar.MONTH) + 1).toString()
                )
                val day = StringUtils.format(
                    getString(R.string.time_notify),
                    calendar.get(Calendar.DAY_OF_MONTH).toString()
                )
                val hour = StringUtils.format(
                    getString(R.string.time_notify),
                    ValidatorUtils.formatTime(reservation.timeMillis).toString()
                )

                // The attachment's content acts as the format pattern, and its placeholders
                // receive month, day and hour in that order.
                val content = StringUtils.format(
                    reservation.content,
                    month, day, hour
                )

                subBinding?.run {

                    reservationContent.text = StringUtils.toStyledText(
                        content
                    )
                }
            }
        }
    }
}
