package com.veltevio.chat_lib.module.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.ll.llgame.model.UserInfo;
import com.ll.llmj.R;
import com.netease.nimlib.sdk.InMemoryIm;
import com.netease.nimlib.sdk.StoredMessage;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.veltevio.chat_lib.business.session.module.list.MsgAdapter;

import app.chat.message.attachment.PictureAttachment;
import app.chat.picker.PictureItem;
import app.config.ApiUrls;
import app.init.UserInfoManager;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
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
    private static final String SEED = "{\"chat\": {\"groups\": [{\"groupId\": 7, \"gameId\": 100,"
            + " \"yxSession\": \"team_7\", \"name\": \"Star Group\", \"muted\": [\"%s\"],"
            + " \"messages\": [{\"from\": \"2002\", \"text\": \"welcome\"}]}]}}";

    private static final String ONE_PIXEL_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private BackendServer backend;
    private boolean stopped;
    private GroupChatSessionActivity activity;

    @Before
    public void setUp() {
        InMemoryIm.reset();
        InMemoryIm.get().setAccount("1001");
        UserInfo user = new UserInfo();
        user.setUin(1001);
        user.setLoginKey("key");
        UserInfoManager.setUserInfo(user);
    }

    @After
    public void tearDown() {
        if (!stopped) {
            backend.stop();
        }
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    private void open(String mutedAccount) throws Exception {
        backend = BackendServer.start(String.format(SEED, mutedAccount));
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        Application app = RuntimeEnvironment.getApplication();
        GroupChatSessionActivity.Companion.startChat(app, 100, "Star Group", "team_7", 7);
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(GroupChatSessionActivity.class, intent).setup().get();
        await(() -> contents().contains("welcome"));
    }

    @Test
    public void openingEntersTheGroupAndShowsItsHistory() throws Exception {
        open("");
        assertEquals("Star Group", ((TextView) activity.findViewById(R.id.chat_session_title)).getText().toString());
        assertEquals("team_7", activity.nimSessionId);
        assertEquals(7, activity.ourSessionId);
    }

    @Test
    public void sentTextShowsAndIsDelivered() throws Exception {
        open("");
        send("hi there");
        await(() -> contents().contains("hi there") && last().getStatus() == MsgStatusEnum.success);
        assertEquals(2, contents().size());
        assertEquals("hi there", InMemoryIm.get().messages("team_7").get(1).getContent());
    }

    @Test
    public void anotherMembersMessageShows() throws Exception {
        open("");
        InMemoryIm.get().post(new StoredMessage(null, "team_7", SessionTypeEnum.Team, "2003",
                MsgTypeEnum.text, "anyone online?", null, InMemoryIm.get().now()));
        await(() -> contents().contains("anyone online?"));
        assertEquals(2, contents().size());
    }

    @Test
    public void refusedSendShowsAsFailed() throws Exception {
        open("1001");
        send("hi there");
        await(() -> last().getStatus() == MsgStatusEnum.fail);
        assertEquals("hi there", last().getContent());
        // Kept only in the local store, as failed: the backend posted nothing to the group.
        assertEquals(MsgStatusEnum.fail, InMemoryIm.get().messages("team_7").get(1).getStatus());
        assertEquals("\u4f60\u5df2\u88ab\u7981\u8a00", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickedPictureIsUploadedAndSent() throws Exception {
        open("");
        File png = File.createTempFile("picked", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(ONE_PIXEL_PNG));
        activity.chatView.sendMessageList(new ArrayList<>(Collections.singletonList(picture(png.getPath()))));
        await(() -> InMemoryIm.get().messages("team_7").size() == 2 && last().getStatus() == MsgStatusEnum.success);
        PictureAttachment sent = (PictureAttachment) InMemoryIm.get().messages("team_7").get(1).getAttachment();
        assertTrue(sent.getPicUrl().startsWith(backend.url() + "/chat_pic/"));
        assertTrue(last().getAttachment() instanceof PictureAttachment);
    }

    @Test
    public void pictureThatCantBeUploadedShowsAsFailed() throws Exception {
        open("");
        File png = File.createTempFile("picked", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(ONE_PIXEL_PNG));
        backend.stop();
        stopped = true;
        activity.chatView.sendMessageList(new ArrayList<>(Collections.singletonList(picture(png.getPath()))));
        await(() -> messages().size() == 2 && last().getStatus() == MsgStatusEnum.fail);
        assertTrue(last().getAttachment() instanceof PictureAttachment);
    }

    private static PictureItem picture(String path) {
        PictureItem item = new PictureItem();
        item.setPath(path);
        item.setLocalPath(path);
        return item;
    }

    private void send(String text) {
        EditText edit = activity.findViewById(R.id.chat_message_edit);
        edit.setText(text);
        activity.findViewById(R.id.chat_message_send_button).performClick();
    }

    private List<IMMessage> messages() {
        RecyclerView list = activity.findViewById(R.id.message_list_view);
        return ((MsgAdapter) list.getAdapter()).getData();
    }

    private IMMessage last() {
        List<IMMessage> messages = messages();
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
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }
}
