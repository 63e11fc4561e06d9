package gamehost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ll.llgame.testing.ShownPopup;
import com.ll.llmj.R;
import com.netease.nimlib.sdk.InMemoryIm;
import com.netease.nimlib.sdk.StoredMessage;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.business.session.module.list.MsgAdapter;
import com.veltevio.chat_lib.business.session.viewholder.game_sdk.SdkMsgViewHolderOfficialRedPackage;
import com.veltevio.chat_lib.business.session.viewholder.game_sdk.SdkMsgViewHolderRedPackageReservation;
import com.veltevio.chat_lib.business.session.viewholder.game_sdk.SdkMsgViewHolderUserRedPackage;
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageCoverPopUp;
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageResultPopUp;

import app.chat.message.attachment.RedPacketAttachment;

import app.config.ApiUrls;
import app.listing.AccountReply;
import app.login.LoginManager;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * The game's chat panel stand-in hosting the game-SDK chat of group 7: red packets the backend
 * posts to the group show in game-SDK rows, and the notice toggle keeps its mode.
 */
@RunWith(RobolectricTestRunner.class)
public class GameChatHostActivityTest {
    /**
     * Group 7 starts with one message, so the list holds one row before a test posts anything. The
     * red packet's tips "Got it" is the text the result popup must show once the packet is opened.
     */
    private static final String SEED = "{\"chat\": {\"groups\": [{\"groupId\": 7, \"gameId\": 100,"
            + " \"yxSession\": \"team_7\", \"name\": \"Star Group\", \"messages\": [{\"from\": \"2002\", \"text\": \"welcome\"}],"
            + " \"redPacket\": {\"name\": \"Lucky\", \"rewardType\": 1, \"money\": 500, \"tips\": \"Got it\","
            + " \"replies\": [\"Thanks\"], \"count\": 1}}]}}";

    private BackendServer backend;
    /**
     * Set only by open(). tearDown destroys it, so a test that never calls open() would fail in
     * tearDown.
     */
    private ActivityController<GameChatHostActivity> controller;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a reset in-memory IM. A logged-in user with uin 1001 is in place
        // before the activity opens.
        InMemoryIm.reset();
        LoginManager.getInstance().onLoginSuccess(AccountReply.newBuilder().setUin(1001L).setLoginKey("key").build());
        backend = BackendServer.start(SEED);
        // The backend's address is set as a system property before the environment is selected;
        // tearDown clears it again.
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
    }

    @After
    public void tearDown() {
        controller.destroy();
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    private GameChatHostActivity open() throws InterruptedException {
        // Opens group 7 ("team_7", 7) and takes the activity through setup in one call.
        controller = Robolectric.buildActivity(GameChatHostActivity.class,
                GameChatHostActivity.intent(RuntimeEnvironment.getApplication(), "team_7", 7)).setup();
        GameChatHostActivity host = controller.get();
        // One row means the seeded welcome message has been loaded.
        await(() -> host.panel.adapter.getData().size() == 1);
        return host;
    }

    @Test
    public void redPacketsPostedToTheGroupShowInGameSdkRows() throws Exception {
        GameChatHostActivity host = open();
        // Each post lands after the welcome row, so these three messages end up at positions 1, 2
        // and 3.
        post("{\"type\": \"red_package_msg\", \"data\": {\"id\": 0, \"name\": \"Lucky\"}}");
        post("{\"type\": \"red_package_msg_user\", \"data\": {\"id\": 0, \"nickname\": \"Amy\", \"desc\": \"Lucky draw\", \"type\": 1}}");
        post("{\"type\": \"red_package_notice_msg\", \"data\": {\"time\": 1700000000, \"content\": \"Rain of packets on %s/%s at %s\"}}");
        MsgAdapter adapter = host.panel.adapter;
        // Four rows means the welcome message plus all three posts have arrived.
        await(() -> adapter.getData().size() == 4);

        assertEquals("Lucky", text(host, 1, R.id.red_package_name_text));
        // Besides the row text, the view holder the adapter cached for each message must be of the
        // matching game-SDK class.
        assertTrue(holder(host, 1) instanceof SdkMsgViewHolderOfficialRedPackage);
        assertEquals("Amy", text(host, 2, R.id.red_package_user_name));
        assertTrue(holder(host, 2) instanceof SdkMsgViewHolderUserRedPackage);
        assertTrue(text(host, 3, R.id.reservation_content).startsWith("Rain of packets on"));
        assertTrue(holder(host, 3) instanceof SdkMsgViewHolderRedPackageReservation);
    }

    @Test
    public void officialPacketTappedInItsGameSdkRowOpensAndShowsItsReward() throws Exception {
        GameChatHostActivity host = open();
        post("{\"type\": \"red_package_msg\", \"data\": {\"id\": 0, \"name\": \"Lucky\"}}");
        await(() -> host.panel.adapter.getData().size() == 2);
        RecyclerView list = host.findViewById(R.id.message_list_view);
        // The row needs a laid-out view holder before its content can be clicked.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.message_item_content).performClick();
        // The click on the row shows the cover popup; pressing its open button leads to the result
        // popup.
        ShownPopup.find(host, OfficialRedPackageCoverPopUp.class).getBinding().redPackageOpenButton.performClick();
        // Waits until the result popup exists and shows the seeded tips "Got it".
        await(() -> ShownPopup.find(host, OfficialRedPackageResultPopUp.class) != null
                && "Got it".contentEquals(ShownPopup.find(host, OfficialRedPackageResultPopUp.class).getBinding().redPackageGainTip.getText()));
        // Once opened, the stored attachment of the packet at position 1 reports status 1.
        assertEquals(1, ((RedPacketAttachment) host.panel.adapter.getData().get(1).getAttachment()).getInfo().getRedPackageStatus());
    }

    @Test
    public void noticeToggleSwitchesAndKeepsItsModeWhenOpenedAgain() throws Exception {
        // Group 8 is opened first and kept alive, so the check at its toggle shows the mode is
        // kept per group rather than shared.
        ActivityController<GameChatHostActivity> otherGroup = Robolectric.buildActivity(GameChatHostActivity.class,
                GameChatHostActivity.intent(RuntimeEnvironment.getApplication(), "team_8", 8)).setup();
        GameChatHostActivity host = open();
        assertEquals("\u63d0\u9192", host.notice.noticeText.getText().toString());
        host.notice.noticeText.performClick();
        assertEquals("\u4e0d\u63d0\u9192", host.notice.noticeText.getText().toString());
        // Another group's toggle keeps its own mode.
        assertEquals("\u63d0\u9192", otherGroup.get().notice.noticeText.getText().toString());
        otherGroup.destroy();
        // Group 7's activity is fully torn down here. The reopened instance must therefore read
        // the mode saved by the earlier click, not hold it in memory.
        controller.pause().stop().destroy();

        // open() replaces the controller field, so tearDown destroys this second instance.
        GameChatHostActivity again = open();
        assertEquals("\u4e0d\u63d0\u9192", again.notice.noticeText.getText().toString());
        again.notice.noticeText.performClick();
        assertEquals("\u63d0\u9192", again.notice.noticeText.getText().toString());
    }

    private void post(String attachJson) {
        // Posts a message from "system" into session "team_7", timestamped with the IM's current
        // time; the JSON is its attachment.
        InMemoryIm.get().post(new StoredMessage(null, "team_7", "system", attachJson, InMemoryIm.get().now()));
    }

    private static Object holder(GameChatHostActivity host, int position) {
        MsgAdapter adapter = host.panel.adapter;
        IMMessage message = adapter.getData().get(position);
        // The adapter caches holders first by item type, then by item key; this finds the holder
        // that bound the message at that position.
        return adapter.itemCache.get(adapter.getItemType(message)).get(adapter.getItemKey(message));
    }

    private static String text(GameChatHostActivity host, int position, int id) throws InterruptedException {
        RecyclerView list = host.findViewById(R.id.message_list_view);
        // Waits for the row to be laid out, because a row not yet bound has no holder.
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds, each advancing the main looper by 100 ms and sleeping 25 ms of real
        // time. The real sleep lets work on other threads, such as backend replies, finish.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // Runs anything still queued before the final check, which fails the test if the condition
        // never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
