package framework.app.base.module.detail.widget;

/**
 * The page that holds a game's detail modules (GameDetailSubModule) and feeds them its data.
 */
public interface GameDetailHost {
}
