package com.ll.llgame.ui.widget.guide.model

/** The shapes a guide can cut around its highlighted view. */
class GuideShapes {
    enum class Type {
        RECTANGLE, ROUND_RECTANGLE, CIRCLE
    }
}
