/*
 * Sends one request through NetworkManager to a local backend with an empty seed and waits for the
 * callback. The inner RequestPacket names a command the backend does not know and is wrapped by
 * ProtocolRequest.buildPacket. Each callback method stores its result in a field, and
 * awaitCallback polls the main looper until either field is set. The test then reads the failure's
 * code and data.
 */
package app.listing.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.ApiUrls;
import app.listing.RequestPacket;
import app.protocol.ProtocolRequest;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request path against the backend stand-in: a command the backend refuses reaches
 * onFailure, on the main thread, with the backend's code.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkManagerTest {

    private BackendServer backend;
    private ProtoResult success;
    private ProtoResult failure;

    /**
     * Results are stored in fields that the test reads after awaitCallback; onProgress is ignored.
     */
    private final ResponseCallback callback = new ResponseCallback() {
        @Override
        public void onSuccess(ProtoResult result) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            success = result;
        }

        @Override
        public void onFailure(ProtoResult result) {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            failure = result;
        }

        @Override
        public void onProgress(int current, int total) {
        }
    };

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start("{}");
        System.setProperty(ApiUrls.SERVER_PROPERTY, backend.url());
        ApiUrls.selectEnvironment(false);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty(ApiUrls.SERVER_PROPERTY);
    }

    @Test
    public void unknownCommandReachesOnFailure() throws Exception {
        // Version 0 and command 999, which the backend's empty seed gives it no handler for; the
        // bytes are then wrapped with the fixed 1205 in buildPacket.
        byte[] request = RequestPacket.newBuilder().setVersion(0).setCmd(999).build().toByteArray();
        byte[] packet = ProtocolRequest.buildPacket(1205, request).toBytes();
        // send's boolean is checked before waiting; the answer arrives only through the callback.
        assertTrue(NetworkManager.getInstance().send(ApiUrls.userAccountUrl, packet, callback));
        awaitCallback();

        assertEquals(BackendServer.CODE_UNKNOWN_COMMAND, failure.code);
        assertNull(failure.data);
    }

    private void awaitCallback() throws InterruptedException {
        // Up to 400 polls at 25 ms (about 10 s), ending as soon as either callback has stored a
        // result.
        for (int i = 0; i < 400 && success == null && failure == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
