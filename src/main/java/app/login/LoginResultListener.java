package app.login;

/**
 * Receives the result of one requestLogin: 0 when the user logged in, another code when the
 * login page closed without a login.
 */
public interface LoginResultListener {

    void onLoginResult(int errCode);
}
