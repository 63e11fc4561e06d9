package app.module.reservation;

import android.os.Handler;
import android.os.Looper;

import app.config.ApiUrls;
import app.init.UserInfoManager;
import app.listing.ReservationReply;
import app.listing.ReservationRequest;
import app.listing.net.NetworkManager;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.protocol.ProtocolRequest;
import app.util.ToastUtils;
import com.ll.llgame.model.UserInfo;
import net.packet.Packet;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reserves games for the user (packet type 1513, command 1, on behalf of the logged-in user when
 * there is one) and keeps the reservations made in this session until their page says they are
 * done.
 */
public final class ReservationManager {

    public static final int PACKET_RESERVATION = 1513;
    public static final int CMD_RESERVE = 1;
    /** The reservation was made. */
    public static final int RESULT_RESERVED = 1;
    /** The request failed or was not sent. */
    public static final int RESULT_FAILED = 0;

    private static final ReservationManager INSTANCE = new ReservationManager();

    /** The one manager, as the web pages' bridge reaches it. */
    public static final class instanceLazy {
        private instanceLazy() {
        }

        public static ReservationManager getInstance() {
            return INSTANCE;
        }
    }

    private final Set<Long> reserved = new LinkedHashSet<>();

    /** Told the result of a reservation on the main thread. */
    public interface Callback {
        void onResult(int result);
    }

    private ReservationManager() {
    }

    /** Reserves the game; showToast also tells the user whether it worked. */
    public void submitReservation(final long reservationId, final boolean showToast, long gameId,
            final Callback callback) {
        ReservationRequest body = ReservationRequest.newBuilder().setCmd(CMD_RESERVE)
                .setReservationId(reservationId).setGameId(gameId).build();
        UserInfo user = UserInfoManager.getUserInfo();
        Packet packet = user.isLogined()
                ? ProtocolRequest.buildPacketWithUser(PACKET_RESERVATION, body.toByteArray(), user.getUin(), user.getAccount())
                : ProtocolRequest.buildPacket(PACKET_RESERVATION, body.toByteArray());
        boolean sent = NetworkManager.getInstance().send(ApiUrls.homePageUrl, packet.toBytes(), new ResponseCallback() {
            @Override
            public void onSuccess(ProtoResult result) {
                ReservationReply reply = (ReservationReply) result.data;
                finish(reply == null ? RESULT_FAILED : reply.getStatus());
            }

            @Override
            public void onFailure(ProtoResult result) {
                finish(RESULT_FAILED);
            }

            @Override
            public void onProgress(int current, int total) {
            }

            private void finish(int result) {
                if (result == RESULT_RESERVED) {
                    reserved.add(reservationId);
                }
                if (showToast) {
                    ToastUtils.showToast(result == RESULT_RESERVED ? "预约成功" : "预约失败");
                }
                callback.onResult(result);
            }
        });
        if (!sent) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(RESULT_FAILED));
        }
    }

    /** Forgets a reservation of this session once its page is done with it. */
    public void removeReservation(long reservationId) {
        reserved.remove(reservationId);
    }
}
