/*
 * Renders a community Q&A post as a RecyclerView card and routes taps on it. The l override hides
 * the whole card when the item has no post. Otherwise it applies the item's margins, shows the
 * first image, the title and the content only when they are non-empty, and writes an answer
 * summary line. Taps on the root, the answer button and the image are logged first, then open a
 * web view or the image viewer.
 */
package com.ll.llgame.module.main_home.view

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderMjPostQaBinding
import com.ll.llmj.R
import app.init.PageJumper
import app.infra.stat.core.Statistics
import lib.app.base.module.home.post.data.PostQaItem
import framework.app.base.util.TimeUtil
import app.game.main.stat.event.StatEventName

class HolderMJPostQA(itemView: View) : BaseViewHolder<PostQaItem>(itemView),
	View.OnClickListener {
	private val binding = HolderMjPostQaBinding.bind(itemView)

	init {
		binding.communityMjPostQaRoot.setOnClickListener(this)
		binding.mjAnswerButton.setOnClickListener(this)
		binding.mjAnswerContentImage.setOnClickListener(this)
	}

	override fun onClick(v: View?) {
		// Reporting runs before the branch, so a tap on any of the three registered views is
		// counted before navigation.
		trackEvent()
		when (v?.id) {
			R.id.mj_answer_button -> {
				PageJumper.openWebViewSimple(mContext, "", g.post?.linkUrl)
			}

			R.id.mj_answer_content_image -> {
				val imgList = arrayListOf<String>().apply {
					// images must be non-null here or this throws; an empty list opens the
					// viewer with nothing to show.
					g.post?.images!!.forEach {
						add(it.url)
					}
				}
				// The viewer starts at index 0, the same first image the card shows.
				PageJumper.openLargeImages(mContext, imgList, 0)
			}

			R.id.community_mj_post_qa_root -> {
				PageJumper.openWebViewSimple(mContext, "", g.post?.url)
			}
		}
	}

	private fun trackEvent() {
		val event = Statistics.getInstance().newEvent()
		event.put("appName", g?.gameInfo?.base?.appName)
		event.put("pkgName", g?.gameInfo?.base?.pkgName)
		// Calling toString on a null postId gives the text "null" instead of throwing.
		event.put("postID", g.post?.postId.toString())
		event.report(StatEventName.CLICK_COMMUNITY_POST_ITEM)
	}

	override fun l(data: PostQaItem) {
		super.l(data)

		if (data.post == null) {
			binding.communityMjPostQaRoot.visibility = View.GONE
			return
		}
		// A recycled row that hid its card for a row without a post shows it again.
		binding.communityMjPostQaRoot.visibility = View.VISIBLE

		(binding.communityMjPostQaRoot.layoutParams as RecyclerView.LayoutParams).setMargins(
			data.marginStart,
			0,
			data.marginEnd,
			0
		)

		// Only the first image is shown. The view is hidden when the list is empty or that URL is
		// empty, so a recycled row never keeps an earlier picture.
		if (!data.post?.images?.isEmpty()!!) {
			val url = data.post?.images?.get(0)?.url
			if (!TextUtils.isEmpty(url)) {
				binding.mjAnswerContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
				binding.mjAnswerContentImage.setOverrideScaleType(false)
				binding.mjAnswerContentImage.setImage(url)
				binding.mjAnswerContentImage.visibility = View.VISIBLE
			} else {
				binding.mjAnswerContentImage.visibility = View.GONE
			}
		} else {
			binding.mjAnswerContentImage.visibility = View.GONE
		}

		binding.communityPostQaGameInfo.setData(data.post, data.gameInfoExtra)
		if (TextUtils.isEmpty(data.post?.title)) {
			binding.mjQuestionContent.visibility = View.GONE
		} else {
			binding.mjQuestionContent.text = data.post?.title
			binding.mjQuestionContent.visibility = View.VISIBLE
		}

		if (TextUtils.isEmpty(data.post?.getContent())) {
			binding.mjAnswerContent.visibility = View.GONE
		} else {
			binding.mjAnswerContent.setText(data.post?.getContent())
			binding.mjAnswerContent.visibility = View.VISIBLE
			// Tapping the content text opens the same post URL as tapping the card root.
			binding.mjAnswerContent.setOnClickBlock {
				PageJumper.openWebViewSimple(mContext, "", g.post?.url)
				false
			}
		}

		// updateTime times 1000L is computed as a Long, so 1700000000 becomes 1700000000000
		// without Int overflow. With zero answers a fixed placeholder line is shown instead.
		if (data.post?.answerCount!! > 0) {
			binding.mjAnswerUserName.text = "${TimeUtil.formatDateTime(data.post!!.updateTime * 1000L)}最后回答 · 共${data.post?.answerCount!!}条回答"
		} else {
			binding.mjAnswerUserName.text = "暂无最新回答"
		}
	}

}
