/*
 * Shows a picture message in the chat list and opens it as a large-image popup on tap.
 * bindContentView reads the message's PictureAttachment, or uses a 140dp default image when there
 * is none, and passes a drawable with a width and height to setPic. setPic shows one of three
 * image views by aspect ratio and hides the other two. onItemClick reuses the attachment stored by
 * the last bind, so a tap always shows the message most recently bound to this holder. bindSubView
 * must run before binding, or setPic finds no binding and does nothing.
 */
package com.veltevio.chat_lib.business.session.viewholder.app

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.ll.llmj.R
import common.util.AppContext
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderChatMessagePictureBinding
import app.chat.message.attachment.PictureAttachment
import com.veltevio.chat_lib.module.choose_pic.view.CheckBigImagePopUp
import app.util.common.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class MsgViewHolderCustomerPicture(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {

    /**
     * Set on each bindContentView and null when the message carries no picture; onItemClick does
     * nothing while it is null.
     */
    private var pictureAttachment: PictureAttachment? = null
    private var subBinding: HolderChatMessagePictureBinding? = null

    override fun bindSubView(subView: View) {
        subBinding = HolderChatMessagePictureBinding.bind(subView)
        // Corner rounding is applied once, when the sub view is bound, not again for each message.
        subBinding?.root?.setAllCorner(true)
        subBinding?.root?.setRadius(12f)
    }

    override fun getContentResId(): Int {
        return R.layout.holder_chat_message_picture
    }

    override fun onItemClick() {
        pictureAttachment?.run {
            val activity = binding.root.context
            val builder = XPopup.Builder(activity)
            builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            builder.dismissOnBackPressed(true)
            builder.isDestroyOnDismiss(true)
            // Fall back to the local file when no remote url is set
            val attachmentInfo = StringBuilder(picUrl)
            if (TextUtils.isEmpty(attachmentInfo.toString())) {
                attachmentInfo.append(localPath)
            }
            // The popup gets the container's activity, while the builder above uses the root
            // view's context.
            val popupView = CheckBigImagePopUp(
                msgAdapter.getContainer().getActivity(),
                attachmentInfo.toString()
            )
            builder.asCustom(popupView)
            popupView.show()
        }
    }

    override fun bindContentView() {
        val attachment = message.attachment
        // Assigning null for other attachment types clears a picture left over from an earlier
        // message when the holder is recycled.
        if (attachment is PictureAttachment) {
            this.pictureAttachment = attachment
        } else {
            this.pictureAttachment = null
        }
        var drawable: Drawable? = null
        pictureAttachment?.run {
            drawable = drawable2
            setPic(drawable as Drawable, width, height)
        } ?: kotlin.run {
            // With no attachment, a square 140dp by 140dp placeholder is used, so setPic always
            // picks the square view for it.
            val width = DensityUtil.dpToPx(AppContext.getContext(), 140f)
            val height = DensityUtil.dpToPx(AppContext.getContext(), 140f)
            drawable = AppContext.getContext().getResources().getDrawable(R.drawable.chat_default_image)
            setPic(drawable as Drawable, width, height)
        }
    }

    override fun leftBackground(): Int {
        return R.color.transparent
    }

    override fun rightBackground(): Int {
        return R.color.transparent
    }

    /**
     * The view is chosen by comparing sizes. 300x300 goes to squareCustomerPicture, 400x300 to
     * verticalCustomerPicture and 300x400 to horizontalCustomerPicture. Exactly one view is left
     * VISIBLE, and only that one receives the drawable, so the hidden ones may still hold an older
     * image.
     */
    private fun setPic(currentDrawable: Drawable, currentWidth: Int, currentHeight: Int) {
        subBinding?.run {
            if (currentWidth == currentHeight) {
                squareCustomerPicture.setImageDrawable(currentDrawable)
                squareCustomerPicture.visibility = View.VISIBLE
                verticalCustomerPicture.visibility = View.GONE
                horizontalCustomerPicture.visibility = View.GONE
            } else if (currentWidth > currentHeight) {
                verticalCustomerPicture.setImageDrawable(currentDrawable)
                squareCustomerPicture.visibility = View.GONE
                verticalCustomerPicture.visibility = View.VISIBLE
                horizontalCustomerPicture.visibility = View.GONE
            } else {
                horizontalCustomerPicture.setImageDrawable(currentDrawable)
                squareCustomerPicture.visibility = View.GONE
                verticalCustomerPicture.visibility = View.GONE
                horizontalCustomerPicture.visibility = View.VISIBLE
            }
        }

    }
}
