// Stand-in for the app's backend, its home part: the banners, current game, categories and
// default search key of the home config (1507/1) and the pages of the home list (1512/1), read
// from the seed's "home" object.
package backend;

import app.listing.AppInfo;
import app.listing.Banner;
import app.listing.CategoryInfo;
import app.listing.DiscountInfo;
import app.listing.GameInfo;
import app.listing.HomePageRequest;
import app.listing.Post;
import app.listing.PostImage;
import app.listing.ReservationInfo;
import app.listing.SearchKeyInfo;
import app.proto.model.CommunityDataProto;
import app.proto.model.CommunityItem;
import app.proto.model.CommunityList;
import app.proto.model.HomeConfig;
import f.n.b.a_2;
import net.packet.Packet;

import java.io.IOException;
import org.json.JSONArray;
import org.json.JSONObject;

final class HomeCommands {

    private final BackendServer server;

    HomeCommands(BackendServer server) {
        this.server = server;
        server.commands.put("1512/1", this::homePage);
    }

    /**
     * 1512/1, a page of the home list: the rows of the seed's "home"."rows" from pageIndex *
     * pageSize on. Each row is {"type", "id", "jumpUrl", "imageUrl", "playUrl", "post": {...},
     * "game": {...}}.
     */
    private a_2 homePage(Packet packet) throws IOException {
        HomePageRequest request = HomePageRequest.PARSER.a(packet.body);
        JSONObject home = server.data.optJSONObject("home");
        JSONArray rows = home == null ? null : home.optJSONArray("rows");
        CommunityList.Builder list = CommunityList.newBuilder();
        int from = request.getPage() * request.getPageSize();
        for (int i = from; rows != null && i < rows.length() && i < from + request.getPageSize(); i++) {
            JSONObject r = rows.optJSONObject(i);
            CommunityItem.Builder item = CommunityItem.newBuilder().setType(r.optInt("type"))
                    .setId(r.optLong("id")).setJumpUrl(server.local(r.optString("jumpUrl")))
                    .setImageUrl(server.local(r.optString("imageUrl")))
                    .setPlayUrl(server.local(r.optString("playUrl")));
            if (r.has("post")) {
                item.setPost(post(r.optJSONObject("post")));
            }
            if (r.has("game")) {
                item.setGame(game(r.optJSONObject("game")));
            }
            list.addItem(item.build());
        }
        return CommunityDataProto.newBuilder().setCode(0).setCommunityList(list.build()).build();
    }

    /** A post of the seed; "images" and "lines" are arrays of strings, "game" a game. */
    private Post post(JSONObject p) {
        Post.Builder post = Post.newBuilder().setPostId(p.optLong("postId")).setTitle(p.optString("title"))
                .setContent(p.optString("content")).setUrl(server.local(p.optString("url")))
                .setTagUrl(server.local(p.optString("tagUrl"))).setBottomTag(p.optString("bottomTag"))
                .setLinkUrl(server.local(p.optString("linkUrl"))).setAnswerCount(p.optInt("answerCount"))
                .setUpdateTime(p.optLong("updateTime"));
        JSONArray images = p.optJSONArray("images");
        for (int i = 0; images != null && i < images.length(); i++) {
            post.addImages(PostImage.newBuilder().setUrl(server.local(images.optString(i))).build());
        }
        JSONArray lines = p.optJSONArray("lines");
        for (int i = 0; lines != null && i < lines.length(); i++) {
            post.addLineContents(lines.optString(i));
        }
        if (p.has("game")) {
            post.setGame(game(p.optJSONObject("game")));
        }
        return post.build();
    }

    /** Adds what the seed's "home" object holds to the home config. */
    void fillConfig(HomeConfig.Builder config) {
        JSONObject home = server.data.optJSONObject("home");
        if (home == null) {
            return;
        }
        JSONArray banners = home.optJSONArray("banners");
        for (int i = 0; banners != null && i < banners.length(); i++) {
            JSONObject b = banners.optJSONObject(i);
            config.addBanner(Banner.newBuilder().setImageUrl(server.local(b.optString("imageUrl")))
                    .setJumpUrl(server.local(b.optString("jumpUrl"))).setTitle(b.optString("title"))
                    .setType(b.optInt("type")).build());
        }
        if (home.has("currentSoft")) {
            config.setCurrentSoft(game(home.optJSONObject("currentSoft")));
        }
        JSONArray categories = home.optJSONArray("categories");
        for (int i = 0; categories != null && i < categories.length(); i++) {
            JSONObject c = categories.optJSONObject(i);
            config.addCategory(CategoryInfo.newBuilder().setId(c.optLong("id")).setName(c.optString("name"))
                    .setType(c.optInt("type")).build());
        }
        JSONObject key = home.optJSONObject("searchKey");
        if (key != null) {
            SearchKeyInfo.Builder info = SearchKeyInfo.newBuilder();
            if (key.has("keyword")) {
                info.setKeyword(key.optString("keyword"));
            }
            if (key.has("hint")) {
                info.setHint(key.optString("hint"));
            }
            config.setSearchDefaultKey(info.build());
        }
    }

    /**
     * A game of the seed: {"id", "appName", "pkgName", "iconUrl", "category", "gameType",
     * "serverDesc", "openServerTime", "description", "reservationId", "discount", "tagType"}.
     */
    GameInfo game(JSONObject g) {
        return GameInfo.newBuilder().setId(g.optLong("id"))
                .setBase(AppInfo.newBuilder().setAppName(g.optString("appName"))
                        .setPkgName(g.optString("pkgName")).setIconUrl(server.local(g.optString("iconUrl")))
                        .setCategory(g.optString("category")).build())
                .setGameType(g.optInt("gameType")).setServerDesc(g.optString("serverDesc"))
                .setOpenServerTime(g.optString("openServerTime")).setDescription(g.optString("description"))
                .setReservationInfo(ReservationInfo.newBuilder().setReservationId(g.optLong("reservationId")).build())
                .setDiscountInfo(DiscountInfo.newBuilder().setDiscount(g.optInt("discount"))
                        .setTagType(g.optInt("tagType")).build())
                .build();
    }
}
