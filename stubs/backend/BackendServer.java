// Stand-in for the app's backend: the protobuf-over-HTTP API at the hosts that app.config.ApiUrls
// names. A small HTTP server on 127.0.0.1 that keeps its data in memory, loaded from a JSON seed
// file, and answers each packet the app posts by reading or changing that data.
package backend;

import app.listing.ApiRequest;
import app.listing.ConfigRequest;
import app.listing.RequestPacket;
import app.listing.ResponsePacket;
import app.proto.model.ExDataProto;
import app.proto.model.HomeConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import f.n.b.a_2;
import f.n.b.c_2;
import net.packet.Packet;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Each request is a net.packet.Packet; its command is "type/number", the number being the
 * ConfigRequest type for packet type 1507, the ApiRequest cmd for the pages' 1801-1804 and the
 * RequestPacket cmd for the others. The answer is a ResponsePacket: code 1000 with the command's
 * reply message as body, 1100 for a packet that can't be read, 1101 for a command this server
 * doesn't know. Requests are answered one at a time
 * (the server's own thread), so commands read and change the data without locks.
 */
public final class BackendServer {

    public static final int CODE_OK = 1000;
    public static final int CODE_BAD_REQUEST = 1100;
    public static final int CODE_UNKNOWN_COMMAND = 1101;

    /** Reads the request in the packet, reads or changes the data, returns the reply message. */
    interface Command {
        a_2 run(Packet packet) throws IOException, JSONException;
    }

    final JSONObject data;
    final Map<String, Command> commands = new HashMap<>();
    final ChatCommands chat;
    private final AccountCommands account;
    private final HttpServer server;
    final HomeCommands home;

    /** Starts on a free port of 127.0.0.1 with the data of the seed file. */
    public static BackendServer start(File seed) throws IOException {
        return start(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8));
    }

    /** Starts on a free port of 127.0.0.1 with the data of the seed JSON text. */
    public static BackendServer start(String seedJson) throws IOException {
        try {
            return new BackendServer(new JSONObject(seedJson));
        } catch (JSONException e) {
            throw new IOException("seed is not a JSON object: " + e.getMessage(), e);
        }
    }

    private BackendServer(JSONObject data) throws IOException, JSONException {
        this.data = data;
        commands.put("1507/1", this::homeConfig);
        home = new HomeCommands(this);
        GameDetailCommands.register(commands, data);
        new GroupCommands(data).register(commands);
        new PagesCommands(this);
        (account = new AccountCommands(this)).register();
        new MineCommands(this);
        (chat = new ChatCommands(this, data)).register(commands);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** "http://127.0.0.1:port", the value for ApiUrls' server setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply;
        String path = exchange.getRequestURI().getPath();
        byte[] picture = chat.pictures.containsKey(path) ? chat.pictures.get(path) : account.avatar(path);
        if ("GET".equals(exchange.getRequestMethod()) && picture != null) {
            reply = picture;
        } else {
            try (InputStream in = exchange.getRequestBody()) {
                reply = answer(in.readAllBytes()).toByteArray();
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private ResponsePacket answer(byte[] request) {
        ResponsePacket.Builder reply = ResponsePacket.newBuilder();
        try {
            Packet packet = Packet.parse(request);
            Command command = commands.get(packet.type + "/" + commandNumber(packet));
            if (command == null) {
                return reply.setCode(CODE_UNKNOWN_COMMAND).build();
            }
            a_2 body = command.run(packet);
            reply.setCode(CODE_OK);
            if (body != null) {
                reply.setBody(c_2.copyFrom(body.toByteArray()));
            }
        } catch (IOException | JSONException e) {
            reply.setCode(CODE_BAD_REQUEST);
        }
        return reply.build();
    }

    private static int commandNumber(Packet packet) throws IOException {
        if (packet.type == 1507) {
            return ConfigRequest.PARSER.a(packet.body).getType();
        }
        if (packet.type >= 1801 && packet.type <= 1804) {
            return ApiRequest.PARSER.a(packet.body).getCmd();
        }
        return RequestPacket.PARSER.a(packet.body).getCmd();
    }

    /** 1507/1, the home config: from the seed's "config" object. */
    private a_2 homeConfig(Packet packet) {
        JSONObject config = data.optJSONObject("config");
        HomeConfig.Builder home = HomeConfig.newBuilder();
        if (config != null && config.has("customerServiceUrl")) {
            home.setCustomerServiceUrl(local(config.optString("customerServiceUrl")));
        }
        this.home.fillConfig(home);
        MineCommands.fillConfig(this, home);
        return ExDataProto.newBuilder().setCode(0).setHomeConfig(home.build()).build();
    }

    /** A seed URL that is a path ("/ll_help") names a page of this server. */
    String local(String url) {
        return url.startsWith("/") ? url() + url : url;
    }
}
