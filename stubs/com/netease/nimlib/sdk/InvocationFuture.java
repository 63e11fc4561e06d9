// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// outcome of an IM call; the callback set on it runs on the main thread after the call.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public final class InvocationFuture<T> {
    private final T result;

    InvocationFuture(T result) {
        this.result = result;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(result));
        }
    }
}
