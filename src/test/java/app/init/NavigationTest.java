/*
 * Drives the app's navigation entry points, PageJumper and MainNavigator, under Robolectric and
 * checks the intents they start by reading them from the application's queue of started
 * activities. Before each test, a local backend seeded with one game (id 7) is started and its URL
 * put into the system property ApiUrls reads, and then selectEnvironment(false) is called. The
 * Events subscriber sits on the default EventBus and records the last TabSwitchEvent, so the event
 * that openHomeAndPost posts can be checked. Navigation by id answers later, so those tests poll
 * the main looper through awaitStartedPage until a start appears.
 */
package app.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ll.llgame.module.game_detail.view.activity.GameDetailActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llmj.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.ApiUrls;
import app.module.exchange.manager.AccountExchangeSortManager;
import app.module.exchange.manager.MainTabConfig;
import app.module.main.event.TabSwitchEvent;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * Kept as one instance so the same object is registered in start and unregistered in stop;
     * tabSwitch holds only the latest event and is null until one arrives.
     */
    public static class Events {
        public TabSwitchEvent tabSwitch;

        @Subscribe
        public void onTabSwitch(TabSwitchEvent event) {
            tabSwitch = event;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final Events events = new Events();
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        // Registered before any navigation runs, so the event posted by openHomeAndPost is not
        // missed.
        EventBus.getDefault().register(events);
        backend = BackendServer.start("{\"pages\": {\"games\": [{\"id\": 7, \"name\": \"Star Farm\"}]}}");
        // The property is set before selectEnvironment(false), and stop clears it so later test
        // classes do not see this run's port.
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
    }

    @After
    public void stop() {
        // The default bus is process-wide, so without this it would keep delivering to this
        // instance in later tests.
        EventBus.getDefault().unregister(events);
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void openMainTabShowsThatTab() {
        // Even with a null context the started intent shows up on the application's queue, which
        // is where the next line reads it.
        PageJumper.openMainTab(null, MainTabConfig.TAB_EXCHANGE);
        Intent intent = shadowOf(app).getNextStartedActivity();
        LLMainActivity main = Robolectric.buildActivity(LLMainActivity.class, intent).setup().get();
        // The expected position comes from MainTabConfig rather than a literal, so the check still
        // holds if the tab order changes.
        assertEquals(MainTabConfig.Companion.getInstance().getTabPosition(MainTabConfig.TAB_EXCHANGE), main.getCurrentTabPosition());
        assertNotNull(main.findViewById(R.id.main_exchange_view_pager));

        PageJumper.openMainAccountExchange("Star Farm");
        // The two defaults differ (-1 and -2), so two missing extras cannot compare equal; the
        // account exchange jump must land on the same position as the exchange tab intent.
        assertEquals(intent.getIntExtra("tab_pos", -1), shadowOf(app).getNextStartedActivity().getIntExtra("tab_pos", -2));
        assertEquals("Star Farm", AccountExchangeSortManager.getInstance().getSearchKey());

        PageJumper.openHomeAndPost(main, 1);
        // The home tab is position 0, while the category id 1 and the scroll flag travel by
        // EventBus instead of in the intent.
        assertEquals(0, shadowOf(app).getNextStartedActivity().getIntExtra("tab_pos", -1));
        assertEquals(1, events.tabSwitch.categoryId());
        assertTrue(events.tabSwitch.shouldScroll());
    }

    /**
     * Polls up to 200 times at 25 ms (about 5 s) and idles the main looper each time so posted
     * callbacks run; it returns null if nothing started, and the caller's next dereference then
     * fails.
     */
    private Intent awaitStartedPage() throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 200 && started == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void gameDetailByIdOpensTheGamesPageFromMain() throws Exception {
        ActivityController<LLMainActivity> main = Robolectric.buildActivity(LLMainActivity.class).setup();
        MainNavigator.Companion.getInstance().navigateById(7L);
        Intent started = awaitStartedPage();
        // The main activity is torn down here so the second navigateById below has no page in
        // front.
        main.pause().stop().destroy();
        assertEquals(GameDetailActivity.class.getName(), started.getComponent().getClassName());
        // The game id travels as the long extra INTENT_KEY_ID; 0 is only the default for a missing
        // extra.
        assertEquals(7L, started.getLongExtra("INTENT_KEY_ID", 0L));
        // With no page in front, the main page is started from the application, in a new task.
        MainNavigator.Companion.getInstance().navigateById(7L);
        Intent mainAgain = awaitStartedPage();
        assertEquals(LLMainActivity.class.getName(), mainAgain.getComponent().getClassName());
        // Masked so the check passes whatever other flags are also set.
        assertTrue((mainAgain.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // Built from the first intent, the detail page loads game 7 from the seeded backend and
        // shows its name as the title.
        GameDetailActivity page = Robolectric.buildActivity(GameDetailActivity.class, started).setup().get();
        assertEquals("Star Farm", ((TextView) page.findViewById(R.id.game_detail_title)).getText().toString());
    }

    @Test
    public void unknownGameOpensTheHomeTab() throws Exception {
        // Id 999 is not in the seed, so navigation falls back to the main page on tab_pos 0.
        MainNavigator.Companion.getInstance().navigateById(999L);
        Intent started = awaitStartedPage();
        assertEquals(LLMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0, started.getIntExtra("tab_pos", -1));
    }
}
