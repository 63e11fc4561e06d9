// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// IM's login service. The in-memory IM (InMemoryIm) makes the logged-in account the one whose
// messages are Out and that new messages come from.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {
    InvocationFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
