/*
 * Shows a picture message in a game SDK chat session and opens a full-size viewer when it is
 * tapped. bindSubView wraps the inflated layout in a view binding and rounds all its corners with
 * radius 12. bindContentView reads the message's PictureAttachment, or a 140 dp default image when
 * there is none, and setPic shows it in one of three ImageViews chosen by comparing width with
 * height. onItemClick later reads the attachment kept by the last bindContentView.
 */
package com.veltevio.chat_lib.business.session.viewholder.game_sdk

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.ll.llmj.R
import com.veltevio.chat_lib.business.session.viewholder.MsgViewHolderBase
import com.veltevio.chat_lib.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.veltevio.chat_lib.databinding.HolderGameSdkMsgPicBinding
import com.veltevio.chat_lib.module.choose_pic.view.CheckBigImagePopUp
import com.lxj.xpopup.core.BasePopupView
import app.chat.message.attachment.PictureAttachment
import app.util.common.DensityUtil
import common.util.AppContext
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

class SdkMsgViewHolderCustomerPicture(adapter: BaseMultiItemFetchLoadAdapter<*,*>) : MsgViewHolderBase(adapter) {

    private var subBinding: HolderGameSdkMsgPicBinding? = null
    /**
     * Reset on every bind, so a recycled holder never keeps the previous message's picture.
     */
    private var pictureAttachment: PictureAttachment? = null

    override fun bindContentView() {
        if (message.attachment is PictureAttachment) {
            pictureAttachment = message.attachment as PictureAttachment
        } else {
            pictureAttachment = null
        }
        if (pictureAttachment != null) {
            val drawable = pictureAttachment!!.drawable2
            val width = pictureAttachment!!.width
            val height = pictureAttachment!!.height
            setPic(drawable, width, height)
        } else {
            // 显示默认图
            val width = DensityUtil.dpToPx(AppContext.getContext(), 140f)
            val height = DensityUtil.dpToPx(AppContext.getContext(), 140f)
            val drawable = AppContext.getContext().resources.getDrawable(R.drawable.chat_default_image)
            setPic(drawable, width, height)
        }
    }

    // Square, wide and tall pictures each use their own ImageView
    private fun setPic(
        drawable: Drawable?,
        width: Int,
        height: Int
    ) {
        // Does nothing until bindSubView has created subBinding, so a picture only appears once
        // the layout is bound.
        if(null != subBinding){
            if (width == height) {
                subBinding!!.squareCustomerPicture.setImageDrawable(drawable)
                subBinding!!.squareCustomerPicture.visibility = View.VISIBLE
                subBinding!!.verticalCustomerPicture.visibility = View.GONE
                subBinding!!.horizontalCustomerPicture.visibility = View.GONE
            } else if (width > height) {
                subBinding!!.verticalCustomerPicture.setImageDrawable(drawable)
                subBinding!!.squareCustomerPicture.visibility = View.GONE
                subBinding!!.verticalCustomerPicture.visibility = View.VISIBLE
                subBinding!!.horizontalCustomerPicture.visibility = View.GONE
            } else {
                subBinding!!.horizontalCustomerPicture.setImageDrawable(drawable)
                subBinding!!.squareCustomerPicture.visibility = View.GONE
                subBinding!!.verticalCustomerPicture.visibility = View.GONE
                subBinding!!.horizontalCustomerPicture.visibility = View.VISIBLE
            }
        }
    }

    override fun bindSubView(subView: View) {
        subBinding = HolderGameSdkMsgPicBinding.bind(subView)
        subBinding?.root?.setAllCorner(true)
        subBinding?.root?.setRadius(12f)
    }

    override fun getContentResId() = R.layout.holder_game_sdk_msg_pic

    override fun leftBackground()=R.color.transparent

    override fun rightBackground()=R.color.transparent

    override fun onItemClick() {
        // Taps do nothing while the bound message has no picture attachment.
        if (pictureAttachment == null) {
            return
        }
        // picUrl is preferred; when it is empty the local path is appended instead, so a picture
        // that has only a local file can still be opened.
        val picUri = StringBuilder(pictureAttachment!!.picUrl)
        if (TextUtils.isEmpty(picUri.toString())) {
            picUri.append(pictureAttachment!!.localPath)
        }
        val context = binding.root.context

        val builder = XPopup.Builder(context)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.dismissOnBackPressed(true)
        builder.isDestroyOnDismiss(true)
        // The viewer is built with the container's activity rather than the item view's context,
        // using the picture source chosen above.
        val popupView: BasePopupView = CheckBigImagePopUp(msgAdapter.container.activity, picUri.toString())
        builder.asCustom(popupView)
        popupView.show()
    }
}
