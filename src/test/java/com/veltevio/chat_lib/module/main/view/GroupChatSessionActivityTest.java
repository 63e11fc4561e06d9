/*
 * Opens GroupChatSessionActivity through PageJumper.openGroupChat, with a BackendServer seeded
 * from SEED, the InMemoryIm store reset and uin 1001 logged in. open fills the muted account and
 * official packet count into SEED and sets ApiUrls to the server. It then builds the activity from
 * the intent PageJumper started and waits for the seeded welcome message. Helpers read the list
 * adapter's data, find rows, popups and menu entries, and await pumps the main looper. tearDown
 * dismisses dialogs, destroys the activity, stops the server unless a test already did, and clears
 * the property.
 */
package com.veltevio.chat_lib.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llgame.testing.ShownPopup;
import com.ll.llgame.view.activity.SimpleWebViewActivity;
import com.ll.llmj.R;
import com.netease.nimlib.sdk.InMemoryIm;
import com.netease.nimlib.sdk.StoredMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.business.session.module.list.MsgAdapter;
import core.platform.base.dialog.DialogHelper;

import app.chat.helper.AppSettings;
import app.chat.message.attachment.PictureAttachment;
import app.infra.stat.core.Statistics;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import app.chat.message.attachment.RedPacketAttachment;
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageCoverPopUp;
import com.veltevio.chat_lib.module.red_package.view.widget.OfficialRedPackageResultPopUp;
import com.veltevio.chat_lib.module.red_package.view.widget.UserRedPackageCoverPopUp;
import com.veltevio.chat_lib.ui.pop_up.MessageLongClickPopUp;
import com.veltevio.chat_lib.module.red_package.view.widget.UserRedPackageResultPopUp;
import app.chat.message.attachment.RedPacketUserAttachment;
import app.chat.picker.PictureItem;
import app.config.ApiUrls;
import app.init.PageJumper;
import app.listing.AccountReply;
import app.login.LoginManager;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The group chat screen, opened the way PageJumper.openGroupChat opens it, against the backend and
 * IM stand-ins: entering shows the group and its history, text sent and messages of other members
 * show in the list, a refused send shows as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupChatSessionActivityTest {
    /**
     * A format string: %s fills the muted list and %d the official red packet count. Group 7 of
     * game 100 uses IM session team_7 and has one message from 2002, an official and a member red
     * packet, and one game counting down from 2 seconds.
     */
    private static final String SEED = "{\"chat\": {\"groups\": [{\"groupId\": 7, \"gameId\": 100,"
            + " \"yxSession\": \"team_7\", \"name\": \"Star Group\", \"muted\": [\"%s\"],"
            + " \"messages\": [{\"from\": \"2002\", \"text\": \"welcome\"}],"
            + " \"redPacket\": {\"name\": \"Lucky\", \"rewardType\": 1, \"money\": 500, \"tips\": \"Got it\","
            + " \"replies\": [\"Thanks\"], \"count\": %d},"
            + " \"userRedPacket\": {\"name\": \"Coins\", \"rewardType\": 1, \"money\": 300, \"tips\": \"Enjoy\","
            + " \"replies\": [\"Thanks\"], \"count\": 1},"
            + " \"games\": [{\"gameId\": 101, \"countdownSec\": 2, \"status\": 0}]}]}}";

    /**
     * Base64 text that the GIF test decodes and writes to a temp file ending in .gif.
     */
    private static final String ONE_PIXEL_GIF = "R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7";

    /**
     * Base64 text that the picture tests decode and write to a temp file ending in .png.
     */
    private static final String ONE_PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Tests may rewrite seed with String.replace before open; whatever they insert must leave the
     * %s and %d placeholders for String.format.
     */
    private String seed = SEED;
    private BackendServer backend;
    /**
     * Set by tests that stop the server themselves, so tearDown does not stop it a second time.
     */
    private boolean stopped;
    /**
     * Stays null in the login test, which never calls open.
     */
    private ActivityController<GroupChatSessionActivity> controller;
    private GroupChatSessionActivity activity;

    @Before
    public void setUp() {
        // The IM store is static. Resetting it drops earlier tests' messages, so index 1 of team_7
        // is always this test's first new message.
        InMemoryIm.reset();
        // 1001 is the account the refused-send test mutes and the owner test gives the Owner role.
        LoginManager.getInstance().onLoginSuccess(AccountReply.newBuilder().setUin(1001L).setLoginKey("key").build());
    }

    @After
    public void tearDown() {
        // Dismisses any dialog DialogHelper still holds, so getCurrent begins empty in the next
        // test.
        DialogHelper.dismiss();
        if (controller != null) {
            controller.destroy();
        }
        if (!stopped) {
            // The login test starts a server without open, so backend is set even there.
            backend.stop();
        }
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    private void open(String mutedAccount) throws Exception {
        open(mutedAccount, 1);
    }

    private void open(String mutedAccount, int officialPackets) throws Exception {
        // Arguments follow SEED's placeholders: the muted account, then the official packet count.
        backend = BackendServer.start(String.format(seed, mutedAccount, officialPackets));
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        Application app = RuntimeEnvironment.getApplication();
        PageJumper.openGroupChat(100, "Star Group", "team_7", 7);
        // The intent is read from what PageJumper started on the application, so the activity
        // receives the same extras the app would pass.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupChatSessionActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(GroupChatSessionActivity.class, intent).setup();
        activity = controller.get();
        // Every opened test first waits for the seeded welcome row, so later counts start from one
        // message.
        await(() -> contents().contains("welcome"));
    }

    @Test
    public void openingEntersTheGroupAndShowsItsHistory() throws Exception {
        open("");
        assertEquals("Star Group", ((TextView) activity.findViewById(R.id.chat_session_title)).getText().toString());
        assertEquals("team_7", activity.nimSessionId);
        // The session ids are expected to come from openGroupChat's arguments: team_7 for IM and 7
        // for the group.
        assertEquals(7, activity.ourSessionId);
        // The events of the chat carry the group's game.
        Statistics.StatisticsEvent entered = Statistics.getInstance().sentEvents().stream()
                .filter(event -> event.getEventId() == AppSettings.enterGroupEvent()).reduce((a, b) -> b).get();
        // reduce keeps the last matching enter-group event sent, and its gameId parameter is
        // expected as the string 100.
        assertEquals("100", entered.getParams().get("gameId"));
    }

    @Test
    public void sentTextShowsAndIsDelivered() throws Exception {
        open("");
        send("hi there");
        // Waiting for success as well as the text means the delivery has finished, not only the
        // local echo.
        await(() -> contents().contains("hi there") && last().getStatus() == MsgStatusEnum.success);
        assertEquals(2, contents().size());
        assertEquals(MsgDirectionEnum.Out, last().getDirect());
        // Index 1 of the store is the sent text, after the seeded welcome at index 0.
        assertEquals("hi there", InMemoryIm.get().messages("team_7").get(1).getContent());
    }

    @Test
    public void anotherMembersMessageShows() throws Exception {
        open("");
        // A text message from account 2003 is put straight into the IM store for team_7, as
        // another member's message would arrive.
        InMemoryIm.get().post(new StoredMessage(null, "team_7", SessionTypeEnum.Team, "2003",
                MsgTypeEnum.text, "anyone online?", null, InMemoryIm.get().now()));
        await(() -> contents().contains("anyone online?"));
        assertEquals(2, contents().size());
    }

    @Test
    public void refusedSendShowsAsFailed() throws Exception {
        // Muting 1001, the logged-in account, makes the backend refuse the send.
        open("1001");
        send("hi there");
        await(() -> last().getStatus() == MsgStatusEnum.fail);
        assertEquals("hi there", last().getContent());
        // Kept only in the local store, as failed: the backend posted nothing to the group.
        assertEquals(MsgStatusEnum.fail, InMemoryIm.get().messages("team_7").get(1).getStatus());
        // The refusal's toast text is compared exactly against the expected string.
        assertEquals("\u4f60\u5df2\u88ab\u7981\u8a00", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPictureIsUploadedAndSent() throws Exception {
        open("");
        File png = File.createTempFile("picked", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(ONE_PIXEL_PNG));
        // The temp file goes in as a list with one PictureItem, the form the chat view's
        // sendMessageList takes.
        activity.chatView.sendMessageList(new ArrayList<>(Collections.singletonList(picture(png.getPath()))));
        // Both the store holding a second message and the row reaching success are needed before
        // the upload URL is read.
        await(() -> InMemoryIm.get().messages("team_7").size() == 2 && last().getStatus() == MsgStatusEnum.success);
        PictureAttachment sent = (PictureAttachment) InMemoryIm.get().messages("team_7").get(1).getAttachment();
        // The stored picture URL is expected under this server's /chat_pic/ path, so the upload
        // went to it.
        assertTrue(sent.getPicUrl().startsWith(backend.url() + "/chat_pic/"));
        assertTrue(last().getAttachment() instanceof PictureAttachment);
    }

    @Test
    public void gifPictureShowsAsAGifOnceLoaded() throws Exception {
        open("");
        File gif = File.createTempFile("picture", ".gif");
        Files.write(gif.toPath(), Base64.getDecoder().decode(ONE_PIXEL_GIF));
        // A type 1 attachment with an empty pic and a local .gif path; postPacket adds it as a
        // system message and waits for two rows.
        postPacket("{\"type\": \"1\", \"data\": {\"pic\": \"\", \"pic_local\": \"" + gif.getPath() + "\"}}");
        // Waits until the attachment's loaded drawable is a Glide GifDrawable.
        await(() -> ((PictureAttachment) last().getAttachment()).getDrawable2() instanceof GifDrawable);
    }

    @Test
    public void pictureThatCantBeUploadedShowsAsFailed() throws Exception {
        open("");
        File png = File.createTempFile("picked", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(ONE_PIXEL_PNG));
        // The server is stopped before the send so the upload request fails; stopped keeps
        // tearDown from stopping it again.
        backend.stop();
        stopped = true;
        activity.chatView.sendMessageList(new ArrayList<>(Collections.singletonList(picture(png.getPath()))));
        // The adapter is checked here: two rows, the last one marked failed.
        await(() -> messages().size() == 2 && last().getStatus() == MsgStatusEnum.fail);
        assertTrue(last().getAttachment() instanceof PictureAttachment);
    }

    @Test
    public void officialRedPacketPostedToTheGroupOpensAndShowsItsReward() throws Exception {
        open("");
        // A system message with a red_package_msg attachment named Lucky is posted straight to
        // team_7.
        InMemoryIm.get().post(new StoredMessage(null, "team_7", "system",
                "{\"type\": \"red_package_msg\", \"data\": {\"id\": 0, \"name\": \"Lucky\"}}", InMemoryIm.get().now()));
        await(() -> last().getAttachment() instanceof RedPacketAttachment);
        RecyclerView list = activity.findViewById(R.id.message_list_view);
        // Row 1 is the packet, after the welcome at 0; its view holder exists only once the list
        // has laid that row out.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Lucky", ((TextView) row.findViewById(R.id.red_package_name_text)).getText().toString());

        // Tapping the row's content shows the cover popup, and its open button sends the claim.
        row.findViewById(R.id.message_item_content).performClick();
        OfficialRedPackageCoverPopUp cover = popup(OfficialRedPackageCoverPopUp.class);
        cover.getBinding().redPackageOpenButton.performClick();
        // The result popup is expected to show the seed's tips text once the claim answers.
        await(() -> popup(OfficialRedPackageResultPopUp.class) != null
                && "Got it".contentEquals(popup(OfficialRedPackageResultPopUp.class).getBinding().redPackageGainTip.getText()));
        // The attachment's status is expected to be 1 after a successful claim, with the seed's
        // count of 1.
        assertEquals(1, ((RedPacketAttachment) last().getAttachment()).getInfo().getRedPackageStatus());
        assertEquals(1, popup(OfficialRedPackageResultPopUp.class).getBinding().redPackageGainRecord.getRecordCount());

        // A repeated result hands over no second time: one result popup is shown.
        cover.onRedPackageResult((RedPacketAttachment) last().getAttachment());
        // Runs whatever the repeated result posted to the main thread before the popups are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShownPopup.count(activity, OfficialRedPackageResultPopUp.class));
    }

    @Test
    public void officialRedPacketWithNoneLeftShowsThatState() throws Exception {
        // A count of 0 leaves no official packet to claim.
        open("", 0);
        postPacket("{\"type\": \"red_package_msg\", \"data\": {\"id\": 0, \"name\": \"Lucky\"}}");
        View row = lastRow();
        row.findViewById(R.id.message_item_content).performClick();
        popup(OfficialRedPackageCoverPopUp.class).getBinding().redPackageOpenButton.performClick();
        await(() -> popup(OfficialRedPackageResultPopUp.class) != null
                && "\u7ea2\u5305\u5df2\u62a2\u5b8c".contentEquals(popup(OfficialRedPackageResultPopUp.class).getBinding().redPackageGainTip.getText()));
        // Status 3 is expected when the packet has none left, with the matching result title.
        assertEquals(3, ((RedPacketAttachment) last().getAttachment()).getInfo().getRedPackageStatus());
        assertEquals("群聊红包已抢完", popup(OfficialRedPackageResultPopUp.class).getBinding().redPackageResultTitle.getText().toString());
    }

    @Test
    public void failedClaimShowsWhyAndLeavesThePacketToOpenAgain() throws Exception {
        open("");
        postPacket("{\"type\": \"red_package_msg\", \"data\": {\"id\": 0, \"name\": \"Lucky\"}}");
        lastRow().findViewById(R.id.message_item_content).performClick();
        View openButton = popup(OfficialRedPackageCoverPopUp.class).getBinding().redPackageOpenButton;
        // The server goes down after the cover popup shows and before the open tap, so only the
        // claim request fails.
        backend.stop();
        stopped = true;
        openButton.performClick();
        // The expected toast is the no-network string from resources.
        await(() -> activity.getString(R.string.chat_no_net).equals(ShadowToast.getTextOfLatestToast()));
        // The button stays enabled and no result popup appears, so the packet can be opened again.
        assertTrue(openButton.isEnabled());
        assertNull(popup(OfficialRedPackageResultPopUp.class));
    }

    @Test
    public void memberRedPacketOpensItsResultWithItsReplyOnce() throws Exception {
        open("");
        // A member packet from Amy with a greeting; the row is expected to show the sender's
        // nickname.
        postPacket("{\"type\": \"red_package_msg_user\", \"data\": {\"id\": 0, \"nickname\": \"Amy\","
                + " \"desc\": \"Lucky draw\", \"type\": 1, \"greetings\": \"Have fun\"}}");
        View row = lastRow();
        assertEquals("Amy", ((TextView) row.findViewById(R.id.red_package_user_name)).getText().toString());
        row.findViewById(R.id.message_item_content).performClick();
        popup(UserRedPackageCoverPopUp.class).getBinding().redPackageOpenButton.performClick();
        await(() -> popup(UserRedPackageResultPopUp.class) != null
                && "Have fun".contentEquals(popup(UserRedPackageResultPopUp.class).getBinding().redPackageWishContent.getText()));
        // The member attachment's status is expected to be 1 after the claim.
        assertEquals(1, ((RedPacketUserAttachment) last().getAttachment()).getInfo().getRedPackageStatus());
        // The claim's answer and the result's load each bring the packet's one reply: it shows once.
        assertEquals(1, popup(UserRedPackageResultPopUp.class).getBinding().replyContentFlowLayout.getChildCount());
    }

    @Test
    public void ownMessageRevokedFromItsMenuLeavesTheList() throws Exception {
        open("");
        send("hi there");
        await(() -> last().getStatus() == MsgStatusEnum.success);
        // A long press on the delivered message's content opens the message menu popup.
        lastRow().findViewById(R.id.message_item_content).performLongClick();
        MessageLongClickPopUp menu = popup(MessageLongClickPopUp.class);
        // The revoke entry is found by its resource string anywhere inside the popup.
        menuEntry(menu, activity.getString(R.string.revoke_msg)).performClick();
        await(() -> messages().size() == 1);
        // Revoking removes the message from both the list and the store, leaving only welcome.
        assertEquals(1, InMemoryIm.get().messages("team_7").size());
    }

    @Test
    public void ownerRevokesAnotherMembersMessageFromItsMenu() throws Exception {
        // Gives 1001 the Owner role, inserted just before muted so the format placeholders stay
        // intact.
        seed = SEED.replace("\"muted\":", "\"roles\": {\"1001\": \"Owner\"}, \"muted\":");
        open("");
        lastRow().findViewById(R.id.message_item_content).performLongClick();
        menuEntry(popup(MessageLongClickPopUp.class), activity.getString(R.string.revoke_msg)).performClick();
        // As owner, revoking welcome is expected to leave both the list and the store empty.
        await(() -> messages().isEmpty());
        assertTrue(InMemoryIm.get().messages("team_7").isEmpty());
    }

    @Test
    public void gameStripCountsDownAndDropsTheFinishedGame() throws Exception {
        open("");
        // The seeded game has a 2-second countdown, so the strip starts with one item.
        RecyclerView strip = activity.findViewById(R.id.red_package_notify_container);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(1, strip.getAdapter().getItemCount());
        // Each await round advances the looper 100 ms, so the countdown ends within the rounds and
        // the strip is expected to drop the game.
        await(() -> strip.getAdapter().getItemCount() == 0);
        // The activity's members collection is expected to be empty once the game is dropped.
        assertTrue(activity.members.isEmpty());
    }

    @Test
    public void anotherMembersMessageIsCopiedAndReportedFromItsMenu() throws Exception {
        open("");
        lastRow().findViewById(R.id.message_item_content).performLongClick();
        MessageLongClickPopUp menu = popup(MessageLongClickPopUp.class);
        // For another member's message a plain member gets no revoke entry, so menuEntry returns
        // null.
        assertNull(menuEntry(menu, activity.getString(R.string.revoke_msg)));
        menuEntry(menu, activity.getString(R.string.copy_has_blank)).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy entry is expected to put the message text on the clipboard.
        assertEquals("welcome", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The row is long-pressed again for a new menu before the report entry is chosen.
        lastRow().findViewById(R.id.message_item_content).performLongClick();
        menuEntry(popup(MessageLongClickPopUp.class), activity.getString(R.string.chat_informant)).performClick();
        // Waits for the toast text the report is expected to show.
        await(() -> "\u4e3e\u62a5\u6210\u529f".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void failedMessageIsResentFromItsAlert() throws Exception {
        open("");
        // With the server down before the send, the text fails and is kept in the store as message
        // 1.
        backend.stop();
        send("hi there");
        await(() -> last().getStatus() == MsgStatusEnum.fail);
        // The backend is back (with no seed messages to post again).
        backend = BackendServer.start(String.format(SEED.replace("{\"from\": \"2002\", \"text\": \"welcome\"}", ""), "", 1));
        // The new server may listen on a new port, so ApiUrls is set to it again before the
        // resend.
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        // The alert icon on the failed row starts the resend.
        lastRow().findViewById(R.id.message_item_alert).performClick();
        await(() -> "hi there".equals(last().getContent()) && last().getStatus() == MsgStatusEnum.success);
        // The resend updates the existing message rather than adding one: the list still reads
        // welcome then hi there, and the store holds two entries.
        assertEquals(Arrays.asList("welcome", "hi there"), contents());
        assertEquals(MsgStatusEnum.success, InMemoryIm.get().messages("team_7").get(1).getStatus());
        assertEquals(2, InMemoryIm.get().messages("team_7").size());
    }

    @Test
    public void announcementRulesAndServiceEntriesOpen() throws Exception {
        // Adds an announcement and rules to the group, right after its name in the seed.
        seed = SEED.replace("\"name\": \"Star Group\",", "\"name\": \"Star Group\", \"announcement\": \"Party at 8\", \"rules\": \"No ads\",");
        open("");
        activity.findViewById(R.id.chat_message_notice).performClick();
        // getCurrent is read right after each click, so each dialog is expected to be the current
        // one as soon as it opens.
        assertEquals("Party at 8", ((TextView) DialogHelper.getCurrent().findViewById(R.id.chat_announcement_content)).getText().toString());
        activity.findViewById(R.id.chat_message_rules).performClick();
        assertEquals("No ads", ((TextView) DialogHelper.getCurrent().findViewById(R.id.chat_announcement_content)).getText().toString());
        DialogHelper.getCurrent().findViewById(R.id.chat_announcement_close).performClick();
        activity.findViewById(R.id.chat_contact_service).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Contact service is expected to open ApiUrls.helpUrl in SimpleWebViewActivity.
        assertEquals(ApiUrls.helpUrl, page.getStringExtra("webview_url"));
    }

    @Test
    public void rechargeReminderOpensTheRechargePage() throws Exception {
        // gameEntry false goes in right before the games key.
        seed = SEED.replace("\"games\":", "\"gameEntry\": false, \"games\":");
        open("");
        // The test expects this user-info change for 1001, while the chat is open, to bring up the
        // reminder dialog.
        LoginManager.getInstance().onUserInfoChanged(AccountReply.newBuilder().setUin(1001L).setLoginKey("key").build());
        await(() -> DialogHelper.getCurrent() != null && DialogHelper.getCurrent().findViewById(R.id.chat_remind_button) != null);
        DialogHelper.getCurrent().findViewById(R.id.chat_remind_button).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SimpleWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The recharge page URL is pageApiBase followed by red_packet_recharge.
        assertEquals(ApiUrls.pageApiBase + "red_packet_recharge", page.getStringExtra("webview_url"));
    }

    private static View menuEntry(ViewGroup group, String text) {
        // Depth-first search for a TextView whose text equals the string. A hit inside a subtree
        // is searched again to return it, and null means no entry, which the copy test relies on.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
            if (child instanceof ViewGroup && menuEntry((ViewGroup) child, text) != null) {
                return menuEntry((ViewGroup) child, text);
            }
        }
        return null;
    }

    private void postPacket(String attachJson) throws InterruptedException {
        // Posts a system message with the given attachment JSON, then waits for it as the second
        // row after welcome; callers rely on that count of two.
        InMemoryIm.get().post(new StoredMessage(null, "team_7", "system", attachJson, InMemoryIm.get().now()));
        await(() -> messages().size() == 2);
    }

    private View lastRow() throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.message_list_view);
        // The last position is read again after the wait, and its view holder exists only once the
        // list has laid that row out.
        await(() -> list.findViewHolderForAdapterPosition(messages().size() - 1) != null);
        return list.findViewHolderForAdapterPosition(messages().size() - 1).itemView;
    }

    private <T> T popup(Class<T> type) {
        // Returns null when no popup of this type sits in the activity's decor view.
        return ShownPopup.find(activity, type);
    }

    private static PictureItem picture(String path) {
        PictureItem item = new PictureItem();
        // Both the origin and the local path point at the same temp file.
        item.setOriginPath(path);
        item.setLocalPath(path);
        return item;
    }

    @Test
    public void notLoggedInOpensTheLoginPageInstead() throws Exception {
        // A server is started only so tearDown has one to stop; open is not called, so no activity
        // or property is set.
        backend = BackendServer.start(String.format(SEED, "", 1));
        // Logging out before openGroupChat is expected to make it start the login page instead of
        // the chat.
        LoginManager.getInstance().logout();
        PageJumper.openGroupChat(100, "Star Group", "team_7", 7);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), intent.getComponent().getClassName());
    }

    private void send(String text) {
        EditText edit = activity.findViewById(R.id.chat_message_edit);
        edit.setText(text);
        // The text is typed into the edit field first, so the send button sends it.
        activity.findViewById(R.id.chat_message_send_button).performClick();
    }

    private List<IMMessage> messages() {
        RecyclerView list = activity.findViewById(R.id.message_list_view);
        // Reads the adapter's data directly, so counts follow what the list holds, not the IM
        // store.
        return ((MsgAdapter) list.getAdapter()).getData();
    }

    private IMMessage last() {
        List<IMMessage> messages = messages();
        // The list must not be empty here; every opened test has at least the welcome message.
        return messages.get(messages.size() - 1);
    }

    private List<String> contents() {
        List<String> contents = new java.util.ArrayList<>();
        for (IMMessage message : messages()) {
            contents.add(message.getContent());
        }
        return contents;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Runs up to 200 rounds, each advancing the main looper 100 ms and sleeping 25 ms so
        // server threads can answer, so timed work like the 2-second countdown finishes quickly.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(25);
        }
        // A final idle runs anything still posted before the last check decides the test.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
