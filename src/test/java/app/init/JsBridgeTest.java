/*
 * Robolectric tests of the JavaScript bridge of the simple web page: each invokes a method by name
 * with a JSON or plain argument and a callback name, then checks the dialog, title, started page,
 * saved file or javascript: URL loaded back into the web view. Tests that need network start a
 * local backend and poll the main looper until the asynchronous result appears.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.util.List;

import com.ll.llgame.module.gift.view.activity.GameGiftAnchorActivity;
import com.ll.llgame.view.activity.SimpleWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.ApiUrls;
import app.infra.stat.core.Statistics;
import app.storage.StoragePaths;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeTest {

    @Test
    public void pagesConfirmCallIsAnsweredAndUnadvertisedCallsAreRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebViewActivity.class)
                .putExtra("webview_url", "http://127.0.0.1/page.html");
        SimpleWebViewActivity page = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();

        // invoke returns true when the method is handled; the dialog it shows is reached only
        // after idling the main looper.
        assertTrue(page.getJsManager().invoke("showConfirm", "{\"title\":\"提示\",\"content\":\"删除吗？\"}", "onConfirm"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing the positive button answers the named callback with the string 1, loaded as a
        // javascript: URL.
        assertEquals("javascript:onConfirm(\"1\")", shadowOf(page.getWebView()).getLastLoadedUrl());

        assertTrue(page.getJsManager().invoke("setWebViewTitle", "活动", ""));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("活动", page.getTitle().toString());

        // getLoginParams is expected to be refused, with invoke returning false.
        assertFalse(page.getJsManager().invoke("getLoginParams", "", "onParams"));
    }

    @Test
    public void queryOpensTheGamesGifts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebViewActivity.class);
        SimpleWebViewActivity page = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        // The game id arrives as the string 12 and must reach the opened page as the long 12.
        assertTrue(page.getJsManager().invoke("query", "{\"gameId\":\"12\"}", ""));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameGiftAnchorActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(12L, opened.getLongExtra("INTENT_KEY_OF_GAME_ID", 0));
        // Without a game info, the opening is still reported, with empty names.
        List<Statistics.StatisticsEvent> sent = Statistics.getInstance().sentEvents();
        Statistics.StatisticsEvent last = sent.get(sent.size() - 1);
        assertEquals(401830, last.getEventId());
        assertEquals("", last.getParams().get("appName"));
    }

    @Test
    public void savedImageIsNamedByTheTimeAndItsFilesExtension() throws Exception {
        BackendServer backend = BackendServer.start("{}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebViewActivity.class);
        SimpleWebViewActivity page = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        // The host has dots and the file name none: the picture is saved with no extension.
        assertTrue(page.getJsManager().invoke("saveImageToLocal", backend.url() + "/picture", ""));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Polls up to 400 times at 25 ms, about ten seconds, for the toast that reports the
        // finished save.
        for (int i = 0; i < 400 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stopped before the asserts so a failing assert does not leave the backend running.
        backend.stop();
        // The toast's second line is read as the saved file's path.
        File saved = new File(ShadowToast.getTextOfLatestToast().split("\n")[1]);
        assertEquals(new File(StoragePaths.cameraDir), saved.getParentFile());
        // A name of digits only means no dot and so no extension.
        assertTrue(saved.getName(), saved.getName().matches("\\d+"));
    }

    @Test
    public void downloadPkgStartsTheDownloadOfTheGameWithThatPackage() throws Exception {
        // The backend lists one game whose pkg matches the one the page asks for.
        BackendServer backend = BackendServer.start(
                "{\"pages\": {\"games\": [{\"id\": 5, \"name\": \"Star\", \"pkg\": \"com.example.star\", \"url\": \"/star.apk\"}]}}");
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWebViewActivity.class);
        SimpleWebViewActivity page = Robolectric.buildActivity(SimpleWebViewActivity.class, intent).setup().get();
        assertTrue(page.getJsManager().invoke("download_pkg", "{\"pkg\":\"com.example.star\",\"appName\":\"Star\"}", "onDownload"));
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits until the web view has loaded a URL, which the callback produces.
        for (int i = 0; i < 400 && shadowOf(page.getWebView()).getLastLoadedUrl() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
        // The Java escapes unwrap to javascript:onDownload("{\"result\":1}"): the JSON result 1
        // passed as one quoted string.
        assertEquals("javascript:onDownload(\"{\\\"result\\\":1}\")", shadowOf(page.getWebView()).getLastLoadedUrl());
    }
}
