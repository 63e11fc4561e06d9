/*
 * Builds a GamePageRequest, wraps its bytes in a packet of the shared type and hands the packet's
 * bytes to NetworkManager with the caller's callback.
 */
package com.ll.llgame.module.game_detail.request;

import app.config.ApiUrls;
import app.listing.net.NetworkManager;
import app.listing.net.ResponseCallback;
import app.protocol.ProtocolRequest;
import framework.protocol.model.GamePageRequest;
import net.packet.Packet;

/**
 * Asks the game-page server (packet type 1509) for a game's detail or for the
 * test-and-reservation list; the reply comes back as a GamePageReply.
 */
public class GameDetailRequest extends ProtocolRequest {

    public static final int PACKET_TYPE = 1509;
    public static final int CMD_GAME_DETAIL = 1;
    public static final int CMD_TEST_AND_RESERVATION = 2;

    /**
     * Returns what NetworkManager.send returns; the reply itself arrives through the callback.
     */
    public boolean requestGameDetail(long gameId, ResponseCallback callback) {
        // The version is always sent as 0.
        GamePageRequest request = GamePageRequest.newBuilder().setVersion(0).setCmd(CMD_GAME_DETAIL)
                .setGameId(gameId).build();
        Packet packet = buildPacket(PACKET_TYPE, request.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.gamePageUrl, packet.toBytes(), callback);
    }

    public boolean requestTestAndReservation(ResponseCallback callback) {
        // No game id is set here, and this call goes to the open-test URL rather than the
        // game-page URL.
        GamePageRequest request = GamePageRequest.newBuilder().setVersion(0).setCmd(CMD_TEST_AND_RESERVATION)
                .build();
        Packet packet = buildPacket(PACKET_TYPE, request.toByteArray());
        return NetworkManager.getInstance().send(ApiUrls.opentestInfoUrl, packet.toBytes(), callback);
    }
}
