package core.app.game.module.common.event;

/** Posted when the home page has loaded while a current game is set. */
public class MainHomeRefreshEvent {
}
