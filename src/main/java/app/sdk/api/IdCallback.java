package app.sdk.api;

/**
 * Callback that receives an identifier string.
 */
public interface IdCallback {
    void onIdLoaded(String oaid);
}
