/*
 * Shows a loaded bitmap as the video view's thumbnail, doing nothing if the view has no thumbnail.
 */
package com.ll.llgame.module.main.view.widget

import android.graphics.Bitmap

import com.ll.llgame.view.widget.video.VideoView

import core.lib.image.loader.listener.BitmapCallback as ImageCallback

class VideoCoverCallback(private val view: VideoView) : ImageCallback {
    override fun onBitmapLoaded(bitmap: Bitmap?) {
        view.thumbImageView?.setImageBitmap(bitmap)
    }
}
