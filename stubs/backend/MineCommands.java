// Stand-in for the app's backend, its mine part (packet type 1520): the pages of the user's
// playing, reserved and followed games (commands 1-3), of the user's reviews (4) and of the likes
// the user got (5), read from the seed's "mine" object under the user id the packet carries:
// {"mine": {"<uin>": {"playing": [game...], "reserved": [...], "followed": [...],
// "comments": [post...], "likes": [post...]}}}. A game is {"id", "appName", "pkgName"}; a review
// or like is a post {"postId", "title", "content", "updateTime", "game"}. An unknown user has none.
package backend;

import app.listing.HomePageRequest;
import app.listing.Post;
import app.proto.model.CommunityDataProto;
import app.proto.model.CommunityItem;
import app.proto.model.CommunityList;
import f.n.b.a_2;
import net.packet.Packet;

import java.io.IOException;
import org.json.JSONArray;
import org.json.JSONObject;

final class MineCommands {

    private static final String[] LISTS = {"playing", "reserved", "followed", "comments", "likes"};

    private final BackendServer server;

    MineCommands(BackendServer server) {
        this.server = server;
        for (int cmd = 1; cmd <= LISTS.length; cmd++) {
            server.commands.put("1520/" + cmd, this::page);
        }
    }

    /** A page of the list the command names, from page * pageSize on. */
    private a_2 page(Packet packet) throws IOException {
        HomePageRequest request = HomePageRequest.PARSER.a(packet.body);
        JSONObject mine = server.data.optJSONObject("mine");
        JSONObject user = mine == null ? null : mine.optJSONObject(String.valueOf(packet.userId));
        JSONArray rows = user == null ? null : user.optJSONArray(LISTS[request.getCmd() - 1]);
        boolean games = request.getCmd() <= 3;
        CommunityList.Builder list = CommunityList.newBuilder();
        int from = request.getPage() * request.getPageSize();
        for (int i = from; rows != null && i < rows.length() && i < from + request.getPageSize(); i++) {
            JSONObject row = rows.optJSONObject(i);
            CommunityItem.Builder item = CommunityItem.newBuilder().setType(request.getCmd());
            if (games) {
                item.setId(row.optLong("id")).setGame(server.home.game(row));
            } else {
                item.setId(row.optLong("postId")).setPost(post(row));
            }
            list.addItem(item.build());
        }
        return CommunityDataProto.newBuilder().setCode(0).setCommunityList(list.build()).build();
    }

    private Post post(JSONObject p) {
        Post.Builder post = Post.newBuilder().setPostId(p.optLong("postId")).setTitle(p.optString("title"))
                .setContent(p.optString("content")).setUpdateTime(p.optLong("updateTime"));
        if (p.has("game")) {
            post.setGame(server.home.game(p.optJSONObject("game")));
        }
        return post.build();
    }
}
