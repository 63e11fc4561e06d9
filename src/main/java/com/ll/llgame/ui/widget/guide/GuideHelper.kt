package com.ll.llgame.ui.widget.guide

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ll.llgame.ui.widget.guide.model.GuideOverlay

/** Shows guide overlays over a page, each tag at most once per install. */
class GuideHelper private constructor(private val activity: Activity) {
    private var tag = ""
    private var anchor: View? = null
    private val guides = ArrayList<GuideOverlay>()

    fun setTag(tag: String) = apply { this.tag = tag }

    /** The view (a ViewGroup, usually the decor view) the overlay is added to. */
    fun setAnchor(anchor: View?) = apply { this.anchor = anchor }

    fun addGuide(guide: GuideOverlay) = apply { guides.add(guide) }

    /** Shows the first guide, unless this tag's guide was shown before. */
    fun show() {
        val root = anchor as? ViewGroup ?: return
        val prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE)
        if (guides.isEmpty() || prefs.getBoolean(tag, false)) {
            return
        }
        prefs.edit().putBoolean(tag, true).apply()
        guides[0].showIn(root)
    }

    companion object {
        private const val PREFS = "guide_shown"

        @JvmStatic
        fun create(activity: Activity) = GuideHelper(activity)
    }
}
