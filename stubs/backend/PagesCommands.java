// Stand-in for the app's backend, its pages part: the update check (1801/1), a game by id
// (1802/1) or package (1804/1) and the weekly cards (1803/1 the user's vouchers, 1803/2 receive a game's card), read
// from and written to the seed's "pages" object.
package backend;

import app.listing.ApiRequest;
import app.listing.AppInfo;
import app.listing.AppApiProto;
import app.listing.AppUpdateRes;
import app.listing.GameDataProto;
import app.listing.GameDetailResponse;
import app.listing.GameInfo;
import app.listing.GameInfoList;
import app.listing.GameList;
import app.listing.GameListInfo;
import app.listing.PackageFile;
import app.listing.PostImage;
import app.listing.VoucherIdList;
import app.listing.VoucherProto;
import net.packet.Packet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

final class PagesCommands {

    private final BackendServer server;

    PagesCommands(BackendServer server) {
        this.server = server;
        server.commands.put("1801/1", this::checkUpdate);
        server.commands.put("1802/1", this::gameDetail);
        server.commands.put("1803/1", this::myWeeklyCards);
        server.commands.put("1803/2", this::receiveWeeklyCard);
        server.commands.put("1804/1", this::gameDetailByPackage);
    }

    private JSONObject pages() throws JSONException {
        if (!server.data.has("pages")) {
            server.data.put("pages", new JSONObject());
        }
        return server.data.getJSONObject("pages");
    }

    /**
     * The seed's "update" {"version", "updateControl", "description", "url", "checksum"} when its
     * version is newer than the client's, control 0 otherwise.
     */
    private AppApiProto checkUpdate(Packet packet) throws IOException, JSONException {
        ApiRequest request = ApiRequest.PARSER.a(packet.body);
        JSONObject update = pages().optJSONObject("update");
        String clientVersion = request.hasClient() ? request.getClient().getVersion() : "";
        AppUpdateRes.Builder res = AppUpdateRes.newBuilder().setUpdateControl(0);
        if (update != null && compareVersions(update.optString("version"), clientVersion) > 0) {
            res.setUpdateControl(update.optInt("updateControl")).setVersion(update.optString("version"))
                    .setDescription(update.optString("description"))
                    .setPackageFile(PackageFile.newBuilder().setUrl(server.local(update.optString("url")))
                            .setChecksum(update.optString("checksum")).build());
        }
        return AppApiProto.newBuilder().setResultCode(0).setAppUpdateRes(res.build()).build();
    }

    /** The game of the seed's "games" [{"id", "name"}] with the asked id; an empty list if none. */
    private GameDataProto gameDetail(Packet packet) throws IOException, JSONException {
        long id = ApiRequest.PARSER.a(packet.body).getId();
        GameList.Builder list = GameList.newBuilder();
        JSONArray games = pages().optJSONArray("games");
        for (int i = 0; games != null && i < games.length(); i++) {
            JSONObject game = games.getJSONObject(i);
            if (game.optLong("id") == id) {
                list.addListInfos(GameListInfo.newBuilder().setGameId(id).setGameName(game.optString("name")).build());
            }
        }
        return GameDataProto.newBuilder().setResultCode(0).setGameList(list.build()).build();
    }

    /** The game of "games" [{"id", "name", "pkg", "url"}] with the asked package (or id), with its package file. */
    private GameDetailResponse gameDetailByPackage(Packet packet) throws IOException, JSONException {
        ApiRequest request = ApiRequest.PARSER.a(packet.body);
        GameInfoList.Builder list = GameInfoList.newBuilder();
        JSONArray games = pages().optJSONArray("games");
        for (int i = 0; games != null && i < games.length(); i++) {
            JSONObject game = games.getJSONObject(i);
            if (game.optString("pkg").equals(request.getPkg()) || game.optLong("id") == request.getId()) {
                list.addItem(GameInfo.newBuilder().setId(game.optLong("id")).setBase(AppInfo.newBuilder()
                        .setAppName(game.optString("name")).setPkgName(game.optString("pkg"))
                        .setPackageFile(PostImage.newBuilder().setUrl(server.local(game.optString("url"))).build())
                        .build()).build());
            }
        }
        return GameDetailResponse.newBuilder().setRetCode(0).setGameList(list.build()).build();
    }

    /** "weeklyCard": {"games": [game ids with a card], "received": {"uin": [voucher ids]}}. */
    private JSONObject received() throws JSONException {
        JSONObject card = pages().optJSONObject("weeklyCard");
        if (card == null) {
            card = new JSONObject();
            pages().put("weeklyCard", card);
        }
        if (!card.has("received")) {
            card.put("received", new JSONObject());
        }
        return card.getJSONObject("received");
    }

    private VoucherProto myWeeklyCards(Packet packet) throws JSONException {
        JSONArray ids = received().optJSONArray(String.valueOf(packet.userId));
        VoucherIdList.Builder list = VoucherIdList.newBuilder();
        for (int i = 0; ids != null && i < ids.length(); i++) {
            list.addVoucherIds(ids.getLong(i));
        }
        return VoucherProto.newBuilder().setResultCode(0).setVoucherData(list.build()).build();
    }

    /** A logged-in user receives a game's card once; the card's voucher id is the game id. */
    private VoucherProto receiveWeeklyCard(Packet packet) throws IOException, JSONException {
        long gameId = ApiRequest.PARSER.a(packet.body).getId();
        VoucherProto.Builder reply = VoucherProto.newBuilder().setResultCode(1);
        JSONObject card = pages().optJSONObject("weeklyCard");
        JSONArray games = card == null ? null : card.optJSONArray("games");
        String uin = String.valueOf(packet.userId);
        JSONArray mine = received().optJSONArray(uin);
        if (packet.userId == 0) {
            return reply.setErrorMessage("请先登录").build();
        } else if (!contains(games, gameId)) {
            return reply.setErrorMessage("该游戏没有周卡").build();
        } else if (contains(mine, gameId)) {
            return reply.setErrorMessage("今日已领取").build();
        }
        if (mine == null) {
            mine = new JSONArray();
            received().put(uin, mine);
        }
        mine.put(gameId);
        return reply.setResultCode(0).setVoucherData(VoucherIdList.newBuilder().addVoucherIds(gameId).build()).build();
    }

    static boolean contains(JSONArray ids, long id) throws JSONException {
        for (int i = 0; ids != null && i < ids.length(); i++) {
            if (ids.getLong(i) == id) {
                return true;
            }
        }
        return false;
    }

    /** Dotted versions compared number by number; a missing part counts as 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }
}
