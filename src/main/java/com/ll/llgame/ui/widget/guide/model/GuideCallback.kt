package com.ll.llgame.ui.widget.guide.model

import android.view.View

/** What a tap on a guide's highlight does. */
class GuideCallback {
    var clickListener: View.OnClickListener? = null
}
