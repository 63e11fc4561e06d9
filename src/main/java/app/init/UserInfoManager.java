package app.init;

import com.ll.llgame.model.UserInfo;

/**
 * Keeps the logged-in user that the rest of the app reads; a logged-out UserInfo when nobody is
 * logged in. LoginManager sets it at login and logout.
 */
public final class UserInfoManager {

    private static UserInfo sUserInfo = new UserInfo();

    private UserInfoManager() {
    }

    public static UserInfo getUserInfo() {
        return sUserInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        sUserInfo = userInfo;
    }
}
