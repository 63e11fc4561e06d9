package app.module.event

/**
 * Asks the game lists to reload.
 */
class GameListRefreshEvent
