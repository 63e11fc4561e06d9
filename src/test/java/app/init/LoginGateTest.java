/*
 * Robolectric tests of how PageJumper opens pages: one behind login first opens the login page and
 * opens itself only after onLoginSuccess, a cancelled login opens nothing, and one without login
 * opens at once with its extras.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.exchange.view.activity.ExchangeRecordActivity;
import com.ll.llgame.module.gift.view.activity.MyGiftActivity;
import com.ll.llgame.module.settings.view.activity.FeedbackActivity;
import com.ll.llgame.module.voucher.view.activity.MyVoucherActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.listing.AccountReply;
import app.login.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class LoginGateTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void loggedOut() {
        // Each test starts logged out, so a login kept from another test cannot skip the login
        // page.
        LoginManager.getInstance().logout();
    }

    private Intent nextPage() {
        // Returns null once no started intent is left.
        return shadowOf(app).getNextStartedActivity();
    }

    private void logIn() {
        // Calls the success handler directly with a built reply.
        LoginManager.getInstance().onLoginSuccess(
                AccountReply.newBuilder().setUin(42L).setAccount("player42").setLoginKey("key").build());
    }

    @Test
    public void pageBehindLoginOpensOnlyAfterASuccessfulLogin() {
        PageJumper.openExchangeRecord(2);
        assertEquals(AccountLoginActivity.class.getName(), nextPage().getComponent().getClassName());

        logIn();
        Intent opened = nextPage();
        assertEquals(ExchangeRecordActivity.class.getName(), opened.getComponent().getClassName());
        // The tab passed before login arrives intact on the page opened after it.
        assertEquals(2, opened.getIntExtra("TAB_POSITION", -1));

        PageJumper.openMyVoucher(1, -1);
        // Already logged in, so the voucher page opens directly with no login page first.
        Intent voucher = nextPage();
        assertEquals(MyVoucherActivity.class.getName(), voucher.getComponent().getClassName());
        assertEquals(1, voucher.getIntExtra("KEY_INTENT_VOUCHER_TAB", -1));
    }

    @Test
    public void aFailedLoginOpensNothing() {
        PageJumper.openMyGift(app);
        // Consumes the login page's intent so the null check after the cancel sees only what
        // follows it.
        nextPage();
        LoginManager.getInstance().onLoginCancelled();
        assertNull(nextPage());
    }

    @Test
    public void pagesWithoutLoginOpenAtOnceWithTheirExtras() {
        PageJumper.openFeedback(app, "Star Farm");
        Intent feedback = nextPage();
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("Star Farm", feedback.getStringExtra("INTENT_KEY_FEEDBACK_GAME_NAME"));
    }
}
