/*
 * Set the hole with highlight, setCancelable and setLayout, then call showIn, which adds a
 * full-size Layer to the given root. On every draw and every tap, the Layer recomputes the hole
 * from the target's current window position, so the hole follows the target if it moves. It fills
 * the whole layer with a translucent black path whose even-odd fill leaves the hole clear. The
 * layer consumes every touch, so the page beneath gets none while it is shown.
 */
package com.ll.llgame.ui.widget.guide.model

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A dimmed layer over the page with a hole around one view and a layout of hints; a tap in the
 * hole runs the callback and closes the layer, a tap elsewhere closes it when it is cancelable.
 */
class GuideOverlay private constructor() {
    private var target: View? = null
    /**
     * Any shape other than CIRCLE or ROUND_RECTANGLE is drawn as a plain rectangle.
     */
    private var shape = GuideShapes.Type.RECTANGLE
    /**
     * Corner radius in pixels, used only by ROUND_RECTANGLE.
     */
    private var radius = 0
    /**
     * Pixels added to every side of the target; for example, a 100x40 view with padding 8 gives a
     * 116x56 hole.
     */
    private var padding = 0
    private var callback: GuideCallback? = null
    private var cancelable = true
    /**
     * 0 means no hint layout is inflated; only the dim and the hole are shown.
     */
    private var layoutId = 0

    fun highlight(view: View?, shape: GuideShapes.Type, radius: Int, padding: Int, callback: GuideCallback) = apply {
        this.target = view
        this.shape = shape
        this.radius = radius
        this.padding = padding
        this.callback = callback
    }

    fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

    fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

    fun showIn(root: ViewGroup) {
        val layer = Layer(root.context)
        if (layoutId != 0) {
            // Attached to the layer, so the hints become its children and are drawn after onDraw,
            // above the dim.
            LayoutInflater.from(root.context).inflate(layoutId, layer, true)
        }
        root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    private inner class Layer(context: Context) : FrameLayout(context) {
        private val paint = Paint().apply { color = Color.parseColor("#99000000") }
        private val hole = RectF()

        init {
            // A FrameLayout skips onDraw by default; without this call neither the dim nor the
            // hole would appear.
            setWillNotDraw(false)
        }

        private fun updateHole() {
            // With no target the hole keeps its previous value, empty at first, so the whole layer
            // stays dimmed.
            val view = target ?: return
            val at = IntArray(2)
            val self = IntArray(2)
            view.getLocationInWindow(at)
            getLocationInWindow(self)
            // The hole is placed in the layer's own coordinates. For example, a target at window x
            // 300, with the layer at x 0 and padding 10, gives a left edge of 290.
            hole.set((at[0] - self[0] - padding).toFloat(), (at[1] - self[1] - padding).toFloat(),
                (at[0] - self[0] + view.width + padding).toFloat(), (at[1] - self[1] + view.height + padding).toFloat())
        }

        override fun onDraw(canvas: Canvas) {
            updateHole()
            val path = Path()
            // Even-odd fill leaves unfilled any area covered twice, which is what cuts the hole
            // out of the full-size rectangle.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            when (shape) {
                // The circle's diameter is the hole's width, so a 120x40 hole gets radius 60 and
                // the circle reaches past its top and bottom.
                GuideShapes.Type.CIRCLE -> path.addCircle(hole.centerX(), hole.centerY(), hole.width() / 2, Path.Direction.CW)
                GuideShapes.Type.ROUND_RECTANGLE -> path.addRoundRect(hole, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
                else -> path.addRect(hole, Path.Direction.CW)
            }
            canvas.drawPath(path, paint)
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            // Down and move events are consumed so the gesture stays with the layer; only the up
            // event decides the outcome.
            if (event.action != MotionEvent.ACTION_UP) {
                return true
            }
            // Recomputed because the target may have moved since the last draw.
            updateHole()
            if (hole.contains(event.x, event.y)) {
                (parent as? ViewGroup)?.removeView(this)
                // The layer is removed before the listener runs, and the listener receives the
                // target, which may be null.
                callback?.clickListener?.onClick(target)
            } else if (cancelable) {
                (parent as? ViewGroup)?.removeView(this)
            }
            // Returns true on every path, so when the layer is not cancelable, a tap outside the
            // hole does nothing and still never reaches the page.
            return true
        }
    }

    companion object {
        @JvmStatic
        fun create() = GuideOverlay()
    }
}
