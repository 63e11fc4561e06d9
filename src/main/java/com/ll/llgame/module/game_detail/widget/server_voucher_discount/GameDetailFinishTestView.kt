/*
 * Renders a game-detail block for a game in testing: a headline with either the launch time or the
 * test window, an optional description, and a two-stage progress bar, all built from the
 * GameInfoEx passed to setSoftDataEx. Non-null data there triggers refreshTestInfo, which inflates
 * the layout on first use, updates the same views on later calls and attaches the root only once.
 * softData is read only for the statistics event sent on that first inflation, so it must be set
 * before the first non-null setSoftDataEx for the event to carry names.
 */
package com.ll.llgame.module.game_detail.widget.server_voucher_discount

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ll.llgame.databinding.ViewGameDetailModuleSubFinishTestBinding
import framework.app.base.module.detail.widget.GameDetailHost
import framework.app.base.module.detail.widget.GameDetailSubModule
import framework.app.base.module.detail.widget.ProgressItem
import framework.app.base.util.TimeUtil
import app.listing.GameInfo
import framework.protocol.model.GameInfoEx
import app.infra.stat.core.Statistics
import app.util.common.DensityUtil
import framework.utility.common.ProgressUtil
import framework.utility.common.TimeZoneUtil

class GameDetailFinishTestView(context: Context) : LinearLayout(context),
    GameDetailSubModule {

    private var softData: GameInfo? = null
    private var softDataEx: GameInfoEx? = null
    private var host: GameDetailHost? = null

    private var binding: ViewGameDetailModuleSubFinishTestBinding? = null

    init {
        orientation = HORIZONTAL
    }

    /**
     * Can be called repeatedly: the binding is inflated only while null, and needAddView is true
     * only for that call, so the root is added and the event reported once.
     */
    fun refreshTestInfo() {
        var needAddView = false
        if (binding == null) {
            binding = ViewGameDetailModuleSubFinishTestBinding.inflate(LayoutInflater.from(context))
            needAddView = true
        }

        // Times are seconds, scaled by 1000 for the formatter; a missing test-flight block or an
        // onlineTime of 0 or below switches the headline to the test window's start and end dates.
        if (softDataEx?.hasTestFlightInfo() == true && softDataEx!!.testFlightInfo.onlineTime > 0) {
            binding?.tvGameDetailSubModuleTestTitle?.text =
                "${TimeUtil.formatDateTime(softDataEx!!.testFlightInfo?.onlineTime!! * 1000)} 首发上线"
        } else {
            binding?.tvGameDetailSubModuleTestTitle?.text = "测试时间：${
                TimeUtil.formatDate(
                    softDataEx!!.testFlightInfo?.testTime?.startTime!! * 1000
                )
            }～${TimeUtil.formatDate(softDataEx!!.testFlightInfo?.testTime?.endTime!! * 1000)}"
        }

        // With no description its text is hidden and the progress bar is re-anchored directly
        // under the title, so no empty gap is left.
        if (softDataEx?.testFlightInfo == null || TextUtils.isEmpty(softDataEx!!.testFlightInfo.description)) {
            binding?.tvGameDetailSubModuleTestDesc?.visibility = View.GONE
            if (binding != null) {
                (binding!!.gameDetailSubModuleTestTestProgress.layoutParams as ConstraintLayout.LayoutParams).topToBottom =
                    binding!!.tvGameDetailSubModuleTestTitle.id
            }
        } else {
            binding?.tvGameDetailSubModuleTestDesc?.text = softDataEx!!.testFlightInfo.description
        }

        // 进度
        val list = ArrayList<ProgressItem>()
        val firstData = ProgressItem()
        firstData.title = "游戏优化"
        // Stage values are GMT+8 seconds, the same unit as the progress set below from the current
        // time.
        firstData.value =
            TimeZoneUtil.convertTime(softDataEx!!.testFlightInfo?.testTime?.endTime!! * 1000, "GMT+8:00") / 1000
        list.add(firstData)

        val secData = ProgressItem()
        secData.title = "即将上线"
        // This stage sits two days (172800 s) before launch: a converted launch value of 1,000,000
        // gives 827,200.
        secData.value =
            TimeZoneUtil.convertTime(softDataEx!!.testFlightInfo?.onlineTime!! * 1000, "GMT+8:00") / 1000 - 2 * 24 * 60 * 60
        list.add(secData)

        binding?.gameDetailSubModuleTestTestProgress?.setType(2)
        binding?.gameDetailSubModuleTestTestProgress?.setData(list)
        binding?.gameDetailSubModuleTestTestProgress?.setProgress(ProgressUtil.getCurrentTime() / 1000L)

        // First refresh only: attach the root full-width and report the event with the app and
        // package names, which are null if setSoftData has not run yet.
        if (needAddView && binding != null) {
            val lp = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            addView(binding!!.root, lp)
            val event = Statistics.getInstance().newEvent()
            event.put("appName", softData?.base?.appName)
            event.put("pkgName", softData?.base?.pkgName)
            event.report(401851)
        }
    }

    override fun getViewLayoutParams(): ViewGroup.LayoutParams {
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = DensityUtil.dpToPx(context, 0f)
            leftMargin = DensityUtil.dpToPx(context, 15f)
            rightMargin = DensityUtil.dpToPx(context, 15f)
        }
        return lp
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
        // Null data is stored but not rendered, so the earlier content stays on screen.
        if (dataEx == null) return
        refreshTestInfo()
    }
}
