package app.im.chat.account;

import com.ll.llgame.model.UserInfo;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.team.TeamService;

import app.im.chat.account.user.observer.AccountListener;
import app.init.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat's view of the logged-in user: the IM account is the user's uin as text. Also keeps the
 * listeners registered for account profile changes.
 */
public final class AccountManager {
    private static final AccountManager INSTANCE = new AccountManager();
    private static final Config CONFIG = new Config();

    private final List<AccountListener> listeners = new ArrayList<>();

    public static AccountManager getInstance() {
        return INSTANCE;
    }

    /** The IM account of the logged-in user, or "" when no one is logged in. */
    public static String getAccountId() {
        UserInfo userInfo = UserInfoManager.getUserInfo();
        return userInfo != null && userInfo.isLogined() ? String.valueOf(userInfo.getUin()) : "";
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static TeamService getTeamService() {
        return NIMSDK.getTeamService();
    }

    public void observeAccounts(AccountListener listener, boolean register) {
        listeners.remove(listener);
        if (register) {
            listeners.add(listener);
        }
    }

    /** Team owners and managers may revoke other members' messages. */
    public static final class Config {
        public boolean isTeamRevokeEnabled() {
            return true;
        }
    }
}
