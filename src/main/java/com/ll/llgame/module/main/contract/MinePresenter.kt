package com.ll.llgame.module.main.contract

/** Loads the mine tab's user data. */
interface MinePresenter {
    /** Shows the current user at once. */
    fun attachView(view: MinePageView)

    /** Reloads the user's data from the server, then shows it. */
    fun refresh()
}
