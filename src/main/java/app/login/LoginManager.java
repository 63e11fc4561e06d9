package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ll.llgame.model.UserInfo;
import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.account.view.activity.BindPhoneActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

import app.im.chat.account.AccountManager;
import app.init.UserInfoManager;
import app.listing.AccountReply;

/**
 * The login gate: requestLogin opens the login page and tells its listener how the page ended;
 * the login pages report each login here, which makes the user the one UserInfoManager holds and
 * tells the state and action listeners.
 */
public final class LoginManager {

    /** ActionListener event: a user logged in, or the user's info was refreshed. */
    public static final int EVENT_LOGIN = 1;
    /** ActionListener event: the user logged out. */
    public static final int EVENT_LOGOUT = 2;
    /** The result when the login page closes without a login. */
    public static final int RESULT_CANCELLED = -1;

    private static final LoginManager INSTANCE = new LoginManager();

    private final List<LoginResultListener> pendingListeners = new ArrayList<>();
    private final List<BindResultListener> pendingBindListeners = new ArrayList<>();
    private final List<LoginStateListener> stateListeners = new ArrayList<>();
    private final List<ActionListener> actionListeners = new ArrayList<>();

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** Opens the login page; listener, when given, receives how it ended (0: logged in). */
    public void requestLogin(Context context, LoginResultListener listener) {
        if (listener != null) {
            pendingListeners.add(listener);
        }
        Intent intent = new Intent(context, AccountLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the bind-phone page; listener receives how it ended (0: the phone was bound). */
    public void bindPhone(Activity activity, BindResultListener listener) {
        if (listener != null) {
            pendingBindListeners.add(listener);
        }
        activity.startActivity(new Intent(activity, BindPhoneActivity.class));
    }

    /** Called by the bind-phone page when it closes. */
    public void onBindFinished(int code) {
        List<BindResultListener> pending = new ArrayList<>(pendingBindListeners);
        pendingBindListeners.clear();
        for (BindResultListener listener : pending) {
            listener.onResult(code);
        }
    }

    public void addLoginStateListener(LoginStateListener listener) {
        stateListeners.add(listener);
    }

    public void addListener(ActionListener listener) {
        if (!actionListeners.contains(listener)) {
            actionListeners.add(listener);
        }
    }

    public void removeListener(ActionListener listener) {
        actionListeners.remove(listener);
    }

    /** Called by the login pages with the reply of a login the server accepted. */
    public void onLoginSuccess(AccountReply reply) {
        UserInfoManager.setUserInfo(UserInfoManager.toUserInfo(reply));
        // The user logs in to the chat's IM too, under the IM account the chat knows the user by.
        NIMClient.getService(AuthService.class).login(new LoginInfo(AccountManager.getAccountId(), reply.getLoginKey()));
        notifyLoginResult(0);
        notifyEvent(EVENT_LOGIN);
    }

    /** Called with a server reply that describes the logged-in user anew (a refresh, a profile edit). */
    public void onUserInfoChanged(AccountReply reply) {
        UserInfoManager.setUserInfo(UserInfoManager.toUserInfo(reply));
        notifyEvent(EVENT_LOGIN);
    }

    /** Fetches the logged-in user's info again (after a payment, for the new balance). */
    public void refreshUserInfo() {
        UserInfoManager.refresh();
    }

    /** Called by the login page when it closes without a login. */
    public void onLoginCancelled() {
        notifyLoginResult(RESULT_CANCELLED);
    }

    public void logout() {
        UserInfoManager.setUserInfo(new UserInfo());
        NIMClient.getService(AuthService.class).logout();
        notifyEvent(EVENT_LOGOUT);
    }

    private void notifyEvent(int event) {
        for (ActionListener listener : new ArrayList<>(actionListeners)) {
            listener.handleEvent(event);
        }
    }

    private void notifyLoginResult(int code) {
        List<LoginResultListener> pending = new ArrayList<>(pendingListeners);
        pendingListeners.clear();
        for (LoginResultListener listener : pending) {
            listener.onLoginResult(code);
        }
        for (LoginStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onResult(code);
        }
    }
}
