/*
 * Each test builds a gamedetail seed from the shared GAMES list plus its own testAndReservation
 * groups, starts a BackendServer on it and opens TestAndReservationGameList. open returns once the
 * status view stops being visible, that is, once the reply has been bound. A group of type 100
 * fills the top banner, and the other groups each become one row in reservation_test_module. Taps
 * on the banner or a row's game are checked through the intent they start, while text and found
 * read views by id and by contained text.
 */
package com.ll.llgame.module.reservation.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.ll.llmj.R;

import app.config.ApiUrls;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * The test-and-reservation page shows the list that the backend stand-in returns: the type-100
 * group as the top banner, the other groups as rows.
 */
@RunWith(RobolectricTestRunner.class)
public class TestAndReservationGameListTest {

    /**
     * Games 7 and 8 are plain; game 9 has type 103 and a packageFile, which the banner opens as a
     * web page instead of a detail page.
     */
    private static final String GAMES = "\"games\": ["
            + "{\"id\": 7, \"appName\": \"星海测试\", \"pkgName\": \"com.example.star\"},"
            + "{\"id\": 8, \"appName\": \"山海预约\", \"pkgName\": \"com.example.hill\"},"
            + "{\"id\": 9, \"appName\": \"云端试玩\", \"type\": 103, \"packageFile\": \"http://127.0.0.1/cloud.apk\"}]";
    /**
     * Two non-banner groups: type 1 lists games 7 and 8, type 2 only game 8, so two rows result
     * and only the first contains game 7.
     */
    private static final String ROWS = "{\"type\": 1, \"softs\": [{\"gameId\": 7, \"state\": 2}, {\"gameId\": 8, \"state\": 4}]},"
            + "{\"type\": 2, \"softs\": [{\"gameId\": 8, \"state\": 4}]}";

    private BackendServer backend;

    @After
    public void stopBackend() {
        // open assigns backend in every test, so it is never null here.
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void bannerFromType100AndRowsFromTheOthersAndBannerAndRowLinesOpenDetail() throws Exception {
        // The banner group holds game 7 with state 2, a start and an end time, and a tester count
        // of 356, which the banner is expected to show as its count text.
        TestAndReservationGameList activity = open("{\"type\": 100, \"softs\": [{\"gameId\": 7, \"state\": 2, "
                + "\"startTime\": 1700000000, \"endTime\": 1700600000, \"testerCount\": 356}]}," + ROWS);

        assertEquals("正在测试", text(activity, R.id.widget_test_reservation_banner_game_state));
        assertEquals("356人在测", text(activity, R.id.widget_test_reservation_release_time));
        assertEquals(1, found(activity.findViewById(R.id.top_game_item), "星海测试"));
        // found counts views whose text contains the string, so these expect exactly one match for
        // the name and one for the tilde inside the top item.
        assertEquals(1, found(activity.findViewById(R.id.top_game_item), "～"));
        LinearLayout rows = activity.findViewById(R.id.reservation_test_module);
        assertEquals(2, rows.getChildCount());
        assertEquals(1, found(rows.getChildAt(0), "星海测试"));
        assertEquals(1, found(rows.getChildAt(0), "山海预约"));
        // Row 1 is the type-2 group, which holds only game 8.
        assertEquals(0, found(rows.getChildAt(1), "星海测试"));

        activity.findViewById(R.id.widget_test_reservation_banner_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7L, next.getLongExtra("INTENT_KEY_ID", 0L));

        ArrayList<View> line = new ArrayList<>();
        // Row 1 holds only game 8, so the first view matching its name is that game's line, and
        // its click should open detail for id 8.
        rows.getChildAt(1).findViewsWithText(line, "山海预约", View.FIND_VIEWS_WITH_TEXT);
        line.get(0).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(8L, next.getLongExtra("INTENT_KEY_ID", 0L));
    }

    @Test
    public void type103BannerOpensItsPackageFileAsWebPage() throws Exception {
        // Only a banner group, holding game 9 of type 103 with state 3.
        TestAndReservationGameList activity = open("{\"type\": 100, \"softs\": [{\"gameId\": 9, \"state\": 3}]}");

        assertEquals("即将上线", text(activity, R.id.widget_test_reservation_banner_game_state));
        activity.findViewById(R.id.widget_test_reservation_banner_root).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/cloud.apk", next.getStringExtra("webview_url"));
    }

    @Test
    public void type100EntryWithoutGamesIsSkippedAndLeavesTheBannerUnbound() throws Exception {
        // The type-100 group has an empty softs list: the banner is expected to stay unbound with
        // an empty state text, while both ROWS groups still become rows.
        TestAndReservationGameList activity = open("{\"type\": 100, \"softs\": []}," + ROWS);

        assertEquals("", text(activity, R.id.widget_test_reservation_banner_game_state));
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.reservation_test_module)).getChildCount());
    }

    private TestAndReservationGameList open(String groups) throws Exception {
        // groups is spliced into the testAndReservation array, so callers pass one or more
        // comma-separated group objects.
        backend = BackendServer.start("{\"gamedetail\": {" + GAMES + ", \"testAndReservation\": [" + groups + "]}}");
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        TestAndReservationGameList activity = Robolectric.buildActivity(TestAndReservationGameList.class).setup().get();
        View status = activity.findViewById(R.id.test_reservation_status);
        // Polls until the status view leaves VISIBLE, at most 400 rounds of a 25 ms sleep and a
        // main-looper idle. The loop makes no assertion, so a load that never finishes shows up as
        // a later failed check.
        for (int i = 0; i < 400 && status.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static String text(TestAndReservationGameList activity, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int found(View view, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches text that contains the string, ignoring case, so the count can
        // include partial matches.
        view.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.size();
    }
}
