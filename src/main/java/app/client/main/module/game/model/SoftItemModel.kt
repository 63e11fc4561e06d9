package app.client.main.module.game.model

import app.listing.GameInfo
import f.g.a.a.a.f.c_2

/**
 * A game row of a game list: the game, the row style the list asks for, and the row's side margins
 * in pixels.
 */
class SoftItemModel(val softInfo: GameInfo, val style: Int) : c_2() {
    var marginStart = 0
    var marginEnd = 0

    override fun d(): Int = VIEW_TYPE

    companion object {
        const val VIEW_TYPE = 20003
    }
}
