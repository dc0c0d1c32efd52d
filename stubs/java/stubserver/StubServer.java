// Stands in for the app's servers (REST API, Firebase Realtime Database, Remote Config): a local HTTP server over a data folder.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * GET /p serves dataDir/p@query.json (with a query string), dataDir/p.json, dataDir/p (a file) or dataDir/p/index.json.
 * /db2, /db3 and /db4 are one database (dataDir/database.json, held in memory), Firebase REST style:
 * GET /dbN/a/b.json gives the sub-tree at a/b or null; PUT replaces it (a null body deletes it).
 * POST /api/poll/submit (predictionType=1|2|3, pollId) counts a vote in the in-memory dataDir/api/poll/active.json,
 * which GET /api/poll/active then serves.
 * GET /api/players/search?q=s serves dataDir/api/players/all.json with only the responseResults whose fullName holds s
 * (case-insensitive).
 */
public class StubServer {
    private static final Gson GSON = new Gson();
    private final File dataDir;
    private final HttpServer server;
    private JsonElement database;
    private final JsonObject polls;

    private StubServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        database = read(new File(dataDir, "database.json"));
        JsonElement active = read(new File(dataDir, "api/poll/active.json"));
        polls = active.isJsonObject() ? active.getAsJsonObject() : null;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } finally {
                exchange.close();
            }
        });
    }

    public static StubServer start(File dataDir, int port) throws IOException {
        // answers at once on kept-alive connections (the database stand-in polls many paths each round)
        System.setProperty("sun.net.httpserver.nodelay", "true");
        StubServer stub = new StubServer(dataDir, port);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        start(new File(args.length > 0 ? args[0] : "stubs/data"), port);
        System.out.println("StubServer: http://127.0.0.1:" + port + "/ serving " + (args.length > 0 ? args[0] : "stubs/data"));
    }

    private static JsonElement read(File file) throws IOException {
        return file.isFile() ? new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : JsonNull.INSTANCE;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String query = exchange.getRequestURI().getQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (path.matches("db[234](/.*)?\\.json")) {
            String[] keys = path.substring(3, path.length() - 5).split("/");
            // Every method other than PUT is answered as a read, so a DELETE, POST or PATCH on a
            // database path changes nothing, unlike the Firebase REST API, which deletes, pushes
            // or merges.
            if (method.equals("PUT")) {
                JsonElement value = new JsonParser().parse(body);
                database = put(database, keys, 0, value);
                send(exchange, 200, GSON.toJson(value));
            } else {
                // The query string is ignored here, so Firebase REST options such as shallow or
                // orderBy have no effect and the whole sub-tree comes back.
                send(exchange, 200, GSON.toJson(get(database, keys)));
            }
        } else if (path.equals("api/poll/submit") && method.equals("POST") && polls != null) {
            Map<String, String> form = new HashMap<>();
            for (String pair : body.split("&")) {
                String[] kv = pair.split("=", 2);
                form.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
            }
            String counter = form.get("predictionType").equals("1") ? "teamCount1" : form.get("predictionType").equals("2") ? "teamCount2" : "tieCount";
            for (JsonElement poll : polls.getAsJsonObject("responseData").getAsJsonArray("polls")) {
                JsonObject p = poll.getAsJsonObject();
                if (p.get("_id").getAsString().equals(form.get("pollId"))) {
                    p.addProperty(counter, p.get(counter).getAsInt() + 1);
                    p.addProperty("totalVotes", p.get("totalVotes").getAsInt() + 1);
                    send(exchange, 200, "{\"statusCode\":200,\"message\":\"Vote recorded\",\"responseData\":{\"polls\":[" + GSON.toJson(p) + "]}}");
                    return;
                }
            }
            send(exchange, 404, "{\"statusCode\":404,\"message\":\"No such poll\"}");
        } else if (path.equals("api/poll/active") && polls != null) {
            send(exchange, 200, GSON.toJson(polls));
        } else if (path.equals("api/players/search") && method.equals("GET")) {
            send(exchange, 200, GSON.toJson(searchPlayers(exchange.getRequestURI().getRawQuery())));
        } else {
            File file = findFile(path, query);
            if (file == null) {
                send(exchange, 404, "{\"statusCode\":404,\"message\":\"Not found: /" + path + "\"}");
            } else {
                send(exchange, 200, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            }
        }
    }

    private JsonObject searchPlayers(String rawQuery) throws IOException {
        String q = "";
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith("q=")) {
                q = URLDecoder.decode(pair.substring(2), "UTF-8").toLowerCase(Locale.ROOT);
            }
        }
        JsonObject all = read(new File(dataDir, "api/players/all.json")).getAsJsonObject();
        JsonArray found = new JsonArray();
        for (JsonElement player : all.getAsJsonArray("responseResults")) {
            if (player.getAsJsonObject().get("fullName").getAsString().toLowerCase(Locale.ROOT).contains(q)) {
                found.add(player);
            }
        }
        all.add("responseResults", found);
        return all;
    }

    private File findFile(String path, String query) {
        if (path.contains("..")) {
            return null;
        }
        File[] candidates = {
                query == null ? null : new File(dataDir, path + "@" + query + ".json"),
                new File(dataDir, path + ".json"),
                new File(dataDir, path),
                new File(dataDir, path + "/index.json")};
        for (File candidate : candidates) {
            if (candidate != null && candidate.isFile()) {
                return candidate;
            }
        }
        return null;
    }

    private static JsonElement get(JsonElement node, String[] keys) {
        for (String key : keys) {
            if (key.isEmpty()) {
                continue;
            }
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node;
    }

    /** Returns node with the sub-tree at keys[i..] replaced by value (removed when value is null). */
    private static JsonElement put(JsonElement node, String[] keys, int i, JsonElement value) {
        while (i < keys.length && keys[i].isEmpty()) {
            i++;
        }
        if (i == keys.length) {
            return value;
        }
        JsonObject object = node.isJsonObject() ? node.getAsJsonObject() : new JsonObject();
        JsonElement child = put(object.has(keys[i]) ? object.get(keys[i]) : JsonNull.INSTANCE, keys, i + 1, value);
        // An object left empty by a removal stays in its parent as {}, and a PUT of {} is kept as
        // well, whereas Firebase drops empty nodes; for example, deleting a/b when a holds only b
        // leaves a as {} here, but Firebase would then read a as null.
        if (child.isJsonNull()) {
            object.remove(keys[i]);
        } else {
            object.add(keys[i], child);
        }
        return object;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
