/*
 * Seeds the backend with two detail entries: game 7 with a test-flight block and game 8 with a
 * reservation block. A page entry also ties game 8 to its package. Times are seconds offset from
 * now, so the test period and launch stay in the same place relative to the clock on any run. open
 * builds the page and polls until the status leaves its loading text, and the tests then read the
 * shown texts by view id.
 */
package com.ll.llgame.module.game_detail.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.llgame.module.game_detail.widget.GameDetailProgressView;
import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.ll.llmj.R;

import app.config.ApiUrls;
import app.listing.AccountReply;
import app.login.LoginManager;
import app.module.reservation.ReservationManager;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The game detail page asks the backend stand-in for the game of its id (or of its package) and
 * shows the module that the game's data calls for.
 */
@RunWith(RobolectricTestRunner.class)
public class GameDetailActivityTest {

    /**
     * One day in seconds (86400), in line with the seconds-based times in the seed.
     */
    private static final long DAY = 24 * 60 * 60;
    /**
     * Seconds, not milliseconds; the date check below multiplies back by 1000.
     */
    private final long now = System.currentTimeMillis() / 1000;
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // Game 7 launches in 10 days, and its test ran from 5 to 2 days ago. Game 8 has launch
        // time 0, an empty description and 1280 reservations.
        backend = BackendServer.start("{\"gamedetail\": {\"games\": ["
                + "{\"id\": 7, \"appName\": \"星海测试\", \"pkgName\": \"com.example.star\", \"testFlight\": "
                + "{\"onlineTime\": " + (now + 10 * DAY) + ", \"description\": \"二测招募中\", "
                + "\"startTime\": " + (now - 5 * DAY) + ", \"endTime\": " + (now - 2 * DAY) + "}},"
                + "{\"id\": 8, \"appName\": \"山海预约\", \"pkgName\": \"com.example.hill\", \"reservation\": "
                + "{\"onlineTime\": 0, \"description\": \"\", \"reservationCount\": 1280}}]},"
                + " \"pages\": {\"games\": [{\"id\": 8, \"name\": \"山海预约\", \"pkg\": \"com.example.hill\"}]}}");
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void gameInTestShowsLaunchDateDescriptionAndProgress() throws Exception {
        GameDetailActivity activity = open(7);

        assertEquals("星海测试", text(activity, R.id.game_detail_title));
        // Formatted with the same pattern in the JVM's default time zone, so the page must format
        // the launch time the same way to match.
        String launch = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date((now + 10 * DAY) * 1000));
        assertEquals(launch + " 首发上线", text(activity, R.id.tv_game_detail_sub_module_test_title));
        assertEquals("二测招募中", text(activity, R.id.tv_game_detail_sub_module_test_desc));
        GameDetailProgressView progress = activity.findViewById(R.id.game_detail_sub_module_test_test_progress);
        // The test has ended (游戏优化 reached), the launch is more than two days away (即将上线 not).
        assertTrue(progress.getProgress() > GameDetailProgressView.MAX / 2);
        assertTrue(progress.getProgress() < GameDetailProgressView.MAX);
        // Both labels are searched into one list; exactly two hits means each point label appears
        // once.
        ArrayList<View> points = new ArrayList<>();
        progress.findViewsWithText(points, "游戏优化", View.FIND_VIEWS_WITH_TEXT);
        progress.findViewsWithText(points, "即将上线", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(2, points.size());
    }

    @Test
    public void reservationGameShowsComingLaunchAndReservationCount() throws Exception {
        // Reserved twice by user 42, once logged out: the user's reservation counts once.
        LoginManager.getInstance().onLoginSuccess(AccountReply.newBuilder().setUin(42L).setAccount("demo").setLoginKey("k").build());
        // Each submit's answer is added here, and the loop below waits for three.
        List<Integer> results = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i == 2) {
                LoginManager.getInstance().logout();
            }
            // The calls are twice logged in as 42 and once logged out, all for game 8: 1280 + 1
            // for the user + 1 for the logged-out call gives the 1282 expected below.
            ReservationManager.instanceLazy.getInstance().submitReservation(80L, false, 8L, results::add);
        }
        // Up to 400 polls at 25 ms until all three answers have arrived.
        for (int i = 0; i < 400 && results.size() < 3; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        GameDetailActivity activity = open(8);

        assertEquals("即将首发上线", text(activity, R.id.tv_game_detail_sub_module_reservation_title));
        // The seeded description is empty, so its view is hidden instead of showing blank text.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_game_detail_sub_module_reservation_desc).getVisibility());
        assertEquals("1282人已预约", text(activity, R.id.tv_game_detail_sub_module_reservation_content));
        // With only a reservation block, the test module's views are not in the page at all.
        assertEquals(null, activity.findViewById(R.id.tv_game_detail_sub_module_test_title));
    }

    @Test
    public void unknownGameShowsLoadFailed() throws Exception {
        // Id 99 is not seeded, so the status shows the failure text and no module is added.
        GameDetailActivity activity = open(99);

        assertEquals("加载失败", text(activity, R.id.game_detail_status));
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.game_detail_modules)).getChildCount());
    }

    @Test
    public void webPageOpensTheGameOfAPackage() throws Exception {
        SimpleWebViewActivity web = Robolectric.buildActivity(SimpleWebViewActivity.class).setup().get();
        // The bridge call names only a package, and the gameName passed is shorter than the seeded
        // name; the title asserted below is the seeded one, so it comes from the backend.
        web.getJsManager().invoke("jumpToAppDetailPage", "{\"package\":\"com.example.hill\",\"gameName\":\"山海\"}", "");
        // Lets the bridge's work on the main looper run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        GameDetailActivity activity = open(shadowOf(web).getNextStartedActivity());

        assertEquals("山海预约", text(activity, R.id.game_detail_title));
        assertEquals("1280人已预约", text(activity, R.id.tv_game_detail_sub_module_reservation_content));
    }

    private GameDetailActivity open(long gameId) throws InterruptedException {
        // Empty app and package names leave the id as the only way to look the game up.
        return open(new Intent()
                .putExtra(GameDetailActivity.INTENT_KEY_ID, gameId)
                .putExtra(GameDetailActivity.INTENT_KEY_APP_NAME, "")
                .putExtra(GameDetailActivity.INTENT_KEY_PKG_NAME, ""));
    }

    private GameDetailActivity open(Intent intent) throws InterruptedException {
        GameDetailActivity activity = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        TextView status = activity.findViewById(R.id.game_detail_status);
        // Polls up to 400 times at 25 ms while the status is visible and still shows the loading
        // text; any other text or a hidden status ends the wait.
        for (int i = 0; i < 400 && status.getVisibility() == View.VISIBLE && "加载中…".contentEquals(status.getText()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(GameDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
