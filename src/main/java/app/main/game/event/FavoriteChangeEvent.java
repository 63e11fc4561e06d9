package app.main.game.event;

/**
 * A game was liked or unliked; the group tab reloads its game list.
 */
public class FavoriteChangeEvent {
}
