/*
 * Checks the recharge-success flow while logged out. showRechargeSuccessDialog starts a
 * DialogActivity host, the test builds that host, clicks the positive button of the latest
 * AlertDialog, and then pops the started activities from the application's queue. Logging out
 * first is what puts the bill behind the login page.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llgame.view.activity.DialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.login.LoginManager;

@RunWith(RobolectricTestRunner.class)
public class RechargeDialogTest {

    @Test
    public void checkingTheRecordGoesHomeThenToTheBillBehindLogin() {
        LoginManager.getInstance().logout();
        Application app = RuntimeEnvironment.getApplication();
        // Given the application context, the call starts a DialogActivity host, whose intent is
        // checked next.
        PageJumper.INSTANCE.showRechargeSuccessDialog(app);
        Intent host = shadowOf(app).getNextStartedActivity();
        assertEquals(DialogActivity.class.getName(), host.getComponent().getClassName());

        DialogActivity dialogActivity = Robolectric.buildActivity(DialogActivity.class, host).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs whatever the click posted to the main looper before finishing and the
        // started activities are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(dialogActivity.isFinishing());
        // Most recent first: the bill's login gate, after the main home.
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Once the login page is popped, the main page started before it comes next.
        assertEquals(LLMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
