package app.login;

/**
 * Follows the user's login state: LoginManager.EVENT_LOGIN when a user logs in (or the user's
 * info is refreshed), LoginManager.EVENT_LOGOUT when the user logs out.
 */
public interface ActionListener {

    void handleEvent(int event);
}
