package app.proto.model.net;

import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;

/**
 * A request's callback, given with the page the request goes out for; the request senders hand it
 * to NetworkManager as the callback.
 */
public class ProtoRequest implements ResponseCallback {

    private final ResponseCallback callback;

    public ProtoRequest(ResponseCallback callback, RequestHandle handle) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ProtoResult result) {
        callback.onSuccess(result);
    }

    @Override
    public void onFailure(ProtoResult result) {
        callback.onFailure(result);
    }

    @Override
    public void onProgress(int current, int total) {
        callback.onProgress(current, total);
    }
}
