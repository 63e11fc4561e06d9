/*
 * Renders one search-result post card in a RecyclerView list and routes taps on it. The card is
 * filled from a PostSearchData: title, content and bottom tag are each shown or hidden by whether
 * their text is empty, only the first image is previewed, and a game-info view receives the post
 * together with its extra data. Five child views share this holder as their click listener. Every
 * tap first sends a POST_CLICK statistics event, then opens the post URL, the tag URL or a
 * large-image viewer, depending on which view was hit.
 */
package com.ll.llgame.module.main_home.view

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.init.PageJumper
import app.game.main.module.community.home.data.PostSearchData
import app.game.main.stat.event.StatEventName
import app.infra.stat.core.Statistics
import com.chad.library.adapter.base.BaseViewHolder
import com.ll.llgame.databinding.HolderMjPostSearchBinding
import com.ll.llmj.R

class HolderMJPostSearch(itemView: View) : BaseViewHolder<PostSearchData>(itemView),
    View.OnClickListener {

    val binding: HolderMjPostSearchBinding

    init {
        // Each of the five views below sends its taps to onClick, which tells them apart by view
        // id.
        binding = HolderMjPostSearchBinding.bind(itemView)
        binding.communityPostSearchGameInfo.setOnClickListener(this)
        binding.communityMjPostSearchContentTitle.setOnClickListener(this)
        binding.communityMjPostSearchContent.setOnClickListener(this)
        binding.communityMjPostSearchContentImage.setOnClickListener(this)
        binding.communityMjPostSearchContentBottomTag.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // The event is reported before the id check, so it is sent for any tap, including one
        // whose id matches no branch.
        reportPostClick()
        when (view?.id) {
            R.id.community_post_search_game_info,
            R.id.community_mj_post_search_content_title,
            R.id.community_mj_post_search_content -> {
                PageJumper.openWebViewSimple(
                    mContext,
                    "",
                    g.post?.url
                )
            }
            R.id.community_mj_post_search_content_image -> {
                // Collects every image URL in list order and opens the viewer at index 0, so a
                // post with images [a, b, c] opens on a, with b and c reachable from there.
                val list = ArrayList<String>()
                val images = g.post?.images
                for (image in images!!) {
                    list.add(image.url)
                }
                PageJumper.openLargeImages(mContext, list, 0)
            }
            R.id.community_mj_post_search_content_bottom_tag -> {
                // The tag opens tagUrl when it has text; when tagUrl is null or empty it opens
                // post.url instead, so the tag always leads to a page.
                if (TextUtils.isEmpty(g.post?.tagUrl)) {
                    PageJumper.openWebViewSimple(
                        mContext,
                        "",
                        g.post?.url
                    )
                } else {
                    PageJumper.openWebViewSimple(
                        mContext,
                        "",
                        g.post?.tagUrl
                    )
                }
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
        // postId is read through a safe call, so with no post the value sent is the text "null";
        // appName and pkgName above are passed as they are and may be null.
        stat.put("postID", g.post?.postId.toString())
        stat.report(StatEventName.POST_CLICK)
    }

    override fun l(data: PostSearchData) {
        super.l(data)

        // Only the horizontal margins come from the data; top and bottom are reset to 0 on every
        // pass. The cast expects the root to sit directly in a RecyclerView.
        val params = binding.communityMjPostSearchRoot.layoutParams as RecyclerView.LayoutParams
        params.setMargins(data.marginStart, 0, data.marginEnd, 0)

        // Each block sets visibility in both branches because views are reused: a row that hid its
        // title for one post must show it again for the next.
        if (TextUtils.isEmpty(data.post?.title)) {
            binding.communityMjPostSearchContentTitle.visibility = View.GONE
        } else {
            binding.communityMjPostSearchContentTitle.visibility = View.VISIBLE
            binding.communityMjPostSearchContentTitle.text = data.post?.title
        }
        if (TextUtils.isEmpty(data.post?.getContent())) {
            binding.communityMjPostSearchContent.visibility = View.GONE
        } else {
            binding.communityMjPostSearchContent.visibility = View.VISIBLE
            binding.communityMjPostSearchContent.setText(data.post?.getContent())
            // The content view gets its own click block, which opens the same post URL as the
            // content branch of onClick.
            binding.communityMjPostSearchContent.setOnClickBlock {
                PageJumper.openWebViewSimple(
                    mContext,
                    "",
                    g.post?.url
                )
                false
            }
        }
        if (TextUtils.isEmpty(data.post?.bottomTag)) {
            binding.communityMjPostSearchContentBottomTag.visibility = View.GONE
        } else {
            binding.communityMjPostSearchContentBottomTag.visibility = View.VISIBLE
            binding.communityMjPostSearchContentBottomTag.text = data.post?.bottomTag
        }
        // Only the first image is previewed. An empty list hides the image view, and so does a
        // first entry whose URL is empty.
        if (data.post?.images?.isEmpty()!!) {
            binding.communityMjPostSearchContentImage.visibility = View.GONE
        } else if (!TextUtils.isEmpty(data.post?.images?.get(0)?.url)) {
            binding.communityMjPostSearchContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.communityMjPostSearchContentImage.setOverrideScaleType(false)
            binding.communityMjPostSearchContentImage.setImage(data.post?.images?.get(0)?.url)
            binding.communityMjPostSearchContentImage.visibility = View.VISIBLE
        } else {
            binding.communityMjPostSearchContentImage.visibility = View.GONE
        }
        binding.communityPostSearchGameInfo.setData(data.post, data.gameInfoExtra)
    }

}
