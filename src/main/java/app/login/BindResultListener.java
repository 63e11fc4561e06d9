package app.login;

/**
 * Receives the result of LoginManager.bindPhone: 0 when the phone was bound.
 */
public interface BindResultListener {

    void onResult(int returnCode);
}
