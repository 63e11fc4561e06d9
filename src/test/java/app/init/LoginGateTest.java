package app.init;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import app.listing.AccountReply;
import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.gift.view.activity.MyGiftActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.login.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pageBehindLoginOpensOnlyAfterASuccessfulLogin() {
        Bundle extras = new Bundle();
        extras.putInt("TAB_POSITION", 2);
        LoginManager.getInstance().requestLogin(app, new LoginJumpCallback(app, MyGiftActivity.class, extras));
        assertEquals(AccountLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        LoginManager.getInstance().onLoginSuccess(
                AccountReply.newBuilder().setUin(42L).setLoginKey("key").build());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MyGiftActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("TAB_POSITION", -1));
    }

    @Test
    public void aFailedLoginOpensNothing() {
        LoginManager.getInstance().requestLogin(app, new LoginJumpCallback(app, MyGiftActivity.class, null));
        shadowOf(app).getNextStartedActivity();
        LoginManager.getInstance().onLoginCancelled();
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
