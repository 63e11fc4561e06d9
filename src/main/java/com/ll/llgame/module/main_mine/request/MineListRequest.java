package com.ll.llgame.module.main_mine.request;

import com.ll.llgame.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import app.config.ApiUrls;
import app.init.UserInfoManager;
import app.listing.HomePageRequest;
import app.listing.net.NetworkManager;
import app.listing.net.ProtoResult;
import app.listing.net.ResponseCallback;
import app.proto.model.CommunityDataProto;
import app.proto.model.CommunityItem;
import app.protocol.ProtocolRequest;
import f.g.a.a.a.a_2;
import net.packet.Packet;

/**
 * Asks the server for a page of one of the logged-in user's lists (packet type 1520): the games
 * the user plays, reserved or follows, the user's reviews and the likes the user got. The reply is
 * a CommunityDataProto whose items carry a game or a post.
 */
public final class MineListRequest {

    public static final int PACKET_MINE = 1520;
    public static final int CMD_PLAYING = 1;
    public static final int CMD_RESERVED = 2;
    public static final int CMD_FOLLOWED = 3;
    public static final int CMD_COMMENTS = 4;
    public static final int CMD_LIKES = 5;

    /** Turns an item of the reply into the row the list shows. */
    public interface RowMaker {
        Object makeRow(CommunityItem item);
    }

    private MineListRequest() {
    }

    /** Loads page pageIndex of the list cmd names; callback gets its rows or the failure. */
    public static void loadPage(int cmd, int pageIndex, int pageSize, final RowMaker rowMaker,
            final a_2<?> callback) {
        HomePageRequest body = HomePageRequest.newBuilder().setCmd(cmd).setPage(pageIndex)
                .setPageSize(pageSize).build();
        UserInfo user = UserInfoManager.getUserInfo();
        Packet packet = ProtocolRequest.buildPacketWithUser(PACKET_MINE, body.toByteArray(),
                user.getUin(), user.getAccount());
        boolean sent = NetworkManager.getInstance().send(ApiUrls.homePageUrl, packet.toBytes(),
                new ResponseCallback() {
                    @Override
                    public void onSuccess(ProtoResult result) {
                        List<Object> rows = new ArrayList<>();
                        for (CommunityItem item : ((CommunityDataProto) result.data).communityList().itemList()) {
                            rows.add(rowMaker.makeRow(item));
                        }
                        callback.onLoadSuccess(rows);
                    }

                    @Override
                    public void onFailure(ProtoResult result) {
                        callback.onLoadFail();
                    }

                    @Override
                    public void onProgress(int current, int total) {
                    }
                });
        if (!sent) {
            callback.onLoadFail();
        }
    }
}
