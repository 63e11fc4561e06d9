package com.ll.llgame.module.common.model

import androidx.fragment.app.Fragment

/** A tab of a SimpleIndicator: its page, its title and the title's sizes (sp) when selected or not. */
class SimpleIndicatorTextData(val fragment: Fragment) {
    var title: String = ""
    var selectedTextSize = 0f
        private set
    var unselectedTextSize = 0f
        private set

    fun setSelectedTextSize(size: Float) {
        selectedTextSize = size
    }

    fun setUnselectedTextSize(size: Float) {
        unselectedTextSize = size
    }
}
