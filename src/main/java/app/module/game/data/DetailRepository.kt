package app.module.game.data

import app.listing.GameInfo

/**
 * The games whose details the app has loaded, by id.
 */
class DetailRepository private constructor() {

    private val items = LinkedHashMap<Long, GameInfo>()

    fun putItem(game: GameInfo) {
        items[game.id] = game
    }

    fun getItem(id: Long): GameInfo? = items[id]

    fun removeItem(id: Long) {
        items.remove(id)
    }

    object holder {
        private val instance = DetailRepository()

        fun getInstance(): DetailRepository = instance
    }
}
