package app.init;

import com.ll.llgame.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.listing.AccountReply;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.login.LoginManager;
import user.request.UserInfoRequest;

/**
 * Keeps the logged-in user that the rest of the app reads; a logged-out UserInfo when nobody is
 * logged in. LoginManager sets it at login and logout; refresh fetches it again from the server.
 */
public final class UserInfoManager {

    /** Hears once how the next refresh ended. */
    public interface Callback {
        void onSuccess();

        void onFailure();
    }

    private static UserInfo sUserInfo = new UserInfo();
    private static final List<Callback> sCallbacks = new ArrayList<>();
    private static boolean sRefreshing;

    private UserInfoManager() {
    }

    public static UserInfo getUserInfo() {
        return sUserInfo;
    }

    public static void setUserInfo(UserInfo userInfo) {
        sUserInfo = userInfo;
    }

    /** The user a server reply describes. */
    public static UserInfo toUserInfo(AccountReply reply) {
        UserInfo userInfo = new UserInfo();
        userInfo.setUin(reply.getUin());
        userInfo.setAccount(reply.getAccount());
        userInfo.setLoginKey(reply.getLoginKey());
        userInfo.setNickName(reply.getNickName());
        userInfo.setHeadImgUrl(reply.getAvatarUrl());
        userInfo.setVipLevel(reply.getVipLevel());
        return userInfo;
    }

    /** Refreshes the user's info; callback hears how it ended. */
    public static void addCallback(Callback callback) {
        sCallbacks.add(callback);
        refresh();
    }

    /** Fetches the logged-in user's info again from the server (a token refresh). */
    public static void refresh() {
        if (!sUserInfo.isLogined()) {
            finish(false);
            return;
        }
        // A refresh on its way answers every callback: a second one would only repeat it.
        if (sRefreshing) {
            return;
        }
        sRefreshing = true;
        boolean sent = UserInfoRequest.requestTokenRefresh(sUserInfo.getAccount(), new ResponseCallback() {
            @Override
            public void onSuccess(ProtoResult result) {
                AccountReply reply = (AccountReply) result.data;
                if (reply != null && reply.getErrorCode() == 0) {
                    LoginManager.getInstance().onUserInfoChanged(reply);
                    finish(true);
                } else {
                    finish(false);
                }
            }

            @Override
            public void onFailure(ProtoResult result) {
                finish(false);
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
        if (!sent) {
            finish(false);
        }
    }

    private static void finish(boolean success) {
        sRefreshing = false;
        List<Callback> callbacks = new ArrayList<>(sCallbacks);
        sCallbacks.clear();
        for (Callback callback : callbacks) {
            if (success) {
                callback.onSuccess();
            } else {
                callback.onFailure();
            }
        }
    }
}
