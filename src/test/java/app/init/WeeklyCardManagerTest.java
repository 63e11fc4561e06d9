/*
 * Claims a weekly card through WeeklyCardManager as logged-in user 42, against a local backend
 * whose seed lists game 1001 as a weekly card game. Claims answer later, so awaitToast polls the
 * main looper until a toast appears. The tests then check the toast text, the kept voucher ids,
 * the download confirm dialog and the last statistics event sent. @After logs out, which also
 * empties the manager's voucher ids, and stops the backend.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.ll.llgame.module.settings.view.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config.ApiUrls;
import app.infra.stat.core.Statistics;
import app.listing.AppInfo;
import app.listing.GameInfo;
import app.listing.PostImage;
import app.listing.AccountReply;
import app.login.LoginManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WeeklyCardManagerTest {

    private BackendServer backend;
    /**
     * The card's id 1001 matches the seed's weekly card entry, and its base info carries a package
     * file with a download URL.
     */
    private final GameInfo card = GameInfo.newBuilder().setId(1001L).setBase(AppInfo.newBuilder()
            .setAppName("Star Farm").setPkgName("com.example.farm")
            .setPackageFile(PostImage.newBuilder().setUrl("http://127.0.0.1:1/farm.apk").build()).build()).build();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start("{\"pages\": {\"weeklyCard\": {\"games\": [1001]}}}");
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        // Built only for its side effects; the controller is not kept.
        Robolectric.buildActivity(SettingActivity.class).setup();
        LoginManager.getInstance().onLoginSuccess(
                AccountReply.newBuilder().setUin(42L).setAccount("player42").setLoginKey("key").build());
    }

    @After
    public void stopBackend() {
        LoginManager.getInstance().logout();
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    /**
     * Up to 200 polls at 25 ms each, ending once any toast exists, so ShadowToast.reset is needed
     * before waiting for a second one.
     */
    private void awaitToast() throws InterruptedException {
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void claimedCardIsKeptAndItsDownloadAskedForOffWifi() throws Exception {
        WeeklyCardManager manager = WeeklyCardManager.Companion.getInstance();
        manager.receiveCard(card, 1);
        awaitToast();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("领取成功"));
        assertTrue(manager.getVoucherIds().contains(1001L));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Takes the last event sent, so the claim's event must be the most recent one.
        Statistics.StatisticsEvent event = Statistics.getInstance().sentEvents().get(Statistics.getInstance().sentEvents().size() - 1);
        assertEquals(401553, event.getEventId());
        assertEquals("重磅推荐", event.getParams().get("title"));

        LoginManager.getInstance().logout();
        // Logging out empties the kept ids, so the next user starts with none.
        assertTrue(manager.getVoucherIds().isEmpty());
    }

    @Test
    public void cardOfAGameWithoutPackageFileIsClaimedAndItsDownloadAskedFor() throws Exception {
        // Same game with no package file set; the claim must still succeed and the confirm dialog
        // must still show.
        GameInfo noPackageFile = GameInfo.newBuilder().setId(1001L).setBase(AppInfo.newBuilder()
                .setAppName("Star Farm").setPkgName("com.example.farm").build()).build();
        WeeklyCardManager.Companion.getInstance().receiveCard(noPackageFile, 1);
        awaitToast();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("领取成功"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void secondClaimShowsTheServersReason() throws Exception {
        WeeklyCardManager manager = WeeklyCardManager.Companion.getInstance();
        manager.receiveCard(card, 2);
        awaitToast();
        // Clearing the toast log makes awaitToast wait for the second answer instead of returning
        // at once on the first toast.
        ShadowToast.reset();
        manager.receiveCard(card, 2);
        awaitToast();
        // The second claim of the same card with the same second argument is refused, and the
        // server's reason text is shown as the toast unchanged.
        assertEquals("今日已领取", ShadowToast.getTextOfLatestToast());
    }
}
