// Stand-in for the app's backend, its home part: the banners, current game, categories and
// default search key of the home config (1507/1), read from the seed's "home" object.
package backend;

import app.listing.AppInfo;
import app.listing.Banner;
import app.listing.CategoryInfo;
import app.listing.GameInfo;
import app.listing.SearchKeyInfo;
import app.proto.model.HomeConfig;
import org.json.JSONArray;
import org.json.JSONObject;

final class HomeCommands {

    private final BackendServer server;

    HomeCommands(BackendServer server) {
        this.server = server;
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

    /** A game of the seed: {"id", "appName", "pkgName"}. */
    static GameInfo game(JSONObject g) {
        return GameInfo.newBuilder().setId(g.optLong("id"))
                .setBase(AppInfo.newBuilder().setAppName(g.optString("appName"))
                        .setPkgName(g.optString("pkgName")).build())
                .build();
    }
}
