// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// callback of an asynchronous IM call.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
