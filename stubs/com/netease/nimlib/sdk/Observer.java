// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: an
// observer that the in-memory IM (InMemoryIm) calls on the main thread.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
