package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ll.llgame.model.UserInfo;
import com.ll.llgame.module.account.view.activity.AccountLoginActivity;

import java.util.ArrayList;
import java.util.List;

import app.init.UserInfoManager;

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

    /** Called by the login pages when the server accepted a login. */
    public void onLoginSuccess(UserInfo userInfo) {
        UserInfoManager.setUserInfo(userInfo);
        notifyLoginResult(0);
        notifyEvent(EVENT_LOGIN);
    }

    /** Called by the login page when it closes without a login. */
    public void onLoginCancelled() {
        notifyLoginResult(RESULT_CANCELLED);
    }

    public void logout() {
        UserInfoManager.setUserInfo(new UserInfo());
        notifyEvent(EVENT_LOGOUT);
    }

    void notifyEvent(int event) {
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
