// Stand-in for the app's backend, its group part: the game categories (1507/2) and a page of a
// category's games (1508/1), read from the seed's "group" object:
// {"categories": [{"id", "name", "type"}], "games": [{"id", "appName", "pkgName", "categoryId"}]}.
package backend;

import app.listing.AppInfo;
import app.listing.CategoryInfo;
import app.listing.GameInfo;
import app.proto.model.CategoryData;
import app.proto.model.ExDataProto;
import app.proto.model.GameListData;
import app.proto.model.GameListRequest;
import app.proto.model.XDataProto;
import f.n.b.a_2;
import net.packet.Packet;
import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;

final class GroupCommands {

    private final JSONObject data;

    GroupCommands(JSONObject data) {
        this.data = data;
    }

    void register(Map<String, BackendServer.Command> commands) {
        commands.put("1507/2", this::categories);
        commands.put("1508/1", this::games);
    }

    private JSONArray seed(String key) {
        JSONObject group = data.optJSONObject("group");
        JSONArray list = group == null ? null : group.optJSONArray(key);
        return list == null ? new JSONArray() : list;
    }

    /** 1507/2: every category of the seed, in its order. */
    private a_2 categories(Packet packet) {
        CategoryData.Builder categories = CategoryData.newBuilder();
        JSONArray seed = seed("categories");
        for (int i = 0; i < seed.length(); i++) {
            JSONObject c = seed.optJSONObject(i);
            categories.addCategoryInfo(CategoryInfo.newBuilder().setId(c.optLong("id"))
                    .setName(c.optString("name")).setType(c.optInt("type")).build());
        }
        return ExDataProto.newBuilder().setCode(0).setCategoryData(categories.build()).build();
    }

    /** 1508/1: page "page" (0 is the first) of "num" games of the category, in the seed's order. */
    private a_2 games(Packet packet) throws IOException {
        GameListRequest request = GameListRequest.PARSER.a(packet.body);
        GameListData.Builder page = GameListData.newBuilder();
        JSONArray seed = seed("games");
        int skip = request.getPage() * request.getNum();
        for (int i = 0; i < seed.length() && page.game.size() < request.getNum(); i++) {
            JSONObject g = seed.optJSONObject(i);
            if (g.optLong("categoryId") != request.getCategoryId() || skip-- > 0) {
                continue;
            }
            page.addGameInfo(GameInfo.newBuilder().setId(g.optLong("id")).setBase(AppInfo.newBuilder()
                    .setAppName(g.optString("appName")).setPkgName(g.optString("pkgName")).build()).build());
        }
        return XDataProto.newBuilder().setCode(0).setGameList(page.build()).build();
    }
}
