/*
 * Binds one ordinary post row of a list to its card. l sets the card's side margins from the item,
 * then shows or hides the title, expandable content, first image and bottom tag according to
 * whether each has content. It finally hands the post to the game-info view. One onClick serves
 * the views registered in init. It logs a click event and then routes by view id to a web page,
 * the large-image viewer, or the tag's link.
 */
package com.ll.llgame.module.main_home.view

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.veltevio.basic_lib.widget.ExpandableTextView
import com.ll.llgame.databinding.HolderMjPostNormalBinding
import com.ll.llmj.R
import app.init.PageJumper
import app.infra.stat.core.Statistics
import app.client.core.module.home.adapter.data.MjPostNormalItem
import app.game.main.stat.event.StatEventName

/**
 *    desc   : 一般的帖子
 */

class HolderMJPostNormal(itemView: View) :
    BaseViewHolder<MjPostNormalItem>(itemView), View.OnClickListener {

    /**
     * The view binding is created once per holder, and all child views are reached through it.
     */
    private val binding = HolderMjPostNormalBinding.bind(itemView)

    /**
     * Registered once at construction, so rebinding in l never adds listeners; onClick separates
     * the views by id.
     */
    init {
        binding.communityPostCommentGameInfo.setOnClickListener(this)
        binding.communityPostCommentContentTitle.setOnClickListener(this)
        binding.communityPostCommentContent.setOnClickListener(this)
        binding.communityPostCommentContentBottomTag.setOnClickListener(this)
        binding.communityPostCommentContentImage.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        // The statistics event is sent first, for every tapped view.
        reportClickEvent()
        when (v?.id) {
            // These ids all lead to the post's url in a simple web view with an empty title.
            R.id.community_post_comment_game_info, R.id.community_post_comment_content_title, R.id.community_post_comment_content, R.id.community_post_comment_content_bottom_button -> {
                PageJumper.openWebViewSimple(mContext, "", g.post?.url)
            }
            R.id.community_post_comment_content_image -> {
                // Builds the full url list in image order and starts the viewer at the first
                // entry; two images open a two-page viewer on page 0.
                val imageUrls = arrayListOf<String>()
                val images = g.post?.images
                images!!.forEach {
                    imageUrls.add(it.url)
                }

                PageJumper.openLargeImages(mContext, imageUrls, 0)
            }

            R.id.community_post_comment_content_bottom_tag -> {
                // A null or empty tagUrl falls back to the post url; otherwise the tag's own link
                // opens.
                if (TextUtils.isEmpty(g.post?.tagUrl)) {
                    PageJumper.openWebViewSimple(mContext, "", g.post?.url)
                } else {
                    PageJumper.openWebViewSimple(mContext, "", g.post?.tagUrl)
                }
            }
        }
    }


    private fun reportClickEvent() {
        val event = Statistics.getInstance().newEvent()

        // The safe calls leave these fields null when gameInfo or base is absent.
        event.put("appName", g?.gameInfo?.base?.appName)
        event.put("pkgName", g?.gameInfo?.base?.pkgName)
        // A null postId is sent as the string "null".
        event.put("postID", g.post?.postId.toString())
        event.report(StatEventName.MJ_POST_CLICK)
    }

    override fun l(data: MjPostNormalItem) {
        super.l(data)
        // Only the horizontal margins vary per item; the top and bottom margins are set to 0 on
        // every bind.
        val lParam = binding.communityMjPostNormalRoot.layoutParams as RecyclerView.LayoutParams
        lParam.setMargins(data.marginStart, 0, data.marginEnd, 0)

        // Both branches set visibility, because a recycled holder would otherwise keep the last
        // row's shown or hidden state.
        if (TextUtils.isEmpty(data.post?.title)) {
            binding.communityPostCommentContentTitle.visibility = View.GONE
        } else {
            binding.communityPostCommentContentTitle.visibility = View.VISIBLE
            binding.communityPostCommentContentTitle.text = data.post?.title
        }

        if (TextUtils.isEmpty(data.post?.content)) {
            binding.communityPostCommentContent.visibility = View.GONE
        } else {
            binding.communityPostCommentContent.text = data.post?.content
            binding.communityPostCommentContent.visibility = View.VISIBLE
            // A click on the expandable block also opens the post url, and false is returned to
            // ExpandableTextView.
            binding.communityPostCommentContent.setOnClickBlock(object : ExpandableTextView.OnClickBlock {
                override fun onClickBlock(): Boolean {
                    PageJumper.openWebViewSimple(mContext, "", g.post?.url)
                    return false
                }
            })
        }

        // Only the first image is displayed, center-cropped; an empty list or an empty first url
        // hides the image view.
        if (!data.post?.images?.isEmpty()!!) {
            val imgUrl = data.post?.images?.get(0)?.url
            if (!TextUtils.isEmpty(imgUrl)) {
                binding.communityPostCommentContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.communityPostCommentContentImage.setOverrideScaleType(false)
                binding.communityPostCommentContentImage.setImage(imgUrl)
                binding.communityPostCommentContentImage.visibility = View.VISIBLE
            } else {
                binding.communityPostCommentContentImage.visibility = View.GONE
            }

        } else {
            binding.communityPostCommentContentImage.visibility = View.GONE
        }

        // The bottom tag appears only when the post has bottomTag text.
        if (TextUtils.isEmpty(data.post?.bottomTag)) {
            binding.communityPostCommentContentBottomTag.visibility = View.GONE
        } else {
            binding.communityPostCommentContentBottomTag.visibility = View.VISIBLE
            binding.communityPostCommentContentBottomTag.text = data.post?.bottomTag
        }



        // The item's gameInfoExtra travels with the post.
        binding.communityPostCommentGameInfo.setData(data.post, data.gameInfoExtra)
    }


}
