/*
 * Wraps a ResponseCallback together with the PageProvider a request belongs to. Success, failure
 * and progress calls are forwarded to it unchanged, and getPage exposes the page.
 */
package app.proto.model.net;

import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import core.common.model.page.PageProvider;

/** A request's callback with the page it is made for. */
public class ProtoRequest implements ResponseCallback {
    private final ResponseCallback callback;
    private final PageProvider page;

    /**
     * Neither argument is checked. A null callback fails with NullPointerException only on the
     * first forwarded call.
     */
    public ProtoRequest(ResponseCallback callback, PageProvider page) {
        this.callback = callback;
        this.page = page;
    }

    public PageProvider getPage() {
        return page;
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
