package module.main_home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.module.main.view.activity.LLMainActivity;
import com.ll.llmj.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.ll.llgame.view.widget.video.VideoView;
import cn.jzvd.Jzvd;
import com.chad.library.adapter.base.BaseViewHolder;
import lib.app.base.module.home.post.data.PostQaItem;

import app.client.core.module.home.adapter.data.MjPostActivityItem;
import app.config.ApiUrls;
import app.game.main.module.community.home.data.HomePostItem;
import app.game.main.module.community.home.data.VipPriceData;
import app.game.main.module.community.home.data.WelfareData;
import app.infra.stat.core.Statistics;
import app.init.InitManager;
import app.game.main.stat.event.StatEventName;
import backend.BackendServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The home tab of LLMainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainHomeFragmentTest {

    private BackendServer backend;

    @After
    public void stopBackend() {
        // backend is null if a test fails before startBackend.
        if (backend != null) {
            backend.stop();
        }
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
        // These static fields are filled when the home page loads. Clearing them keeps one test's
        // config out of the next test.
        InitManager.sMainHomeBanner = null;
        InitManager.sSearchDefaultKey = null;
        InitManager.sCurrentSoft = null;
        InitManager.sCategoryList = null;
    }

    private void startBackend(String home) throws Exception {
        // Every seed also carries a relative customer-service URL, "/help". The first test expects
        // it stored as the backend URL plus "/help".
        backend = BackendServer.start("{\"config\": {\"customerServiceUrl\": \"/help\"}, \"home\": " + home + "}");
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
    }

    /** n rows of posts titled "post 0" ... of the given card type. */
    private static String rows(int n, int type) {
        // Row i gets id i, postId 100 + i, title "post i", url "/post/i" and game name "Game i".
        // For example, rows(2, 0) yields postIds 100 and 101, both with card type 0.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"type\": ").append(type).append(", \"id\": ").append(i)
                    .append(", \"post\": {\"postId\": ").append(100 + i).append(", \"title\": \"post ").append(i)
                    .append("\", \"url\": \"/post/").append(i).append("\", \"game\": {\"id\": 7, \"appName\": \"Game ")
                    .append(i).append("\", \"pkgName\": \"com.game\"}}}");
        }
        return rows.append("]").toString();
    }

    private static MainHomeFragment homeOf(LLMainActivity activity) {
        // The home fragment is found by type among the activity's fragments, not by tag or
        // position.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainHomeFragment) {
                return (MainHomeFragment) fragment;
            }
        }
        throw new AssertionError("no home fragment");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 rounds of 20 ms real sleep plus 20 ms of looper time, about 5 s of real time.
        // Unlike the chat test's helper, it does no final idle before asserting.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static String textOf(View view) {
        // A TextView gives its text, and a ViewGroup gives each child's text followed by '|'. Any
        // other view gives an empty string. For a header whose only text view says X, the result
        // is "X|", which is why the header check strips '|'.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(textOf(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return text.toString();
    }

    private static String rowText(RecyclerView list, int position) {
        // Fails with the position in the message if the row is not laid out.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return textOf(holder.itemView);
    }

    @Test
    public void pageLoadsConfigBannersAndPostRows() throws Exception {
        startBackend("{\"banners\": [{\"imageUrl\": \"\", \"title\": \"B1\"}], \"searchKey\": {\"keyword\": \"rpg\"},"
                + " \"currentSoft\": {\"id\": 9, \"appName\": \"Now\"}, \"rows\": " + rows(3, 0) + "}");
        MainHomeFragment home = homeOf(Robolectric.buildActivity(LLMainActivity.class).setup().get());
        // The status view goes GONE once the page has rows to show.
        await(() -> home.binding.mainHomePageStatusView.getVisibility() == View.GONE);

        RecyclerView list = home.binding.fragmentMainHomePage;
        // Banner row, header, three posts and the load-more row.
        assertEquals(6, list.getAdapter().getItemCount());
        // Per the comment above, position 0 is the banner row, and its view type is 1001.
        assertEquals(1001, list.getAdapter().getItemViewType(0));
        assertEquals("最新动态", rowText(list, 1).replace("|", ""));
        assertTrue(rowText(list, 2).contains("post 0"));
        // Position 2 holds post 0, because the banner row and the header come before the posts.
        assertTrue(rowText(list, 2).contains("Game 0"));
        assertEquals("rpg", home.binding.mainHomeTopBarSearch.getText().toString());
        assertEquals(backend.url() + "/help", InitManager.sCustomerServiceUrl);
        assertEquals(9, InitManager.sCurrentSoft.getId());
    }

    @Test
    public void failedLoadShowsErrorAndRetryLoads() throws Exception {
        startBackend("{\"rows\": " + rows(2, 2) + "}");
        // The backend is stopped before the activity opens, so the first load fails and the status
        // view shows its failure text.
        backend.stop();
        MainHomeFragment home = homeOf(Robolectric.buildActivity(LLMainActivity.class).setup().get());
        View status = home.pageStatusHelper.getView();
        await(() -> textOf(status).contains("加载失败"));
        assertEquals(View.VISIBLE, home.binding.mainHomePageStatusView.getVisibility());

        // A fresh backend with the same rows is started. The property now points at it, so the
        // retry triggered by the click can succeed.
        startBackend("{\"rows\": " + rows(2, 2) + "}");
        status.performClick();
        await(() -> home.binding.mainHomePageStatusView.getVisibility() == View.GONE);
        // With no banners in the seed, only the header precedes the posts, so post 0 sits at
        // position 1.
        assertTrue(rowText(home.binding.fragmentMainHomePage, 1).contains("post 0"));
    }

    @Test
    public void emptyListShowsNoData() throws Exception {
        startBackend("{\"rows\": []}");
        MainHomeFragment home = homeOf(Robolectric.buildActivity(LLMainActivity.class).setup().get());
        await(() -> textOf(home.pageStatusHelper.getView()).contains("暂无数据"));
        assertEquals(View.VISIBLE, home.binding.mainHomePageStatusView.getVisibility());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        startBackend("{\"rows\": " + rows(20, 4) + "}");
        MainHomeFragment home = homeOf(Robolectric.buildActivity(LLMainActivity.class).setup().get());
        RecyclerView list = home.binding.fragmentMainHomePage;
        // The first page of the 20 seeded rows yields 17 list items.
        await(() -> list.getAdapter().getItemCount() == 17);

        list.scrollToPosition(16);
        // Scrolling to the last item asks for the next page. The count then reaches 22: the
        // header, all 20 posts and the load-more row.
        await(() -> list.getAdapter().getItemCount() == 22);
        list.scrollToPosition(20);
        await(() -> list.findViewHolderForAdapterPosition(20) != null);
        // Post 19 is at position 20, one past its index because of the header.
        assertTrue(rowText(list, 20).contains("post 19"));
    }

    private static boolean reported(int eventId, String key, String value) {
        // Scans every event that Statistics recorded as sent. A match needs the same event id and
        // a parameter with exactly that value.
        for (Statistics.StatisticsEvent event : Statistics.getInstance().sentEvents()) {
            if (event.getEventId() == eventId && value.equals(event.getParams().get(key))) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void searchBarShowsTheDefaultKeywordAndOpensSearch() throws Exception {
        startBackend("{\"searchKey\": {\"hint\": \"find games\"}, \"rows\": " + rows(1, 0) + "}");
        LLMainActivity activity = Robolectric.buildActivity(LLMainActivity.class).setup().get();
        MainHomeFragment home = homeOf(activity);
        await(() -> home.binding.mainHomePageStatusView.getVisibility() == View.GONE);
        assertEquals("find games", home.binding.mainHomeTopBarSearch.getText().toString());

        home.binding.mainHomeTopBarSearch.performClick();
        // The click starts the search activity, checked by class-name suffix, and sends a report
        // with page set to the home tab's name.
        assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName()
                .endsWith(".SearchMainActivity"));
        assertTrue(reported(401200, "page", "首页"));
    }

    @Test
    public void postCardTapOpensItsPostAndIsReported() throws Exception {
        startBackend("{\"rows\": " + rows(1, 0) + "}");
        MainHomeFragment home = homeOf(Robolectric.buildActivity(LLMainActivity.class).setup().get());
        RecyclerView list = home.binding.fragmentMainHomePage;
        await(() -> home.binding.mainHomePageStatusView.getVisibility() == View.GONE);

        list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.community_post_comment_content_title).performClick();
        // The reported postID "100" is postId 100 + 0 from rows(1, 0).
        assertTrue(reported(StatEventName.MJ_POST_CLICK, "postID", "100"));
        assertTrue(reported(StatEventName.MJ_POST_CLICK, "appName", "Game 0"));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The post's relative url "/post/0" is opened as the backend URL plus "/post/0" in the
        // webview extra.
        assertEquals(backend.url() + "/post/0", page.getStringExtra("webview_url"));
    }

    @Test
    public void importantGameCardShowsTheGameItsVideoAndAsksBeforeMobileData() throws Exception {
        // One row of card type 7 describes a game with a play URL, a category, a description and a
        // discount of 85.
        startBackend("{\"rows\": [{\"type\": 7, \"id\": 50, \"playUrl\": \"http://127.0.0.1:9/v.mp4\","
                + " \"game\": {\"id\": 300, \"appName\": \"Star\", \"category\": \"RPG\", \"gameType\": 1,"
                + " \"reservationId\": 77, \"description\": \"Space trading\", \"discount\": 85}}]}");
        MainHomeFragment home = homeOf(Robolectric.buildActivity(LLMainActivity.class).setup().get());
        RecyclerView list = home.binding.fragmentMainHomePage;
        await(() -> home.binding.mainHomePageStatusView.getVisibility() == View.GONE);

        View card = list.findViewHolderForAdapterPosition(1).itemView;
        String text = textOf(card);
        assertTrue(text, text.contains("Star") && text.contains("RPG") && text.contains("Space trading")
                && text.contains("8.5折"));
        VideoView video = card.findViewById(R.id.game_video_view);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.holder_important_game_banner).getVisibility());

        // Not on wifi: starting the video asks first; cancelling leaves it unplayed.
        video.startButton.performClick();
        // The start button shows an alert dialog first; the assertions read the most recent one.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!prompt.isShowing());
        assertEquals(0, video.state);

        // Accepting plays it: the player prepares, then plays with its volume button shown.
        video.startButton.performClick();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After the user accepts the dialog, the video's state moves from 0 to 1.
        assertEquals(1, video.state);
        // Robolectric has no video surface, so the player's report that playback began is made here.
        video.onStatePlaying();
        assertTrue(reported(401581, "appName", "Star"));
        assertEquals(View.VISIBLE, video.volumeButton.getVisibility());
        video.volumeButton.performClick();
        assertTrue(reported(401597, "volume", "禁音"));
        // Fullscreen takes the video out of the card, leaving a copy in its place, and back.
        ViewGroup cardSlot = (ViewGroup) video.getParent();
        video.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_FULLSCREEN, video.screen);
        assertEquals(video.getRootView(), video.getParent());
        assertTrue(cardSlot.getChildAt(0) instanceof VideoView);
        video.fullscreenButton.performClick();
        assertEquals(Jzvd.SCREEN_NORMAL, video.screen);
        assertEquals(cardSlot, video.getParent());

        // A tap on the card opens the game's detail page.
        card.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The detail intent carries game id 300 from the seed.
        assertEquals(300L, detail.getLongExtra("INTENT_KEY_ID", 0));

        // The button of a game open for reservation reserves it, then opens its group chat, which
        // asks a user who is not logged in to log in.
        card.findViewById(R.id.holder_important_game_bottom_btn).performClick();
        assertTrue(reported(401579, "jumpType", "点击群聊入口"));
        assertTrue(reported(StatEventName.IMPORTANT_GAME_CLICK, "gameID", "300"));
        // The login screen opens only after asynchronous work, so the test polls the next started
        // activity without consuming it.
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().endsWith(".AccountLoginActivity");
        });
    }

    @Test
    public void everyPostCardTypeBindsItsPost() throws Exception {
        StringBuilder rows = new StringBuilder("[");
        // Builds one row for each card type 0 through 6. Each row's postId, title, content, line
        // and game name carry the type number.
        for (int type = 0; type <= 6; type++) {
            rows.append(type == 0 ? "" : ",").append("{\"type\": ").append(type).append(", \"post\": {\"postId\": ")
                    .append(type).append(", \"title\": \"title ").append(type).append("\", \"content\": \"content ")
                    .append(type).append("\", \"lines\": [\"line ").append(type).append("\"], \"answerCount\": 2,")
                    .append(" \"game\": {\"appName\": \"Game ").append(type).append("\"}}}");
        }
        startBackend("{\"rows\": " + rows.append("]") + "}");
        MainHomeFragment home = homeOf(Robolectric.buildActivity(LLMainActivity.class).setup().get());
        RecyclerView list = home.binding.fragmentMainHomePage;
        await(() -> home.binding.mainHomePageStatusView.getVisibility() == View.GONE);

        for (int type = 0; type <= 6; type++) {
            // No banners are seeded, so the row of card type t sits at position t + 1, just after
            // the header.
            int position = type + 1;
            list.scrollToPosition(position);
            await(() -> list.findViewHolderForAdapterPosition(position) != null);
            assertEquals(type, list.getAdapter().getItemViewType(position));
            String text = rowText(list, position);
            assertTrue(text, text.contains("Game " + type));
            assertTrue(text, text.contains(type == 3 ? "line 3" : "title " + type));
            // A holder that hid its card for a row without a post shows its next row's post again.
            HomePostItem empty = type == 2 ? new VipPriceData() : type == 3 ? new WelfareData()
                    : type == 5 ? new MjPostActivityItem() : type == 6 ? new PostQaItem() : null;
            if (empty != null) {
                BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(position);
                holder.l(empty);
                assertEquals(View.GONE, holder.itemView.getVisibility());
                ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(holder, position);
                assertEquals(View.VISIBLE, holder.itemView.getVisibility());
            }
        }
    }
}
