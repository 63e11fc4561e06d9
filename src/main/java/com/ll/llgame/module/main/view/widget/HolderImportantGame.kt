/*
 * Fills a recommended-game card from a GameData item and turns its clicks and video events into
 * page jumps and statistics reports. l takes the item's RecommendData to set softData, then fills
 * the icon, name, category and server text. It picks a video, banner or cover image and anchors
 * the bottom section beneath it, then sets the discount or tag, description and bottom button, and
 * trims the description width once layout is known. softData is lateinit, so onClick and
 * updateTagLabel need l to have run for this holder first.
 */
package com.ll.llgame.module.main.view.widget

import android.text.TextUtils
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderImportantGameBinding
import com.ll.llgame.view.widget.video.VideoView
import com.ll.llmj.R

import app.listing.GameInfo
import app.listing.RecommendData
import app.init.ActivityStack
import app.init.PageJumper
import app.config.AppConstants
import common.util.AppContext
import app.util.common.DensityUtil
import app.base.ui.image.ImageDefaults
import app.base.ui.image.loader.ImageLoader
import app.infra.stat.core.Statistics
import app.game.core.module.discount.logic.DiscountCalculator
import app.game.core.module.home.data.GameData
import app.module.reservation.ReservationManager
import app.game.main.stat.event.StatEventName

class HolderImportantGame(
    itemView: View
) : BaseViewHolder<GameData>(itemView), View.OnClickListener {
    /**
     * Assigned only in l; any click or tag update before the first l call throws because it is
     * still uninitialized.
     */
    private lateinit var softData: GameInfo
    private val binding: HolderImportantGameBinding = HolderImportantGameBinding.bind(itemView)

    init {
        // The whole item, the banner and the bottom button share one listener; onClick tells them
        // apart by view id.
        itemView.setOnClickListener(this)
        binding.holderImportantGameBottomBtn.setOnClickListener(this)
        binding.holderImportantGameBanner.setOnClickListener(this)
    }

    /**
     * The root and the banner open the game detail page and report a click whose jumpType tells
     * the banner apart from the rest of the card. The bottom button opens group chat, directly or
     * after a reservation.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.holder_important_root, R.id.holder_important_game_banner -> {
                // The non-null assertion makes this throw if the activity stack reports no current
                // activity.
                val currentActivity = ActivityStack.getInstance().currentActivity()!!
                PageJumper.openGameDetailSimple(
                    currentActivity,
                    g.gameName,
                    g.pkgName,
                    g.mGameId
                )

                // Two events carry the same fields: the first goes to a numeric event id, the
                // second gets a report source and a named event.
                val statEvent = Statistics.getInstance().newEvent()
                statEvent.put("appName", softData.base.appName)
                statEvent.put("gameID", softData.id.toString())
                statEvent.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent.put(
                    "jumpType",
                    if (v.id == R.id.holder_important_game_banner) "点击大图" else "点击其他地方"
                )
                statEvent.report(401579)

                val statEvent2 = Statistics.getInstance().newEvent()
                statEvent2.setSource(AppConstants.REPORT_SOURCE)
                statEvent2.put("appName", softData.base.appName)
                statEvent2.put("gameID", softData.id.toString())
                statEvent2.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent2.put(
                    "jumpType",
                    if (v.id == R.id.holder_important_game_banner) "点击大图" else "点击其他地方"
                )
                statEvent2.report(StatEventName.IMPORTANT_GAME_CLICK)
            }
            R.id.holder_important_game_bottom_btn -> {
                // With gameType 1 the chat opens only if the reservation callback returns 1; any
                // other result leaves the user on this card.
                if (g.gameType == 1) {
                    // 预约
                    ReservationManager.instanceLazy.getInstance().submitReservation(
                        softData.reservationInfo.reservationId,
                        false,
                        g.mGameId,
                        object : ReservationManager.Callback {
                            override fun onResult(result: Int) {
                                if (result == 1) {
                                    PageJumper.openGroupChat(
                                        g.mGameId,
                                        g.gameName,
                                        "",
                                        0L
                                    )
                                }
                            }
                        }
                    )
                } else {
                    PageJumper.openGroupChat(
                        g.mGameId,
                        g.gameName,
                        "",
                        0L
                    )
                }

                // These reports are sent as soon as the button is tapped and do not wait for the
                // reservation result.
                val statEvent = Statistics.getInstance().newEvent()
                statEvent.put("appName", softData.base.appName)
                statEvent.put("gameID", softData.id.toString())
                statEvent.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent.put("jumpType", "点击群聊入口")
                statEvent.report(401579)

                val statEvent2 = Statistics.getInstance().newEvent()
                statEvent2.setSource(AppConstants.REPORT_SOURCE)
                statEvent2.put("appName", softData.base.appName)
                statEvent2.put("gameID", softData.id.toString())
                statEvent2.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent2.put(
                    "jumpType", "点击群聊入口"
                )
                statEvent2.report(StatEventName.IMPORTANT_GAME_CLICK)
            }
        }
    }

    /**
     * Every view is set on each call, so a recycled holder does not keep the previous item's
     * state, except where noted below.
     */
    override fun l(data: GameData) {
        super.l(data)
        val recommendData: RecommendData = data.recommendData
        softData = recommendData.recommendData
        // 1. icon
        binding.holderImportantGameIcon.setImage(data.iconUrl, ImageDefaults.placeholder())
        // 2. 游戏名称
        binding.holderImportantGameName.text = data.gameName
        // 3. 分类
        if (!TextUtils.isEmpty(data.category)) {
            binding.holderImportantGameCategory.visibility = View.VISIBLE
            binding.holderImportantGameCategory.text = data.category
        } else {
            binding.holderImportantGameCategory.visibility = View.GONE
        }

        // 4. 新服
        if (!TextUtils.isEmpty(data.serverDesc)) {
            binding.holderImportantGameNewServer.text = data.serverDesc
            binding.holderImportantGameNewServer.visibility = View.VISIBLE
        } else {
            binding.holderImportantGameNewServer.visibility = View.GONE
        }

        // This chain decides the final server text: an open time wins over serverDesc, and with
        // neither the text is cleared so the check below sees it as empty.
        if (!TextUtils.isEmpty(data.openServerTime)) {
            binding.holderImportantGameNewServer.text = "${data.openServerTime}开服"
            binding.holderImportantGameNewServer.visibility = View.VISIBLE
        } else if (!TextUtils.isEmpty(data.serverDesc)) {
            binding.holderImportantGameNewServer.text = data.serverDesc
            binding.holderImportantGameNewServer.visibility = View.VISIBLE
        } else {
            binding.holderImportantGameNewServer.text = ""
            binding.holderImportantGameNewServer.visibility = View.GONE
        }

        // The separator is added only when both labels have text; it reads the category view's
        // text, not data.category.
        if (binding.holderImportantGameNewServer.text.isNotEmpty() &&
            binding.holderImportantGameCategory.text.isNotEmpty()
        ) {
            binding.holderImportantGameCategory.text = "${data.category} ·"
        }
        // With both labels gone the category view becomes INVISIBLE, which keeps its space in the
        // row while showing nothing.
        if (binding.holderImportantGameCategory.visibility == View.GONE &&
            binding.holderImportantGameNewServer.visibility == View.GONE
        ) {
            binding.holderImportantGameCategory.visibility = View.INVISIBLE
        }

        // 图片设置
        val videoLayout = itemView.findViewById<RelativeLayout>(R.id.layout_parent_game_video)!!
        // The video callback reports play, pause, mute, unmute and zoom under separate numeric
        // event ids. Mute and unmute share one id and differ only in the volume field.
        val videoView = itemView.findViewById<VideoView>(R.id.game_video_view)!!
        // The callback is replaced on every bind and reads g when an event fires, so video
        // reports name the item currently bound.
        videoView.setVideoStateCallback(object : VideoView.VideoStateCallback {
            override fun onStart() {
            }

            override fun onPlay() {
                val statEvent = Statistics.getInstance().newEvent()
                statEvent.put("appName", g.gameName)
                statEvent.put("pkgName", g.pkgName)
                statEvent.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent.report(401581)
            }

            override fun onPause() {
                val statEvent = Statistics.getInstance().newEvent()
                statEvent.put("appName", g.gameName)
                statEvent.put("pkgName", g.pkgName)
                statEvent.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent.report(401582)
            }

            override fun onVolumeMuted() {
                val statEvent = Statistics.getInstance().newEvent()
                statEvent.put("appName", g.gameName)
                statEvent.put("pkgName", g.pkgName)
                statEvent.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent.put("volume", "禁音")
                statEvent.report(401597)
            }

            override fun onVolumeUnmuted() {
                val statEvent = Statistics.getInstance().newEvent()
                statEvent.put("appName", g.gameName)
                statEvent.put("pkgName", g.pkgName)
                statEvent.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent.put("volume", "不禁音")
                statEvent.report(401597)
            }

            override fun onZoomClick() {
                val statEvent = Statistics.getInstance().newEvent()
                statEvent.put("appName", g.gameName)
                statEvent.put("pkgName", g.pkgName)
                statEvent.put("title", if (g.gameType == 1) "预约新游" else "重点游戏")
                statEvent.report(401598)
            }

            override fun onReset() {
            }

            override fun onError() {
            }
        })

        // The bottom section's top constraint is changed below to sit under whichever media view
        // is shown, then applied at the end of l.
        val layoutParams = binding.holderImportantGameBottomRoot.layoutParams
                as ConstraintLayout.LayoutParams
        if (!TextUtils.isEmpty(data.videoUrl)) {
            videoLayout.visibility = View.VISIBLE
            videoView.visibility = View.VISIBLE
            // Example with density 3 and a 1080 px screen: margins are 45 and 36 px, width = 1080
            // − 90 − 72 = 918, height = 918·9/16 = 516 after integer division.
            val marginLeft = DensityUtil.dpToPx(mContext, 15f)
            val marginRight = DensityUtil.dpToPx(mContext, 12f)
            videoLayout.layoutParams.width =
                DensityUtil.getScreenWidth() - 2 * marginLeft - 2 * marginRight
            videoLayout.layoutParams.height = videoLayout.layoutParams.width * 9 / 16
            videoLayout.visibility = View.VISIBLE
            videoView.setUp(data.videoUrl, "", 0)
            // The banner image is loaded as the video's thumbnail instead of showing the separate
            // banner view.
            ImageLoader.getInstance().loadBitmap(data.bannerUrl, VideoCoverCallback(videoView))
            binding.holderImportantGameBanner.visibility = View.GONE

            layoutParams.topToBottom = R.id.layout_parent_game_video
        } else if (!TextUtils.isEmpty(data.bannerUrl)) {
            videoLayout.visibility = View.GONE
            videoView.visibility = View.GONE
            binding.holderImportantGameBanner.visibility = View.VISIBLE
            binding.holderImportantGameBanner.setImage(data.bannerUrl, ImageDefaults.placeholder())

            layoutParams.topToBottom = R.id.holder_important_game_banner
        } else {
            videoLayout.visibility = View.GONE
            videoView.visibility = View.GONE
            binding.holderImportantGameBanner.visibility = View.VISIBLE
            binding.holderImportantGameBanner.setImage(data.coverUrl, ImageDefaults.placeholder())

            layoutParams.topToBottom = R.id.holder_important_game_banner
        }

        binding.holderImportantGameBg.setBackgroundResource(
            R.drawable.bg_common_card
        )

        // 4. 优惠信息
        val discount = DiscountCalculator.getDiscount(softData)
        // When the discount widget still hides its discount view after setDiscount, the card falls
        // back to the tag label, as it does for a zero or negative discount.
        if (discount > 0) {
            binding.holderImportantGameDiscount.visibility = View.VISIBLE
            binding.holderImportantGameDiscount.setDiscount(discount, 5)
            if (binding.holderImportantGameDiscount.getDiscountView().visibility == View.GONE) {
                updateTagLabel()
            }
        } else {
            updateTagLabel()
        }

        // 5. 游戏简介
        binding.holderImportantGameBottomDesc.text = data.description

        // 6. 底部按钮
        when (data.buttonType) {
            // Any value other than 0, 1 or 2 leaves the button as the previous call left it.
            0 -> binding.holderImportantGameBottomBtn.visibility = View.GONE
            1 -> {
                binding.holderImportantGameBottomBtn.visibility = View.VISIBLE
                binding.holderImportantGameBottomBtn.background = AppContext.getContext().resources
                    .getDrawable(R.drawable.ic_import_game_group)
            }
            2 -> {
                binding.holderImportantGameBottomBtn.visibility = View.VISIBLE
                binding.holderImportantGameBottomBtn.background = AppContext.getContext().resources
                    .getDrawable(R.drawable.ic_import_game__order)
            }
        }

        if (data.gameType == 1) {
            binding.holderNewGame.visibility = View.VISIBLE
        } else {
            binding.holderNewGame.visibility = View.GONE
        }

        binding.holderImportantGameBottomRoot.layoutParams = layoutParams
        // Widths are only known after layout, so this work waits for the next pre-draw. The
        // listener removes itself first so it runs once per l call.
        binding.holderImportantLayout.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                binding.holderImportantLayout.viewTreeObserver.removeOnPreDrawListener(this)
                binding.holderImportantGameName.startScroll(
                    binding.holderImportantGameName.width, 1, 10L
                )
                // set maxWidth
                val measuredWidth = binding.holderImportantLayout.width -
                        DensityUtil.dpToPx(mContext, 12f) * 2
                // Example: layout 1000 px, 12 dp = 36 px, so 928 px; with a 150 px button and 5 dp
                // = 15 px the description gets 763 px.
                when (data.buttonType) {
                    0 -> {
                        binding.holderImportantGameBottomDesc.maxWidth = measuredWidth
                    }
                    else -> {
                        binding.holderImportantGameBottomDesc.maxWidth =
                            measuredWidth - binding.holderImportantGameBottomBtn.width -
                                    DensityUtil.dpToPx(mContext, 5f)
                    }
                }
                // Returning true lets the pending draw go ahead.
                return true
            }

        })
    }

    // Shows the tag label only when the game's discount info has tag type 1
    fun updateTagLabel() {
        // A null discountInfo counts as not type 1, which hides the label.
        val showTag = softData.discountInfo?.tagType == 1
        if (showTag) {
            binding.holderImportantGameDiscount.visibility = View.VISIBLE
        } else {
            binding.holderImportantGameDiscount.visibility = View.GONE
        }
        binding.holderImportantGameDiscount.setTagVisible(showTag, 5)
    }
}
