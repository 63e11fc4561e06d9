package app.login;

/**
 * Receives the result of every login the login page finishes: 0 when the user logged in, another
 * code when the page closed without a login.
 */
public interface LoginStateListener {

    void onResult(int loginState);
}
