package app.navigation;

/**
 * Told when the app navigates to a game's detail.
 */
public interface NavigationListener {
    void onNavigate(long gameId);
}
