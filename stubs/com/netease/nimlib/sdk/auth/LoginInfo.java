// Stand-in for the NetEase IM SDK (com.netease.nimlib.sdk), which no registry here serves: the
// account and token an IM login is made with.
package com.netease.nimlib.sdk.auth;

public class LoginInfo {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
