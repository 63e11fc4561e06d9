/*
 * Tests the mine tab against a local backend seeded with user 42, that user's game lists and an
 * init config of quick entrances and a banner. setUp logs out, refreshes the user info and nulls
 * InitManager's two static config fields, so each test starts logged out with no config. The
 * helpers do the following: logIn passes the seed user's data to LoginManager, openMineTab builds
 * the main page with the mine tab's tab_pos, pullToRefresh calls the refresh listener directly,
 * and nextStarted pops the newest started activity. ShownText.await and idle do the waiting.
 */
package com.ll.llgame.module.main.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.module.account.view.activity.MyInfoActivity;
import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llmj.R;

import java.lang.reflect.Field;

import app.config.ApiUrls;
import app.init.InitManager;
import app.init.UserInfoManager;
import app.listing.AccountReply;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.login.LoginManager;
import app.module.exchange.manager.MainTabConfig;
import backend.BackendServer;
import user.request.UserInfoRequest;

import static com.ll.llgame.testing.ShownText.await;
import static com.ll.llgame.testing.ShownText.idle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mine tab in the main page, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainMineFragmentTest {

    /**
     * Under key "42" there is one playing game, one reserved game and no followed ones; the config
     * gives two quick entrances (/gift and /vip) and one banner.
     */
    private static final String SEED = "{\"account\": {\"users\": [{\"uin\": 42, \"account\": \"demo\","
            + " \"loginKey\": \"k\", \"nickName\": \"旧昵称\"}]},"
            + " \"mine\": {\"42\": {\"playing\": [{\"id\": 1, \"appName\": \"星海纪元\"}],"
            + " \"reserved\": [{\"id\": 2, \"appName\": \"山海行记\"}], \"followed\": []}},"
            + " \"config\": {\"mineTabQuickEntrances\": [{\"jumpUrl\": \"/gift\"}, {\"jumpUrl\": \"/vip\"}],"
            + " \"mineTabBanners\": [{\"imageUrl\": \"\"}]}}";

    private BackendServer backend;
    /**
     * Set only by the profile update callback, and the test waits on it.
     */
    private boolean renamed;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(SEED);
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        // Logged out, a refresh ends at once: one an earlier test left on its way no longer holds
        // this test's refreshes back.
        LoginManager.getInstance().logout();
        UserInfoManager.refresh();
        // Cleared so each test starts with no quick entrances and no banner until an init config
        // load fills them.
        InitManager.sMineTabQuickEntrance = null;
        InitManager.sMineTabBanner = null;
    }

    @After
    public void tearDown() {
        LoginManager.getInstance().logout();
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void loggedOutHeaderAsksForLogin() throws Exception {
        Activity main = openMineTab();
        assertEquals("立即登录", ((TextView) main.findViewById(R.id.mine_user_nick_name)).getText().toString());
        // Logged out, tapping the header opens the login page.
        main.findViewById(R.id.layout_mine_user_info_root).performClick();
        assertEquals(AccountLoginActivity.class.getName(), nextStarted());

        // The tab's view made again (detached, then attached) registers again and follows the login.
        FragmentManager fragments = ((LLMainActivity) main).getSupportFragmentManager();
        // commitNow runs each transaction at once, so the view is rebuilt before logIn below.
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof MainMineFragment) {
                fragments.beginTransaction().detach(fragment).commitNow();
                fragments.beginTransaction().attach(fragment).commitNow();
            }
        }
        logIn();
        // The header must pick up the seeded nickname after login without the tab being reopened.
        assertNotNull(await(main, "旧昵称"));
    }

    @Test
    public void loggedInHeaderShowsTheUserAndPullToRefreshReloadsIt() throws Exception {
        logIn();
        Activity main = openMineTab();
        TextView name = main.findViewById(R.id.mine_user_nick_name);
        assertEquals("旧昵称", name.getText().toString());
        // The nickname changes on the server; the header shows it after a pull to refresh.
        UserInfoRequest.INSTANCE.requestUpdateProfile(null, "新昵称", 0, new ResponseCallback() {
            // The callback only records success; the wait below ends once the server has taken the
            // new nickname.
            @Override
            public void onSuccess(ProtoResult result) {
                renamed = true;
            }

            @Override
            public void onFailure(ProtoResult result) {
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
        for (int i = 0; i < 400 && !renamed; i++) {
            idle();
        }
        // The server has changed, but the header keeps the old nickname until a refresh.
        assertEquals("旧昵称", name.getText().toString());

        pullToRefresh(main);
        for (int i = 0; i < 400 && !"新昵称".contentEquals(name.getText()); i++) {
            idle();
        }
        assertEquals("新昵称", name.getText().toString());
        // The refresh keeps the login key, which requests sent before its answer carry.
        assertEquals("k", UserInfoManager.getUserInfo().getLoginKey());

        main.findViewById(R.id.layout_mine_user_info_root).performClick();
        assertEquals(MyInfoActivity.class.getName(), nextStarted());

        LoginManager.getInstance().logout();
        // Logout updates the header at once, with no idle in between.
        assertEquals("立即登录", name.getText().toString());
    }

    @Test
    public void gameListLoadedLoggedOutShowsTheUsersGamesAfterLoginAndAPull() throws Exception {
        Activity main = openMineTab();
        // Logged out, the list shows its empty-playing text; after login, a pull must reload it
        // with the user's games.
        assertNotNull(await(main, "还没有在玩的游戏"));
        logIn();
        pullToRefresh(main);
        assertNotNull(await(main, "星海纪元"));
    }

    @Test
    public void gameTabsSwitchBetweenTheUsersLists() throws Exception {
        logIn();
        Activity main = openMineTab();
        ViewPager pager = main.findViewById(R.id.mine_tab_view_pager);
        assertNotNull(await(main, "星海纪元"));
        // Starts on page 0; clicking the labels found by their text moves the pager to 1 and then
        // 2.
        assertEquals(0, pager.getCurrentItem());

        await(main, "已预约").performClick();
        idle();
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(await(main, "山海行记"));

        await(main, "已关注").performClick();
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertNotNull(await(main, "还没有关注的游戏"));
    }

    @Test
    public void quickEntrancesAndBannerComeFromTheInitConfig() throws Exception {
        // The home tab loads the init config; the mine tab, opened after, shows what it gave.
        LLMainActivity main = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        // Waits up to 400 idles for the home tab's init config load to fill the banner field.
        for (int i = 0; i < 400 && InitManager.sMineTabBanner == null; i++) {
            idle();
        }
        main.selectTab(MainTabConfig.Companion.getInstance().getTabPosition(MainTabConfig.TAB_MINE));
        idle();
        ViewGroup entrances = main.findViewById(R.id.mine_tab_entrance_container);
        assertEquals(2, entrances.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_advertise_banner).getVisibility());
        // The second entrance's image opens its jumpUrl resolved against the backend URL, so the
        // data string is that URL plus "/vip".
        entrances.getChildAt(1).findViewById(R.id.banner_image).performClick();
        assertEquals(backend.url() + "/vip", shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity().getDataString());

        InitManager.sMineTabQuickEntrance = null;
        InitManager.sMineTabBanner = null;
        // With the config cleared again, a freshly opened mine tab hides the banner.
        assertEquals(View.GONE, openMineTab().findViewById(R.id.mine_advertise_banner).getVisibility());
    }

    private static void pullToRefresh(Activity main) throws ReflectiveOperationException {
        // Found as the parent of the coordinator layout, so the layout must keep that nesting.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.findViewById(R.id.mine_tab_coordinator_layout).getParent();
        // mListener is a private field of SwipeRefreshLayout; calling its onRefresh skips the
        // gesture, and getDeclaredField throws NoSuchFieldException if the field is renamed.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    private static void logIn() {
        // Same uin, account, key and nickname as the seed user, so the local login matches the
        // server's record.
        LoginManager.getInstance().onLoginSuccess(AccountReply.newBuilder().setUin(42L).setAccount("demo")
                .setLoginKey("k").setNickName("旧昵称").build());
    }

    private static Activity openMineTab() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LLMainActivity.class).putExtra("tab_pos",
                MainTabConfig.Companion.getInstance().getTabPosition(MainTabConfig.TAB_MINE));
        Activity main = Robolectric.buildActivity(LLMainActivity.class, intent).setup().get();
        // One idle lets work posted during creation run before the caller reads views.
        idle();
        return main;
    }

    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
