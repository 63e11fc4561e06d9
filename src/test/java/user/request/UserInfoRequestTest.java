/*
 * Tests the account requests and the login gate under Robolectric against a local BackendServer
 * seeded with one user. Each test starts logged out. Requests go through UserInfoRequest.INSTANCE
 * with a shared callback that stores the reply in the reply field. The login gate is opened from a
 * plain activity, and its outcome is collected in loginResults. SMS codes are read back from the
 * server's own data through AccountCommands.smsCode.
 */
package user.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.ll.llgame.module.account.view.activity.AccountLoginActivity;
import com.ll.llmj.R;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.config.ApiUrls;
import app.init.UserInfoManager;
import app.listing.AccountReply;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.login.LoginManager;
import backend.AccountCommands;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The account requests and the login gate against the backend stand-in: logins through the login
 * page, registration and verify-code login with the SMS code the stand-in keeps, nickname and
 * avatar edits.
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoRequestTest {

    /**
     * User demo, uin 10001, with a phone and the nickname that the first test expects after its
     * login with password 123456.
     */
    private static final String SEED = "{\"account\": {\"users\": [{\"uin\": 10001, \"account\": \"demo\","
            + " \"phone\": \"13800000000\", \"nickName\": \"演示用户\","
            + " \"passwordHash\": \"d2b4e4010c545c553e125572e027e010bca0fb61b5a1b783a9d9c125b6fc0911\"}]}}";

    private BackendServer backend;
    /**
     * Results the login gate hands back, in order: 0 after a login, or
     * LoginManager.RESULT_CANCELLED when the page is left.
     */
    private final List<Integer> loginResults = new ArrayList<>();
    private AccountReply reply;

    /**
     * Error codes such as ERROR_BAD_CODE arrive through onSuccess with the code set in the reply,
     * so onFailure fails the test at once for a request that got no reply at all.
     */
    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(ProtoResult result) {
            reply = (AccountReply) result.data;
        }

        @Override
        public void onFailure(ProtoResult result) {
            throw new AssertionError("no reply: " + result);
        }

        @Override
        public void onProgress(int current, int total) {
        }
    };

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(SEED);
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        // LoginManager is a process-wide singleton, so a login left over from an earlier test
        // would otherwise change what the gate does.
        LoginManager.getInstance().logout();
    }

    @After
    public void stopBackend() {
        LoginManager.getInstance().logout();
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void passwordLoginThroughTheGateThenNicknameEdit() throws Exception {
        ActivityController<AccountLoginActivity> page = openLoginPage();
        login(page.get(), "demo", "123456");
        // Up to 400 rounds of 25 ms, at least 10 s, until the gate reports a result.
        for (int i = 0; i < 400 && loginResults.isEmpty(); i++) {
            idle();
        }
        assertEquals(List.of(0), loginResults);
        // A successful login finishes the login page.
        assertTrue(page.get().isFinishing());
        assertEquals("演示用户", UserInfoManager.getUserInfo().getNickName());

        // true means the request was sent, not that the edit was made; the reply's error code
        // below tells that.
        assertTrue(UserInfoRequest.INSTANCE.requestUpdateProfile(null, "新昵称", 0, callback));
        awaitReply();
        assertEquals(0, reply.getErrorCode());
        // The new nickname appears in UserInfoManager only after the test passes the reply to
        // LoginManager.
        LoginManager.getInstance().onUserInfoChanged(reply);
        assertEquals("新昵称", UserInfoManager.getUserInfo().getNickName());

        File avatar = File.createTempFile("avatar", ".png");
        Files.write(avatar.toPath(), new byte[] {1, 2, 3});
        assertTrue(UserInfoRequest.INSTANCE.requestUploadHead(avatar, callback));
        awaitReply();
        LoginManager.getInstance().onUserInfoChanged(reply);
        // The URL must start with the server's address, the avatar path and uin 10001. Reading
        // that URL back must give the three uploaded bytes.
        assertTrue(UserInfoManager.getUserInfo().getHeadImgUrl().startsWith(backend.url() + "/ll_avatar/10001/"));
        assertArrayEquals(new byte[] {1, 2, 3}, new URL(UserInfoManager.getUserInfo().getHeadImgUrl()).openStream().readAllBytes());
    }

    @Test
    public void wrongPasswordAndUnknownAccountFailWithTheServersMessage() throws Exception {
        ActivityController<AccountLoginActivity> page = openLoginPage();
        login(page.get(), "demo", "wrong");
        awaitToast();
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // Without the reset, awaitToast would return at once on the old toast instead of waiting
        // for the next one.
        ShadowToast.reset();
        login(page.get(), "nobody", "123456");
        awaitToast();
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(UserInfoManager.getUserInfo().isLogined());

        // Leaving the page without a login: the page behind the gate does not open.
        page.get().finish();
        page.pause().stop().destroy();
        assertEquals(List.of(LoginManager.RESULT_CANCELLED), loginResults);
    }

    @Test
    public void registerAndVerifyCodeLoginUseTheSentCode() throws Exception {
        String phone = "13900000000";
        assertTrue(UserInfoRequest.INSTANCE.requestSendSms(phone, "", phone, "86", 1, false, callback));
        awaitReply();
        // Read straight from the server's data, as the phone's owner would read it from the SMS.
        String code = AccountCommands.smsCode(backend, phone);
        assertNotNull(code);

        assertTrue(UserInfoRequest.INSTANCE.registerAccount("newuser", phone, "", code, "device", callback));
        awaitReply();
        assertEquals(0, reply.getErrorCode());
        assertEquals("newuser", reply.getAccount());
        assertFalse(reply.getLoginKey().isEmpty());
        // Registration used up the code, so no code is pending for this phone.
        assertNull(AccountCommands.smsCode(backend, phone));

        // No code is pending, so even a guess such as 000000 cannot match and must give
        // ERROR_BAD_CODE.
        assertTrue(UserInfoRequest.INSTANCE.requestLoginWithVerifyCode(phone, "000000", callback));
        awaitReply();
        assertEquals(AccountReply.ERROR_BAD_CODE, reply.getErrorCode());

        // A new code is needed because the first one was spent on registration.
        UserInfoRequest.INSTANCE.requestSendSms(phone, "", phone, "86", 1, false, callback);
        awaitReply();
        assertTrue(UserInfoRequest.INSTANCE.requestLoginWithVerifyCode(phone, AccountCommands.smsCode(backend, phone), callback));
        awaitReply();
        assertEquals(0, reply.getErrorCode());
        assertEquals("newuser", reply.getAccount());
    }

    /** requestLogin from a page opens the login page, whose result goes to loginResults. */
    private ActivityController<AccountLoginActivity> openLoginPage() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Not logged in, so the gate starts the login page instead of calling back.
        LoginManager.getInstance().requestLogin(from, loginResults::add);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), started.getComponent().getClassName());
        // The page is built with the intent the gate started, so whatever the gate put in that
        // intent reaches it.
        return Robolectric.buildActivity(AccountLoginActivity.class, started).setup();
    }

    private static void login(Activity page, String account, String password) {
        ((EditText) page.findViewById(R.id.login_account)).setText(account);
        ((EditText) page.findViewById(R.id.login_password)).setText(password);
        page.findViewById(R.id.login_button).performClick();
    }

    private void awaitReply() throws InterruptedException {
        // Cleared first, so a reply left from an earlier request cannot end the wait; the
        // assertion fails on a timeout.
        reply = null;
        for (int i = 0; i < 400 && reply == null; i++) {
            idle();
        }
        assertNotNull(reply);
    }

    private static void awaitToast() throws InterruptedException {
        // No assertion here; on a timeout the caller's assertEquals reports the missing toast as
        // null.
        for (int i = 0; i < 400 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
