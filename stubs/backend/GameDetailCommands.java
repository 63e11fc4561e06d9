// Stand-in for the app's backend, its game-page commands (packet type 1509): a game's detail by
// id and the test-and-reservation list, read from the seed's "gamedetail" object, and the game
// reservations (packet type 1513) kept there.
package backend;

import app.listing.AppInfo;
import app.listing.GameInfo;
import app.listing.PostImage;
import app.listing.ReservationReply;
import app.listing.ReservationRequest;
import core.proto.model.SoftDataEntry;
import core.proto.model.SoftInfo;
import core.proto.model.TestSchedule;
import core.proto.model.TopTestFlight;
import f.n.b.a_2;
import framework.protocol.model.GameInfoEx;
import framework.protocol.model.GamePageReply;
import framework.protocol.model.GamePageRequest;
import framework.protocol.model.ReservationDetail;
import framework.protocol.model.TestFlightInfo;
import net.packet.Packet;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

/**
 * The seed's "gamedetail" object holds "games" (each: id, appName, pkgName, type, and optional
 * packageFile URL, "testFlight" {onlineTime, description, startTime, endTime} and "reservation"
 * {onlineTime, description, reservationCount}; times in seconds) and "testAndReservation"
 * (groups: type, titleUrl, "softs" of {gameId, bannerUrl, state, releaseTime, startTime, endTime,
 * testerCount}). Reservations made are kept in its "reservations": {"gameId": [uins]}, each
 * user once (uin 0 for a reservation made logged out), and count in the game's reservationCount.
 */
final class GameDetailCommands {

    private final JSONObject data;

    private GameDetailCommands(JSONObject data) {
        this.data = data;
    }

    static void register(Map<String, BackendServer.Command> commands, JSONObject data) {
        GameDetailCommands gameDetail = new GameDetailCommands(data);
        commands.put("1509/1", gameDetail::gameDetail);
        commands.put("1509/2", gameDetail::testAndReservation);
        commands.put("1513/1", gameDetail::reserve);
    }

    private JSONObject part() throws JSONException {
        if (!data.has("gamedetail")) {
            data.put("gamedetail", new JSONObject());
        }
        return data.getJSONObject("gamedetail");
    }

    /** 1509/1: the game of the request's id with its test-flight and reservation info. */
    private a_2 gameDetail(Packet packet) throws IOException, JSONException {
        long gameId = GamePageRequest.PARSER.a(packet.body).getGameId();
        JSONObject game = findGame(gameId);
        GameInfoEx.Builder softEx = GameInfoEx.newBuilder();
        JSONObject test = game.optJSONObject("testFlight");
        if (test != null) {
            softEx.setTestFlightInfo(TestFlightInfo.newBuilder()
                    .setOnlineTime(test.optLong("onlineTime"))
                    .setDescription(test.optString("description"))
                    .setTestTime(schedule(test))
                    .build());
        }
        JSONObject reservation = game.optJSONObject("reservation");
        if (reservation != null) {
            softEx.setReservationInfo(ReservationDetail.newBuilder()
                    .setOnlineTime(reservation.optLong("onlineTime"))
                    .setDescription(reservation.optString("description"))
                    .setReservationCount(reservation.optInt("reservationCount") + reservers(gameId).length())
                    .build());
        }
        return GamePageReply.newBuilder().setSoft(gameInfo(game)).setSoftEx(softEx.build()).build();
    }

    /** 1513/1, reserve a game: the user of the packet is kept once among the game's reservers. */
    private a_2 reserve(Packet packet) throws IOException, JSONException {
        JSONArray reservers = reservers(ReservationRequest.PARSER.a(packet.body).getGameId());
        if (!PagesCommands.contains(reservers, packet.userId)) {
            reservers.put(packet.userId);
        }
        return ReservationReply.newBuilder().setStatus(1).build();
    }

    /** The uins that reserved the game, kept in "gamedetail"."reservations". */
    private JSONArray reservers(long gameId) throws JSONException {
        JSONObject part = part();
        if (!part.has("reservations")) {
            part.put("reservations", new JSONObject());
        }
        JSONObject reservations = part.getJSONObject("reservations");
        if (!reservations.has(String.valueOf(gameId))) {
            reservations.put(String.valueOf(gameId), new JSONArray());
        }
        return reservations.getJSONArray(String.valueOf(gameId));
    }

    /** 1509/2: the test-and-reservation groups, each game taken from "games" by its id. */
    private a_2 testAndReservation(Packet packet) throws IOException, JSONException {
        GamePageReply.Builder reply = GamePageReply.newBuilder();
        JSONArray groups = part().optJSONArray("testAndReservation");
        for (int i = 0; groups != null && i < groups.length(); i++) {
            JSONObject group = groups.getJSONObject(i);
            SoftDataEntry.Builder entry = SoftDataEntry.newBuilder()
                    .setType(group.optInt("type"))
                    .setTitleUrl(group.optString("titleUrl"));
            JSONArray softs = group.optJSONArray("softs");
            for (int j = 0; softs != null && j < softs.length(); j++) {
                JSONObject soft = softs.getJSONObject(j);
                entry.addSofts(TopTestFlight.newBuilder()
                        .setSoft(gameInfo(findGame(soft.getLong("gameId"))))
                        .setBannerUrl(soft.optString("bannerUrl"))
                        .setSoftInfo(SoftInfo.newBuilder()
                                .setState(soft.optInt("state"))
                                .setReleaseTime(soft.optLong("releaseTime"))
                                .setTestSchedule(schedule(soft))
                                .setTesterCount(soft.optInt("testerCount"))
                                .build())
                        .build());
            }
            reply.addEntries(entry.build());
        }
        return reply.build();
    }

    private JSONObject findGame(long gameId) throws IOException, JSONException {
        JSONArray games = part().optJSONArray("games");
        for (int i = 0; games != null && i < games.length(); i++) {
            if (games.getJSONObject(i).optLong("id") == gameId) {
                return games.getJSONObject(i);
            }
        }
        throw new IOException("no game " + gameId);
    }

    private static TestSchedule schedule(JSONObject times) {
        return TestSchedule.newBuilder()
                .setStartTime(times.optLong("startTime"))
                .setEndTime(times.optLong("endTime"))
                .build();
    }

    private static GameInfo gameInfo(JSONObject game) {
        AppInfo.Builder base = AppInfo.newBuilder()
                .setAppName(game.optString("appName"))
                .setPkgName(game.optString("pkgName"))
                .setType(game.optInt("type"));
        if (game.has("packageFile")) {
            base.setPackageFile(PostImage.newBuilder().setUrl(game.optString("packageFile")).build());
        }
        return GameInfo.newBuilder().setId(game.optLong("id")).setBase(base.build()).build();
    }
}
