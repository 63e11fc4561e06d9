/*
 * Tests the recharge page under Robolectric against a local BackendServer seeded with one user and
 * two pay channels, logging that user in by password before each test. Each test builds
 * RechargeActivity, waits until its channel list has been filled from the server, and clicks the
 * view tagged 1. It then reads the error codes that PayCenter's observer adds to results. The
 * static PayTask paid flag and the login are process-wide, so stopBackend resets both before the
 * server stops. Every wait polls a condition, idling the main looper between checks.
 */
package pay.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alipay.sdk.app.PayTask;
import com.ll.llgame.module.gp_pay.ui.RechargeActivity;
import com.ll.llmj.R;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiUrls;
import app.init.UserInfoManager;
import app.listing.AccountReply;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.login.LoginManager;
import backend.BackendServer;
import user.request.UserInfoRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The recharge page against the backend and payment stand-ins: the channels come from the
 * server, a channel's button orders and pays, and PayCenter's observer hears unpaid until a test
 * sets the payment SDK paid; an order without an amount is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PayCenterTest {

    /**
     * One user, uin 10001 with account demo, whom setUp logs in with password 123456, and two
     * channels of types 1 and 7 for the recharge page to list.
     */
    private static final String SEED = "{\"account\": {\"users\": [{\"uin\": 10001, \"account\": \"demo\","
            + " \"passwordHash\": \"d2b4e4010c545c553e125572e027e010bca0fb61b5a1b783a9d9c125b6fc0911\"}]},"
            + " \"pay\": {\"channels\": [{\"channelType\": 1, \"name\": \"支付宝\"}, {\"channelType\": 7, \"name\": \"其他\"}]}}";

    private BackendServer backend;
    /**
     * Codes from PayCenter's observer, in arrival order: 1 is expected while the payment SDK
     * reports unpaid, and 0 once a test sets it paid.
     */
    private final List<Integer> results = new ArrayList<>();

    @Before
    public void startBackendAndLogIn() throws Exception {
        backend = BackendServer.start(SEED);
        // The server address is set before the environment is selected and before the first
        // request goes out.
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
        // A failed login is ignored here; the await below then runs out and the tests fail on
        // their own assertions.
        UserInfoRequest.INSTANCE.requestLoginByPassword("demo", "123456", "demo", new ResponseCallback() {
            @Override
            public void onSuccess(ProtoResult result) {
                LoginManager.getInstance().onLoginSuccess((AccountReply) result.data);
            }

            @Override
            public void onFailure(ProtoResult result) {
            }

            @Override
            public void onProgress(int current, int total) {
            }
        });
        // Gives up after 400 rounds of 25 ms, at least 10 s, without failing by itself.
        await(() -> UserInfoManager.getUserInfo().isLogined());
        // The observer is set only after the login, so results holds nothing from setUp.
        PayCenter.getInstance().setObserver(result -> results.add(result.mErrCode));
    }

    @After
    public void stopBackend() {
        // setPaid is static, so a test that set it paid would otherwise leave the next test
        // paying.
        PayTask.setPaid(false);
        LoginManager.getInstance().logout();
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void channelPaysUnpaidUntilTheTestSetsItPaid() throws Exception {
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        LinearLayout channels = page.findViewById(R.id.recharge_channels);
        await(() -> channels.getChildCount() > 0);
        // The seed has channel types 1 and 7, but only one view is expected, the one tagged 1 that
        // is clicked below.
        assertEquals(1, channels.getChildCount());
        View alipay = channels.findViewWithTag(1);
        ((EditText) page.findViewById(R.id.recharge_amount)).setText("6");

        // The SDK is still unpaid, so this first order is expected to report code 1.
        alipay.performClick();
        await(() -> results.size() == 1);
        assertEquals(1, (int) results.get(0));

        // Same channel and amount again, now paid, so the second code is expected to be 0.
        PayTask.setPaid(true);
        alipay.performClick();
        await(() -> results.size() == 2);
        assertEquals(0, (int) results.get(1));
    }

    @Test
    public void orderWithoutAmountIsRefused() throws Exception {
        RechargeActivity page = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        LinearLayout channels = page.findViewById(R.id.recharge_channels);
        await(() -> channels.getChildCount() > 0);
        // The amount field is left empty, so ordering is expected to fail with a toast.
        channels.findViewWithTag(1).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("订单创建失败", ShadowToast.getTextOfLatestToast());
        // A refused order never reaches payment, so the observer reports nothing.
        assertTrue(results.isEmpty());
    }

    private interface Condition {
        boolean holds();
    }

    /**
     * Returns once the condition holds or after 400 rounds, with no assertion of its own. Each
     * round sleeps so work on other threads can go on, then idles the main looper, which under
     * Robolectric runs posted tasks only when told to.
     */
    private static void await(Condition condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.holds(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
