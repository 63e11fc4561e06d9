// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// entry that hands out the IM services, here all backed by the in-memory IM (InMemoryIm).
package com.netease.nimlib.sdk;

public final class NIMClient {
    private NIMClient() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> service) {
        Object im = InMemoryIm.get();
        if (!service.isInstance(im)) {
            throw new IllegalArgumentException("no IM service " + service.getName());
        }
        return (T) im;
    }
}
