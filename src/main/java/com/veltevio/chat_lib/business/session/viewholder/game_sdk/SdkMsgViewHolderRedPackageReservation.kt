package com.veltevio.chat_lib.business.session.viewholder.game_sdk

import android.content.Context
import android.view.View
import com.veltevio.chat_lib.R
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderGameSdkRedPackageReservationBinding
import com.veltevio.chat_lib.model.attachment.CustomRedPackageNoticeAttachment
import com.common.utils.StringUtil
import com.common.utils.TimeUtil
import java.util.Calendar

/**
 * Shows a scheduled red packet notice whose text is filled with the date and time of the
 * attachment.
 */
class SdkMsgViewHolderRedPackageReservation(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : MsgViewHolderBase(adapter){

    var reservationAttachment:CustomRedPackageNoticeAttachment? = null
    private var subBinding: HolderGameSdkRedPackageReservationBinding? = null

    override fun bindContentView() {
        // Both fields are set in bindSubView, so nothing renders before it runs.
        if (subBinding != null && reservationAttachment != null) {
            val context: Context = binding.root.context
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = reservationAttachment!!.timeMillis
            val monthText =
                StringUtil.format(context.getString(R.string.time_notify), (calendar[Calendar.MONTH] + 1).toString())
            val dayText =
                StringUtil.format(context.getString(R.string.time_notify), calendar[Calendar.DAY_OF_MONTH].toString())
            val timeText =
                StringUtil.format(
                    context.getString(R.string.time_notify),
                    TimeUtil.formatTime(reservationAttachment!!.timeMillis)
                        .toString()
                )
            // The content is a format template that takes month, day and time in that order. Each
            // is wrapped in time_notify, and the result is parsed as HTML.
            val strText =
                StringUtil.format(
                    reservationAttachment!!.content,
                    monthText,
                    dayText,
                    timeText
                )
            subBinding!!.reservationContent.text = StringUtil.fromHtml(strText)
        }
    }

    override fun bindSubView(subView: View) {
        subBinding = HolderGameSdkRedPackageReservationBinding.bind(subView)
        if (message.attachment is CustomRedPackageNoticeAttachment) {
            reservationAttachment = message.attachment as CustomRedPackageNoticeAttachment
        }
    }

    override fun getContentResId() = R.layout.holder_game_sdk_red_package_reservation
}
