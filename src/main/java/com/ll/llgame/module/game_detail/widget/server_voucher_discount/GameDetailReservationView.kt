/*
 * Renders a game-detail block for a game open to reservation: a launch headline, an optional
 * description and a reservation count, all taken from GameInfoEx.reservationInfo. Non-null data
 * passed to setSoftDataEx calls refreshReservationInfo, which inflates the layout on first use,
 * updates the same views on later calls and attaches the root only once. Unlike the test-flight
 * block, it reports no statistics event, and softData and host are only stored.
 */
package com.ll.llgame.module.game_detail.widget.server_voucher_discount

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ll.llgame.databinding.ViewGameDetailModuleSubReservationBinding
import framework.app.base.module.detail.widget.GameDetailHost
import framework.app.base.module.detail.widget.GameDetailSubModule
import framework.app.base.util.TimeUtil
import app.listing.GameInfo
import framework.protocol.model.GameInfoEx
import app.util.common.DensityUtil

class GameDetailReservationView(context: Context) : LinearLayout(context),
    GameDetailSubModule {

    private var softData: GameInfo? = null
    private var softDataEx: GameInfoEx? = null
    private var host: GameDetailHost? = null

    private var binding: ViewGameDetailModuleSubReservationBinding? = null

    init {
        orientation = HORIZONTAL
    }

    fun refreshReservationInfo() {
        var needAddView = false
        if (binding == null) {
            binding = ViewGameDetailModuleSubReservationBinding.inflate(LayoutInflater.from(context))
            needAddView = true
        }

        // onlineTime is in seconds and is scaled to milliseconds for formatting; a value of 0 or
        // below shows a generic upcoming-launch headline with no date.
        if (softDataEx?.reservationInfo?.onlineTime!! > 0) {
            binding?.tvGameDetailSubModuleReservationTitle?.text =
                "${TimeUtil.formatDateTime(softDataEx?.reservationInfo?.onlineTime!! * 1000)} 首发上线"
        } else {
            binding?.tvGameDetailSubModuleReservationTitle?.text = "即将首发上线"
        }

        // With no description its text is hidden and the count line gets a 22dp top margin in its
        // place.
        if (softDataEx?.reservationInfo == null || TextUtils.isEmpty(softDataEx!!.reservationInfo.description)) {
            binding?.tvGameDetailSubModuleReservationDesc?.visibility = View.GONE
            if (binding != null) {
                (binding!!.tvGameDetailSubModuleReservationContent.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                    DensityUtil.dpToPx(context, 22f)
            }
        } else {
            binding?.tvGameDetailSubModuleReservationDesc?.text = softDataEx!!.reservationInfo.description
        }

        binding?.tvGameDetailSubModuleReservationContent?.text =
            "${softDataEx?.reservationInfo?.reservationCount}人已预约"

        // Attach the root full-width only on the first refresh, so later refreshes reuse the same
        // views.
        if (needAddView && binding != null) {
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            addView(binding!!.root, lp)
        }
    }

    override fun getViewLayoutParams(): ViewGroup.LayoutParams {
        return LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = DensityUtil.dpToPx(context, 0f)
            leftMargin = DensityUtil.dpToPx(context, 15f)
            rightMargin = DensityUtil.dpToPx(context, 15f)
        }
    }

    override fun getView(): View = this

    override fun setHost(helper: GameDetailHost?) {
        host = helper
    }

    override fun setSoftData(data: GameInfo) {
        softData = data
    }

    override fun setSoftDataEx(dataEx: GameInfoEx?) {
        softDataEx = dataEx
        // Null data is stored without a refresh, so the earlier content stays visible.
        if (dataEx == null) return
        refreshReservationInfo()
    }

}
