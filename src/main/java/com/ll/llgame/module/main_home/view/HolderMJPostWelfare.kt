/*
 * Renders one community welfare post card whose whole root is a single tap target. A row without a
 * post hides the card. Otherwise the list of line contents is shown when it has entries, and the
 * game-info view receives the post together with its extra data. A tap reports a POST_CLICK
 * statistics event and then opens the post URL in a web view.
 */
package com.ll.llgame.module.main_home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.init.PageJumper
import app.game.main.module.community.home.data.WelfareData
import app.game.main.stat.event.StatEventName
import app.infra.stat.core.Statistics
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderMjPostWelfareBinding
import com.ll.llmj.R

/**
 * 社区福利帖holder
 */
class HolderMJPostWelfare(itemView: View) : BaseViewHolder<WelfareData>(itemView),
    View.OnClickListener {

    val binding: HolderMjPostWelfareBinding

    init {
        binding = HolderMjPostWelfareBinding.bind(itemView)
        // Only the root is registered, so onClick has a single id to match.
        binding.communityMjPostWelfareRoot.setOnClickListener(this)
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
        // Without a post, postId.toString() sends the text "null".
        stat.put("postID", g.post?.postId.toString())
        stat.report(StatEventName.POST_CLICK)
    }

    override fun onClick(view: View?) {
        reportPostClick()
        when (view?.id) {
            R.id.community_mj_post_welfare_root -> PageJumper.openWebViewSimple(
                mContext,
                "",
                g.post?.url
            )
        }
    }

    override fun l(data: WelfareData) {
        super.l(data)
        // After this check, the !! on data.post below relies on it being non-null.
        if (data.post == null) {
            binding.communityMjPostWelfareRoot.visibility = View.GONE
            return
        }
        // A recycled row that hid its card for a row without a post shows it again.
        binding.communityMjPostWelfareRoot.visibility = View.VISIBLE
        // Top and bottom margins are fixed at 0; only start and end come from the data.
        val params = binding.communityMjPostWelfareRoot.layoutParams as RecyclerView.LayoutParams
        params.setMargins(data.marginStart, 0, data.marginEnd, 0)

        // An empty lineContentsList hides the content view instead of passing it an empty list.
        if (data.post!!.lineContentsList.isNotEmpty()) {
            binding.mjCommunityPostWelfareContent.visibility = View.VISIBLE
            binding.mjCommunityPostWelfareContent.setData(data.post!!.lineContentsList)
        } else {
            binding.mjCommunityPostWelfareContent.visibility = View.GONE
        }
        binding.communityPostWelfareGameInfo.setData(data.post, data.gameInfoExtra)
    }

}
