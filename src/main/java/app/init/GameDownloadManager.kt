package app.init

/**
 * Keeps the games the user has opened from the app, so that download and game lists can tell them
 * apart.
 */
class GameDownloadManager private constructor() {

    private val openedGames = LinkedHashSet<Long>()

    fun notifyGame(gameId: Long) {
        openedGames.add(gameId)
    }

    fun isOpened(gameId: Long): Boolean = openedGames.contains(gameId)

    companion object {
        private val instance = GameDownloadManager()

        fun getInstance(): GameDownloadManager = instance
    }
}
