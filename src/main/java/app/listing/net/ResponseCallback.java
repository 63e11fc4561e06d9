package app.listing.net;

/**
 * Receives the outcome of a request on the main thread: onSuccess when the server carried out the
 * command (code 1000), onFailure otherwise.
 */
public interface ResponseCallback {

    void onSuccess(ProtoResult result);

    void onFailure(ProtoResult result);

    void onProgress(int current, int total);
}
