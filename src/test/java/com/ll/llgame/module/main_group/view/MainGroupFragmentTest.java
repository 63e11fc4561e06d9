/*
 * Drives the group tab of LLMainActivity against a BackendServer that each test starts from a JSON
 * seed. openGroupTab and open set ApiUrls to the server's URL and build the activity on the group
 * tab's position. await then pumps the main looper until texts, which flattens the visible
 * TextView texts, shows the expected content. SEED holds two categories, ids 11 and 12, and three
 * games tied to them by categoryId. The selection index of DiscoverFindGameFragment is static and
 * outlives each test, so it is reset before each one. The activity, server and property are taken
 * down after each one.
 */
package com.ll.llgame.module.main_group.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config.ApiUrls;
import app.module.exchange.manager.MainTabConfig;
import app.module.main.event.TabSwitchEvent;
import backend.BackendServer;
import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llgame.module.main.view.fragment.DiscoverFindGameFragment;
import com.ll.llgame.module.search.view.activity.SearchMainActivity;
import com.ll.llmj.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The group tab of LLMainActivity against the backend stand-in: the categories load and show, a
 * category (tapped, or asked for by a TabSwitchEvent) loads its games, a game row opens the game's
 * page and the search bar the search, and no categories or a failed request show their status.
 */
@RunWith(RobolectricTestRunner.class)
public class MainGroupFragmentTest {

    /**
     * Games 101 and 102 carry categoryId 11 and game 201 carries 12, so the first tab should list
     * two games and the second tab one.
     */
    private static final String SEED = "{\"group\": {"
            + "\"categories\": [{\"id\": 11, \"name\": \"角色扮演\", \"type\": 1},"
            + " {\"id\": 12, \"name\": \"策略\", \"type\": 2}],"
            + "\"games\": [{\"id\": 101, \"appName\": \"游戏一\", \"pkgName\": \"com.example.one\", \"categoryId\": 11},"
            + " {\"id\": 102, \"appName\": \"游戏二\", \"pkgName\": \"com.example.two\", \"categoryId\": 11},"
            + " {\"id\": 201, \"appName\": \"游戏三\", \"pkgName\": \"com.example.three\", \"categoryId\": 12}]}}";

    /**
     * Assigned by openGroupTab or by the failure test; stop() stops it without a null check, so
     * every test must start a server.
     */
    private BackendServer backend;
    /**
     * Stays null until open builds the activity, which is why stop() checks it before taking the
     * activity down.
     */
    private ActivityController<LLMainActivity> controller;

    @Before
    public void resetSelection() {
        // The test tapping the second category leaves the static index at 1; resetting it to 0
        // makes each test begin on the first category.
        DiscoverFindGameFragment.selectedIndex().set(0);
    }

    @After
    public void stop() {
        if (controller != null) {
            // The activity goes through pause, stop and destroy before its server is stopped.
            controller.pause().stop().destroy();
        }
        backend.stop();
        // Clearing the property keeps a later test from inheriting a stopped server's address.
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void categoriesShowAndTheFirstCategoryLoadsItsGames() throws Exception {
        LLMainActivity activity = openGroupTab(SEED);
        RecyclerView tabs = activity.findViewById(R.id.fragment_main_game_group_tab);
        RecyclerView games = activity.findViewById(R.id.fragment_main_game_group_list_page);

        // Waiting for the last game of category 11 makes sure both of its rows are bound before
        // the tab and row checks run.
        await(() -> texts(games).contains("游戏二"));
        assertEquals(List.of("角色扮演", "策略"), texts(tabs));
        assertTrue(tabs.getChildAt(0).isSelected());
        // Each game row yields its app name and then its package name, so the first four texts are
        // the two rows of category 11 in order.
        assertEquals(List.of("游戏一", "com.example.one", "游戏二", "com.example.two"), texts(games).subList(0, 4));
        // The status view is expected to be hidden once data has arrived.
        assertEquals(View.GONE, activity.findViewById(R.id.main_game_group_status_view).getVisibility());

        // Child 1 is the second row, game 102, so the detail intent should carry id 102 under
        // INTENT_KEY_ID.
        games.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(102L, detail.getLongExtra("INTENT_KEY_ID", 0));
        activity.findViewById(R.id.main_game_group_top_bar_search).performClick();
        assertEquals(SearchMainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aTappedCategoryOrATabSwitchEventLoadsThatCategorysGames() throws Exception {
        LLMainActivity activity = openGroupTab(SEED);
        RecyclerView tabs = activity.findViewById(R.id.fragment_main_game_group_tab);
        RecyclerView games = activity.findViewById(R.id.fragment_main_game_group_list_page);
        // Lets the first category finish loading before the tap, so the later wait can only be met
        // by the second category's load.
        await(() -> texts(games).contains("游戏一"));

        // Tapping the second tab should select index 1 and request category 12, whose only game is
        // 201.
        tabs.getChildAt(1).performClick();
        await(() -> texts(games).contains("游戏三"));
        assertEquals(1, DiscoverFindGameFragment.selectedIndex().get());
        assertTrue(tabs.getChildAt(1).isSelected());
        // The list is replaced rather than extended, so category 11's games must be gone.
        assertTrue(!texts(games).contains("游戏一"));

        TabSwitchEvent event = new TabSwitchEvent();
        // The event names the category by its id, 11, not by position; the test then expects the
        // selection to return to index 0.
        event.setSubTabIndex(11);
        event.setSwitchSubTab(true);
        EventBus.getDefault().post(event);
        await(() -> texts(games).contains("游戏一"));
        assertEquals(0, DiscoverFindGameFragment.selectedIndex().get());
    }

    @Test
    public void noCategoriesShowTheEmptyStatus() throws Exception {
        // An empty categories array and no games key at all, for which the tab is expected to show
        // its empty status text.
        LLMainActivity activity = openGroupTab("{\"group\": {\"categories\": []}}");
        ViewGroup status = activity.findViewById(R.id.main_game_group_status_view);

        // texts returns nothing while the status view is not VISIBLE, so this waits until the view
        // is shown and holds the text.
        await(() -> texts(status).contains("暂无数据"));
        assertEquals(View.VISIBLE, status.getVisibility());
    }

    @Test
    public void aFailedRequestShowsTheErrorStatusAndATapRetries() throws Exception {
        // A server is started and stopped at once, leaving a URL with nothing behind it, so the
        // first request fails.
        backend = BackendServer.start(SEED);
        String url = backend.url();
        backend.stop();
        LLMainActivity activity = open(url);
        ViewGroup status = activity.findViewById(R.id.main_game_group_status_view);
        await(() -> texts(status).contains("加载失败，点击重试"));

        // A new server may listen on a different port, so point runs before the retry tap or the
        // retry would go to the dead address.
        backend = BackendServer.start(SEED);
        point(backend.url());
        // The retry is triggered by tapping the status view's first child.
        status.getChildAt(0).performClick();
        RecyclerView tabs = activity.findViewById(R.id.fragment_main_game_group_tab);
        await(() -> texts(tabs).contains("策略"));
        // After a successful retry the status view is expected to be hidden again.
        assertEquals(View.GONE, status.getVisibility());
    }

    private LLMainActivity openGroupTab(String seed) throws Exception {
        backend = BackendServer.start(seed);
        // Returns the built activity; the caller reads views from it and awaits the data.
        return open(backend.url());
    }

    private LLMainActivity open(String url) {
        point(url);
        // The tab's index comes from MainTabConfig, so the test follows whatever tab order is
        // configured and passes it as the tab_pos extra.
        int position = MainTabConfig.Companion.getInstance().getTabPosition(MainTabConfig.TAB_GROUP);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LLMainActivity.class)
                .putExtra("tab_pos", position);
        // setup runs the activity up to resumed and visible, so the fragment's first request has
        // gone out when this returns.
        controller = Robolectric.buildActivity(LLMainActivity.class, intent).setup();
        return controller.get();
    }

    private static void point(String url) {
        // The property is set first and ApiUrls reselects its environment afterwards, so the URLs
        // it hands out use this address.
        System.setProperty(ApiUrls.SERVER_PROPERTY, url);
        ApiUrls.selectEnvironment(false);
    }

    /** Lets the requests come back and the lists lay out until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 400 rounds. Each round sleeps 25 ms of real time, so the server thread can
        // answer, then advances the looper 50 ms, running what that thread posted and any delayed
        // main-thread work. If the condition still fails, the final assert fails the test.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the visible TextViews under the view, in layout order. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden subtrees add nothing, so a GONE status view reads as an empty list.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            // Depth first, in child index order, which is the order the tabs and rows appear in
            // their lists.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
