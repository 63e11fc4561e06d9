package com.ll.llgame.model;

/**
 * The logged-in user as the server describes it at login. A UserInfo with no login key is the
 * logged-out user.
 */
public class UserInfo {

    private long uin;
    private String account = "";
    private String loginKey = "";
    private String nickName = "";
    private String headImgUrl = "";
    private int vipLevel;

    public boolean isLogined() {
        return loginKey != null && !loginKey.isEmpty();
    }

    public long getUin() {
        return uin;
    }

    public void setUin(long uin) {
        this.uin = uin;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /** The session token the server gave at login; the requests of this user carry it. */
    public String getLoginKey() {
        return loginKey;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    /** The server keeps one avatar picture; lists show it small. */
    public String getSmallHeadImgUrl() {
        return headImgUrl;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }
}
