package com.ll.llgame.module.main.contract

import com.app.listing.view.MineTab
import com.ll.llgame.module.main.model.MineData

/** The mine tab as its presenter sees it. */
interface MinePageView : MineTab {
    fun getMineView(): MineTab

    fun showMineData(data: MineData)

    /** Called when there is nothing to show. */
    fun onEmptyCallback()
}
