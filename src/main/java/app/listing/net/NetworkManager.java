/*
 * Sends a binary packet by HTTP POST and turns the answer into a ProtoResult. send reads the
 * packet's type up front, runs post on a new thread and delivers the result through a main-looper
 * Handler, while sendSync runs post on the caller's thread. post passes the whole reply body to
 * ResponsePacket.PARSER, then looks up the reply parser for the packet's type in REPLY_PARSERS and
 * fills in code and data.
 */
package app.listing.net;

import android.os.Handler;
import android.os.Looper;

import app.listing.AccountReply;
import app.listing.ReservationReply;
import app.listing.RechargeReply;
import app.listing.ResponsePacket;
import app.proto.model.CommunityDataProto;
import app.proto.model.ExDataProto;
import f.n.b.n;
import framework.protocol.model.GamePageReply;
import net.packet.Packet;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts a packet to a URL over HTTP on a thread of its own, reads the ResponsePacket that comes
 * back, parses its body with the reply message of the packet's type, and hands the result to the
 * callback on the main thread.
 */
public final class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();

    /** Each packet type's server answers with one reply message. */
    private static final Map<Integer, n<?>> REPLY_PARSERS = new HashMap<>();

    static {
        // Types 1512 and 1520 both use CommunityDataProto. A type missing from this map still gets
        // its reply code, but its data stays null.
        REPLY_PARSERS.put(1205, AccountReply.PARSER);
        REPLY_PARSERS.put(1504, RechargeReply.PARSER);
        REPLY_PARSERS.put(1507, ExDataProto.PARSER);
        REPLY_PARSERS.put(1509, GamePageReply.PARSER);
        REPLY_PARSERS.put(1508, app.proto.model.XDataProto.PARSER);
        REPLY_PARSERS.put(1701, com.GPXX.Proto.ChatData.ChatDataProto.PARSER);
        REPLY_PARSERS.put(1702, com.GPXX.Proto.XXFileUpload.XXFileUploadProto.PARSER);
        REPLY_PARSERS.put(1512, CommunityDataProto.PARSER);
        REPLY_PARSERS.put(1520, CommunityDataProto.PARSER);
        REPLY_PARSERS.put(1801, app.listing.AppApiProto.PARSER);
        REPLY_PARSERS.put(1802, app.listing.GameDataProto.PARSER);
        REPLY_PARSERS.put(1803, app.listing.VoucherProto.PARSER);
        REPLY_PARSERS.put(1804, app.listing.GameDetailResponse.PARSER);
        REPLY_PARSERS.put(1513, ReservationReply.PARSER);
    }

    /**
     * The same 15 s applies to connecting and to reading, so one silent server can hold a worker
     * thread for about 30 s at worst.
     */
    private static final int TIMEOUT_MS = 15000;

    private NetworkManager() {
    }

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    /** Returns false, and calls nothing back, when the packet can't be sent. */
    public boolean send(String url, byte[] packet, ResponseCallback callback) {
        if (url == null || packet == null || callback == null) {
            return false;
        }
        final int type;
        try {
            // Reading the type here, before the thread starts, makes a malformed packet fail at
            // once with false instead of reaching onFailure.
            type = Packet.parse(packet).type;
        } catch (IOException e) {
            return false;
        }
        // The Handler is tied to the main looper, not the caller's, so both callbacks run on the
        // main thread whichever thread called send.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            ProtoResult result = post(url, packet, type);
            mainHandler.post(() -> {
                // Only CODE_OK (1000) counts as success; CODE_NO_REPLY and every failure code from
                // the server go to onFailure.
                if (result.code == ProtoResult.CODE_OK) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure(result);
                }
            });
        }, "NetworkManager").start();
        return true;
    }

    /** Posts the packet and returns its result, blocking the calling thread until the reply comes. */
    public ProtoResult sendSync(String url, byte[] packet) {
        try {
            // Unlike send, this makes no null checks, and it blocks on the network, which Android
            // refuses on the main thread.
            return post(url, packet, Packet.parse(packet).type);
        } catch (IOException e) {
            ProtoResult result = new ProtoResult();
            result.code = ProtoResult.CODE_NO_REPLY;
            return result;
        }
    }

    private static ProtoResult post(String url, byte[] packet, int type) {
        ProtoResult result = new ProtoResult();
        // Starting at CODE_NO_REPLY means every early exit, whether a non-200 status or an
        // IOException, reports no reply without further work.
        result.code = ProtoResult.CODE_NO_REPLY;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setDoOutput(true);
            // Closing the output stream finishes the request body before getResponseCode waits for
            // the answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(packet);
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return result;
            }
            ResponsePacket reply;
            try (InputStream in = connection.getInputStream()) {
                reply = ResponsePacket.PARSER.a(in.readAllBytes());
            }
            n<?> parser = REPLY_PARSERS.get(type);
            if (reply.hasBody() && parser != null) {
                result.data = parser.a(reply.getBody().toByteArray());
            }
            // The code is set last, after any body parsing, so a reply with no body, or of an
            // unmapped type, can still be CODE_OK with null data.
            result.code = reply.getCode();
        } catch (IOException e) {
            // Unreachable server or unreadable reply: the result stays CODE_NO_REPLY.
            result.data = null;
        }
        return result;
    }
}
