/*
 * Renders one community post card that carries VIP price content and routes taps on it. A row
 * whose data has no post hides the whole card and stops there. Otherwise title, content and bottom
 * tag are each shown only when their text is non-empty, and the game-info view receives the post
 * together with its extra data. Four child views share this holder as their click listener, and
 * every tap reports a POST_CLICK statistics event before opening the post URL or the tag URL.
 */
package com.ll.llgame.module.main_home.view

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.init.PageJumper
import app.game.main.module.community.home.data.VipPriceData
import app.game.main.stat.event.StatEventName
import app.infra.stat.core.Statistics
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderMjPostVipPriceBinding
import com.ll.llmj.R

/**
 * 社区VIP价格帖子holder
 */
class HolderMJPostVIPPrice(itemView: View) : BaseViewHolder<VipPriceData>(itemView),
    View.OnClickListener {

    val binding: HolderMjPostVipPriceBinding

    init {
        binding = HolderMjPostVipPriceBinding.bind(itemView)
        // Game info, title, content and bottom tag send their taps to onClick.
        binding.communityPostVipGameInfo.setOnClickListener(this)
        binding.communityMjPostVipPriceContentTitle.setOnClickListener(this)
        binding.communityMjPostVipPriceContent.setOnClickListener(this)
        binding.communityMjPostVipPriceContentBottomTag.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Reporting comes first, so the event is sent whichever view was tapped.
        reportPostClick()
        when (view?.id) {
            R.id.community_post_vip_game_info,
            R.id.community_mj_post_vip_price_content_title,
            R.id.community_mj_post_vip_price_content -> {
                PageJumper.openWebViewSimple(
                    mContext, "", g.post?.url
                )
            }
            R.id.community_mj_post_vip_price_content_bottom_tag -> {
                // The bottom tag opens tagUrl when it has text, and the post URL when tagUrl is
                // null or empty.
                if (TextUtils.isEmpty(g.post?.tagUrl)) {
                    PageJumper.openWebViewSimple(
                        mContext, "", g.post?.url
                    )
                } else {
                    PageJumper.openWebViewSimple(
                        mContext, "", g.post?.tagUrl
                    )
                }
            }
            R.id.community_mj_post_vip_price_content_image -> {
                val list = ArrayList<String>()
                val images = g.post?.images
                for (image in images!!) {
                    list.add(image.url)
                }
                PageJumper.openLargeImages(mContext, list, 0)
            }
        }
    }

    /**
     * 上报帖子点击事件
     */
    fun reportPostClick() {
        val stat = Statistics.getInstance().newEvent()
        stat.put(
            "appName",
            g?.gameInfo?.base?.appName
        )
        stat.put(
            "pkgName",
            g?.gameInfo?.base?.pkgName
        )
        // With a null post, the safe call makes postId.toString() send the text "null".
        stat.put("postID", g.post?.postId.toString())
        stat.report(StatEventName.POST_CLICK)
    }

    override fun l(data: VipPriceData) {
        super.l(data)
        // Hiding the root leaves the margins, texts and game info as they were from whatever row
        // last used this view.
        if (data.post == null) {
            // 价格贴帖子信息错误
            binding.communityMjPostVipPriceRoot.visibility = View.GONE
            return
        }
        // A recycled row that hid its card for a row without a post shows it again.
        binding.communityMjPostVipPriceRoot.visibility = View.VISIBLE

        // Margins are set only after the null check, so hidden rows keep their earlier margins;
        // top and bottom are always 0.
        val params = binding.communityMjPostVipPriceRoot.layoutParams as RecyclerView.LayoutParams
        params.setMargins(data.marginStart, 0, data.marginEnd, 0)

        // Visibility is set in both branches so that a reused view does not keep the state of a
        // previous post.
        if (TextUtils.isEmpty(data.post?.title)) {
            binding.communityMjPostVipPriceContentTitle.visibility = View.GONE
        } else {
            binding.communityMjPostVipPriceContentTitle.visibility = View.VISIBLE
            binding.communityMjPostVipPriceContentTitle.text = data.post?.title
        }
        if (TextUtils.isEmpty(data.post?.getContent())) {
            binding.communityMjPostVipPriceContent.visibility = View.GONE
        } else {
            binding.communityMjPostVipPriceContent.visibility = View.VISIBLE
            binding.communityMjPostVipPriceContent.setText(data.post?.getContent())
            // Tapping the content text also opens the post URL, through the view's own click
            // block.
            binding.communityMjPostVipPriceContent.setOnClickBlock {
                PageJumper.openWebViewSimple(
                    mContext,
                    "",
                    g.post?.url
                )
                false
            }
        }
        if (TextUtils.isEmpty(data.post?.bottomTag)) {
            binding.communityMjPostVipPriceContentBottomTag.visibility = View.GONE
        } else {
            binding.communityMjPostVipPriceContentBottomTag.visibility = View.VISIBLE
            binding.communityMjPostVipPriceContentBottomTag.text = data.post?.bottomTag
        }

        // The game-info view gets the post and the extra data for every row that has a post.
        binding.communityPostVipGameInfo.setData(data.post, data.gameInfoExtra)
    }
}
