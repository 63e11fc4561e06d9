/*
 * Before each test, starts a BackendServer seeded with likes and an empty comment list for uin 42,
 * points ApiUrls at it and logs uin 42 in, so the message pages request that user's data; tearDown
 * undoes all three. The waits and lookups come from ShownText, which matches a TextView's whole
 * text, so a like row is found by its title and content joined with a newline.
 */
package com.ll.llgame.module.message.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.config.ApiUrls;
import app.listing.AccountReply;
import app.login.LoginManager;
import backend.BackendServer;

import static com.ll.llgame.testing.ShownText.await;
import static com.ll.llgame.testing.ShownText.find;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message pages load the logged-in user's lists from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MessagePagesTest {

    /**
     * Data sits under mine keyed by the uin used at login, 42; comments is an empty array so the
     * comment page falls back to its empty text.
     */
    private static final String SEED = "{\"mine\": {\"42\": {"
            + "\"likes\": [{\"postId\": 1, \"title\": \"小明 赞了你的点评\", \"content\": \"好玩\"},"
            + " {\"postId\": 2, \"title\": \"小红 赞了你的点评\", \"content\": \"画面不错\"}],"
            + "\"comments\": []}}}";

    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.start(SEED);
        useServer(backend.url());
        LoginManager.getInstance().onLoginSuccess(AccountReply.newBuilder().setUin(42L).setLoginKey("k").build());
    }

    @After
    public void tearDown() {
        LoginManager.getInstance().logout();
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void likeMessagesLoadTheUsersLikes() throws Exception {
        Activity page = Robolectric.buildActivity(MyLikeMsgActivity.class).setup().get();
        await(page, "小红 赞了你的点评\n画面不错");
        // Once the second like is shown, the first is expected from the same load, so a plain find
        // without waiting is used.
        assertNotNull(find(page.getWindow().getDecorView(), "小明 赞了你的点评\n好玩"));
    }

    @Test
    public void myCommentsShowTheEmptyText() throws Exception {
        Activity page = Robolectric.buildActivity(MyCommentActivity.class).setup().get();
        assertTrue(await(page, "您还没有发布过点评哦").isShown());
    }

    @Test
    public void aFailedLoadIsRetriedByATap() throws Exception {
        // Loopback port 1 is used as an address the first load is expected to fail against.
        useServer("http://127.0.0.1:1");
        Activity page = Robolectric.buildActivity(MyLikeMsgActivity.class).setup().get();
        View failed = await(page, "加载失败，点击重试");
        // The good URL is restored before the tap, so the retry reaches the running server.
        useServer(backend.url());
        ((View) failed.getParent().getParent()).performClick();
        await(page, "小明 赞了你的点评\n好玩");
        // After the reload the failure text is expected to no longer be shown.
        assertFalse(failed.isShown());
    }

    @Test
    public void myCareOpensWithoutTabsOnTheCommunityPlatform() {
        MyCareActivity page = Robolectric.buildActivity(MyCareActivity.class).setup().get();
        assertEquals("我的关注", page.binding.activityCommonTitleBar.getMidTitle().getText().toString());
        // The care page is expected to open with its title but with a pager adapter holding zero
        // pages.
        assertEquals(0, page.binding.activityCommonViewPager.getAdapter().getCount());
    }

    private static void useServer(String url) {
        // Same two steps as elsewhere: set the property, then make ApiUrls reselect so later
        // requests use the new address.
        System.setProperty(ApiUrls.SERVER_PROPERTY, url);
        ApiUrls.selectEnvironment(false);
    }
}
