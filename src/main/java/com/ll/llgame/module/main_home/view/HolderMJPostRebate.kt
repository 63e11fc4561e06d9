/*
 * Renders a rebate-type community post as a RecyclerView card and routes taps on it. The l
 * override applies the item's margins, shows the title and bottom tag only when they are
 * non-empty, fills the rebate grid in list mode and passes the post to the game-info view. Clicks
 * on the game info, title, grid and bottom tag all reach onClick. onClick reports a click event,
 * then opens a web view, and the first three views share the post URL.
 */
package com.ll.llgame.module.main_home.view

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderMjPostRebateBinding
import com.ll.llgame.module.game_detail.widget.GameDetailRebateView
import com.ll.llmj.R
import app.init.PageJumper
import app.infra.stat.core.Statistics
import lib.app.base.module.home.post.data.PostRebateItem
import app.game.main.stat.event.StatEventName

class HolderMJPostRebate(itemView: View) : BaseViewHolder<PostRebateItem>(itemView),
	View.OnClickListener {
	private val binding = HolderMjPostRebateBinding.bind(itemView)

	init {
		binding.communityPostRebateGameInfo.setOnClickListener(this)
		binding.communityMjPostRebateContentTitle.setOnClickListener(this)
		binding.communityMjPostRebateContentGride.setOnClickListener(this)
		binding.communityMjPostRebateContentBottomTag.setOnClickListener(this)
	}

	override fun onClick(v: View?) {
		// The event is reported before the branch, so all four registered views count as clicks.
		trackEvent()
		when (v?.id) {
			R.id.community_post_rebate_game_info,
			R.id.community_mj_post_rebate_content_title,
			R.id.community_mj_post_rebate_content_gride -> {
				PageJumper.openWebViewSimple(mContext, "", g.post?.url)
			}

			R.id.community_mj_post_rebate_content_bottom_tag -> {
				// The bottom tag prefers tagUrl and falls back to the content URL when tagUrl is
				// null or empty.
				if (TextUtils.isEmpty(g.post?.tagUrl)) {
					PageJumper.openWebViewSimple(mContext, "", g.post?.url)
				} else {
					PageJumper.openWebViewSimple(mContext, "", g.post?.tagUrl)
				}
			}
		}
	}

	/**
	 * Unlike the Q&A card there is no null guard; post must be non-null or the grid binding
	 * throws.
	 */
	override fun l(data: PostRebateItem) {
		super.l(data)

		(binding.communityMjPostRebateRoot.layoutParams as RecyclerView.LayoutParams).setMargins(
			data.marginStart,
			0,
			data.marginEnd,
			0
		)

		// Visibility is set both ways on every bind, so a recycled row never shows a previous
		// title or tag.
		if (TextUtils.isEmpty(data.post?.title)) {
			binding.communityMjPostRebateContentTitle.visibility = View.GONE
		} else {
			binding.communityMjPostRebateContentTitle.visibility = View.VISIBLE
			binding.communityMjPostRebateContentTitle.text = data.post?.title
		}

		binding.communityMjPostRebateContentGride.setData(data.post!!, GameDetailRebateView.ViewType.TYPE_LIST)

		if (TextUtils.isEmpty(data.post?.bottomTag)) {
			binding.communityMjPostRebateContentBottomTag.visibility = View.GONE
		} else {
			binding.communityMjPostRebateContentBottomTag.visibility = View.VISIBLE
			binding.communityMjPostRebateContentBottomTag.text = data.post?.bottomTag
		}

		// The game-info view gets the post together with gameInfoExtra, as in the Q&A card.
		binding.communityPostRebateGameInfo.setData(data.post, data.gameInfoExtra)
	}

	private fun trackEvent() {
		val event = Statistics.getInstance().newEvent()
		event.put("appName", g?.gameInfo?.base?.appName)
		event.put("pkgName", g?.gameInfo?.base?.pkgName)
		// A missing postId is sent as the text "null", not as an absent value.
		event.put("postID", g.post?.postId.toString())
		event.report(StatEventName.CLICK_COMMUNITY_POST_ITEM)
	}
}
