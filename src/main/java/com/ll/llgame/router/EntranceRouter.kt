package com.ll.llgame.router

import android.content.Context
import com.app.listing.QuickEntrance
import common.util.UrlLauncher

/** Opens the page a quick entrance points at. */
object EntranceRouter {
    fun openEntrance(context: Context?, entrance: QuickEntrance?) {
        if (context != null && entrance != null && entrance.jumpUrl.isNotEmpty()) {
            UrlLauncher.openUrl(context, entrance.jumpUrl)
        }
    }
}
