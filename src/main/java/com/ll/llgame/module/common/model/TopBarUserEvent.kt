package com.ll.llgame.module.common.model

/** Posted on the event bus to have the top bar's user view redrawn; the poster says how. */
class TopBarUserEvent(private val refresh: Runnable) {
    fun refreshTopBar() {
        refresh.run()
    }
}
