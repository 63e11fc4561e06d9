/*
 * Binds one activity-post row of a list to its card. l fills the title, expandable content, first
 * image, bottom tag and game-info block from the item's post, hides each part whose text or url is
 * empty, and sets the card's side margins. onClick is wired in init to five child views. It first
 * reports a statistics click event, then opens a web page or an image viewer depending on which
 * view was tapped. A row whose post is null collapses its whole card.
 */
package com.ll.llgame.module.main_home.view

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.veltevio.basic_lib.widget.ExpandableTextView
import com.ll.llgame.databinding.HolderMjPostActivityBinding
import com.ll.llmj.R
import app.init.PageJumper
import app.infra.stat.core.Statistics
import app.client.core.module.home.adapter.data.MjPostActivityItem
import app.game.main.stat.event.StatEventName

/**
 *    desc   : 活动帖子
 */

class HolderMJPostActivity(itemView: View) :
    BaseViewHolder<MjPostActivityItem>(itemView), View.OnClickListener {

    /**
     * Built once per holder from itemView; every view lookup in the class goes through this
     * binding.
     */
    private val binding = HolderMjPostActivityBinding.bind(itemView)

    /**
     * Listeners are set once at creation rather than in l, so recycled rows keep them, and the
     * shared onClick tells the views apart by id.
     */
    init {
        binding.communityPostActivityGameInfo.setOnClickListener(this)
        binding.communityMjPostActivityContent.setOnClickListener(this)
        binding.communityMjPostActivityContentTitle.setOnClickListener(this)
        binding.communityMjPostActivityContentBottomTag.setOnClickListener(this)
        binding.communityMjPostActivityContentImage.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Every tap is reported before any navigation.
        reportClickEvent()
        when (v?.id) {
            // Game info, title and content all open the post's url in a simple web view with an
            // empty title.
            R.id.community_post_activity_game_info, R.id.community_mj_post_activity_content_title, R.id.community_mj_post_activity_content -> {
                PageJumper.openWebViewSimple(mContext, "", g.post?.url)
            }
            R.id.community_mj_post_activity_content_image -> {
                // Collects every image url in order and opens the viewer at index 0; for example,
                // three images give a three-url list with the first one shown.
                val imageUrls = arrayListOf<String>()
                val images = g.post?.images
                images!!.forEach {
                    imageUrls.add(it.url)
                }

                PageJumper.openLargeImages(mContext, imageUrls, 0)
            }
            R.id.community_mj_post_activity_content_bottom_tag -> {
                // The bottom tag prefers its own tagUrl and falls back to the post url when tagUrl
                // is null or empty.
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

        // These values come through safe calls, so a missing gameInfo or base puts null into the
        // event.
        event.put("appName", g?.gameInfo?.base?.appName)
        event.put("pkgName", g?.gameInfo?.base?.pkgName)
        // Calling toString on a null postId gives the text "null", not null.
        event.put("postID", g.post?.postId.toString())
        event.report(StatEventName.MJ_POST_CLICK)
    }

    override fun l(data: MjPostActivityItem) {
        super.l(data)

        // With no post the card is hidden and nothing else is bound, so the child views keep
        // whatever they last showed.
        if (data.post == null) {
            binding.communityMjPostActivityRoot.visibility = View.GONE
            return
        }
        // A recycled row that hid its card for a row without a post shows it again.
        binding.communityMjPostActivityRoot.visibility = View.VISIBLE

        // The cast requires the root's layout params to be RecyclerView.LayoutParams; only the
        // start and end margins come from the item, and top and bottom are zeroed.
        val lParam = binding.communityMjPostActivityRoot.layoutParams as RecyclerView.LayoutParams
        lParam.setMargins(data.marginStart, 0, data.marginEnd, 0)

        // Each optional part sets its visibility in both branches, because a recycled holder must
        // not keep the previous row's state.
        if (TextUtils.isEmpty(data.post?.title)) {
            binding.communityMjPostActivityContentTitle.visibility = View.GONE
        } else {
            binding.communityMjPostActivityContentTitle.visibility = View.VISIBLE
            binding.communityMjPostActivityContentTitle.text = data.post?.title
        }

        if (TextUtils.isEmpty(data.post?.content)) {
            binding.communityMjPostActivityContent.visibility = View.GONE
        } else {
            binding.communityMjPostActivityContent.visibility = View.VISIBLE
            binding.communityMjPostActivityContent.text = data.post?.content
            // A click on the expandable text's block also opens the post url, and false is
            // returned to ExpandableTextView.
            binding.communityMjPostActivityContent.setOnClickBlock(object : ExpandableTextView.OnClickBlock {
                override fun onClickBlock(): Boolean {
                    PageJumper.openWebViewSimple(mContext, "", g.post?.url)
                    return false
                }
            })
        }

        // The card shows only the first image, center-cropped; it hides the image when the list is
        // empty or the first url is empty.
        if (!data.post?.images?.isEmpty()!!) {
            val imgUrl = data.post?.images?.get(0)?.url
            if (!TextUtils.isEmpty(imgUrl)) {
                binding.communityMjPostActivityContentImage.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.communityMjPostActivityContentImage.setOverrideScaleType(false)
                binding.communityMjPostActivityContentImage.setImage(imgUrl)
                binding.communityMjPostActivityContentImage.visibility = View.VISIBLE
            } else {
                binding.communityMjPostActivityContentImage.visibility = View.GONE
            }

        } else {
            binding.communityMjPostActivityContentImage.visibility = View.GONE
        }

        // The tag is shown only when bottomTag has text.
        if (TextUtils.isEmpty(data.post!!.bottomTag)) {
            binding.communityMjPostActivityContentBottomTag.visibility = View.GONE
        } else {
            binding.communityMjPostActivityContentBottomTag.visibility = View.VISIBLE
            binding.communityMjPostActivityContentBottomTag.text = data.post!!.bottomTag
        }

        // The item's gameInfoExtra is passed along with the post.
        binding.communityPostActivityGameInfo.setData(data.post, data.gameInfoExtra)
    }
}
