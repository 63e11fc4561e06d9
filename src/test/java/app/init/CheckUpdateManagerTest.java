/*
 * Robolectric tests of the update check made when the main activity opens, served by a local
 * backend whose update page reports a chosen version with control 101.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import com.ll.llgame.module.main.view.activity.LLMainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.ApiUrls;
import app.util.prefs.PrefsUtils;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateManagerTest {

    private BackendServer backend;

    private void startBackend(String latestVersion) throws Exception {
        backend = BackendServer.start("{\"pages\": {\"update\": {\"version\": \"" + latestVersion
                + "\", \"updateControl\": 101, \"description\": \"新功能\", \"url\": \"/llmj.apk\"}}}");
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so later tests do not reach a stopped backend through the property.
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    private Dialog checkOnEntry() throws InterruptedException {
        Robolectric.buildActivity(LLMainActivity.class).setup();
        // Polls up to 200 times at 25 ms, about five seconds, idling the main looper each time so
        // posted work runs, and stops early once a dialog exists.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionShowsTheUpdateDialogOncePerSixHours() throws Exception {
        startBackend("9.0.0");
        AlertDialog dialog = (AlertDialog) checkOnEntry();
        assertTrue(dialog.isShowing());
        assertEquals("9.0.0", PrefsUtils.getString("UPDATE_NEW_VERSION", ""));
        assertEquals(101, PrefsUtils.getInt("UPDATE_NEW_VERSION_CONTROL", 0));

        dialog.dismiss();
        // Cleared so the null check below sees only a dialog raised by the second opening.
        ShadowDialog.reset();
        assertNull(checkOnEntry());
    }

    @Test
    public void sameVersionStaysQuiet() throws Exception {
        startBackend("1.0");
        assertNull(checkOnEntry());
        // Expects 0 rather than the -1 default, so a control value is still written when no update
        // is offered.
        assertEquals(0, PrefsUtils.getInt("UPDATE_NEW_VERSION_CONTROL", -1));
    }
}
