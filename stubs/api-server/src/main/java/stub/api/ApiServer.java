// A stand-in for the app's REST API server, written for this project's tests and start command.
package stub.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The HTTP side: binds 127.0.0.1, routes each request of ApiService.kt to the part that serves it
 * and writes JSON replies or {"message_id", "message"} errors. All state is in memory, seeded from
 * the files under /seed at start, but for sign-up links, which are also kept in the mail folder, so
 * a stand-in started later knows them. Requests are served one at a time, on the server's own thread.
 *
 * <p>System properties read at start: api.stub.requiredVersion (default 1.0.0),
 * api.stub.latestVersion (1.8.2), api.stub.mailDir (the folder "mail" under java.io.tmpdir),
 * api.stub.accessTokenSeconds (1800), api.stub.linkMinutes (1440); main also takes
 * api.stub.portFile.
 */
public final class ApiServer {
    static final ZoneId ZONE = ZoneId.of("Asia/Tokyo");
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern RELATIVE_DATE = Pattern.compile("@([+-]\\d+)(?: (\\d\\d:\\d\\d))?");

    final String requiredVersion = System.getProperty("api.stub.requiredVersion", "1.0.0");
    final String latestVersion = System.getProperty("api.stub.latestVersion", "1.8.2");
    final Path mailDir = Paths.get(System.getProperty("api.stub.mailDir",
            Paths.get(System.getProperty("java.io.tmpdir"), "mail").toString()));
    final long accessTokenSeconds = Long.getLong("api.stub.accessTokenSeconds", 1800L);
    final long linkMinutes = Long.getLong("api.stub.linkMinutes", 1440L);
    final LocalDate seedDay = LocalDate.now(ZONE);

    private final List<Route> routes = new ArrayList<>();
    private HttpServer http;
    final Members members;

    private ApiServer() {
        members = new Members(this);
        new Shops(this);
        new Lotteries(this);
        new Rewards(this);
    }

    public static ApiServer start(int port) {
        ApiServer server = new ApiServer();
        try {
            server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("API stand-in listening on " + server.baseUrl());
        String portFile = System.getProperty("api.stub.portFile");
        if (portFile != null) {
            Files.writeString(Paths.get(portFile), Integer.toString(server.port()));
        }
        Thread.currentThread().join();
    }

    // ---- routing

    interface Handler {
        JsonElement handle(Req r) throws IOException;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    /** Registers a route; the path is a regex over the request path without its leading slash. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            reply = dispatch(ex);
        } catch (ApiError e) {
            status = e.status;
            reply = error(e.messageId, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            reply = error("e.cm.O0500", "システムエラーが発生しました。");
        }
        byte[] out = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(ex.getRequestMethod())) {
                continue;
            }
            JsonElement reply = route.handler.handle(new Req(ex, m));
            return reply == null ? new JsonObject() : reply;
        }
        if (pathKnown) {
            throw new ApiError(405, "e.cm.O0405", "このメソッドは使用できません。");
        }
        throw new ApiError(404, "e.cm.O0404", "指定されたURLは存在しません。");
    }

    private static JsonObject error(String messageId, String message) {
        return obj("message_id", messageId, "message", message);
    }

    /** One request: its path groups, query values, headers and (for POST) its JSON body. */
    static final class Req {
        private final HttpExchange ex;
        private final Matcher path;
        private final Map<String, String> query = new HashMap<>();
        private JsonObject body;

        Req(HttpExchange ex, Matcher path) {
            this.ex = ex;
            this.path = path;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
        }

        String path(int group) {
            return URLDecoder.decode(path.group(group), StandardCharsets.UTF_8);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        String q(String name) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? null : v;
        }

        long qLong(String name, long fallback) {
            try {
                return q(name) == null ? fallback : Long.parseLong(q(name));
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name);
            }
        }

        Double qDouble(String name) {
            try {
                return q(name) == null ? null : Double.valueOf(q(name));
            } catch (NumberFormatException e) {
                throw ApiError.invalid(name);
            }
        }

        boolean qFlag(String name) {
            return "true".equalsIgnoreCase(q(name));
        }

        JsonObject body() throws IOException {
            if (body == null) {
                try (InputStream in = ex.getRequestBody()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                } catch (JsonParseException | IllegalStateException e) {
                    throw ApiError.badRequest("e.cm.O0002", "リクエストの形式が正しくありません。");
                }
            }
            return body;
        }

        /** A body string that must be present and not blank. */
        String str(String field) throws IOException {
            String v = optStr(field);
            if (v == null || v.isBlank()) {
                throw ApiError.invalid(field);
            }
            return v;
        }

        String optStr(String field) throws IOException {
            JsonElement e = body().get(field);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            if (!e.isJsonPrimitive()) {
                throw ApiError.invalid(field);
            }
            return e.getAsString();
        }

        JsonArray array(String field) throws IOException {
            JsonElement e = body().get(field);
            if (e == null || e.isJsonNull()) {
                return new JsonArray();
            }
            if (!e.isJsonArray()) {
                throw ApiError.invalid(field);
            }
            return e.getAsJsonArray();
        }
    }

    // ---- helpers shared by the parts

    /** The member id of the request's Bearer token; 401 when it is missing or bad, 403 when expired. */
    String member(Req r) {
        String id = optionalMember(r);
        if (id == null) {
            throw Jwt.unauthorized();
        }
        return id;
    }

    /** As member(), but null when no Authorization header was sent. */
    String optionalMember(Req r) {
        String auth = r.header("Authorization");
        if (auth == null) {
            return null;
        }
        if (!auth.startsWith("Bearer ")) {
            throw Jwt.unauthorized();
        }
        String id = Jwt.verify(auth.substring(7).trim(), nowSeconds());
        if (!members.exists(id)) {
            throw Jwt.unauthorized();
        }
        return id;
    }

    static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate today() {
        return LocalDate.now(ZONE);
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    static String randomDigits(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }

    /** A seed file; "@+N" / "@-N" in it is the date N days from start ("@-2 10:30" adds a time). */
    JsonObject seed(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/seed/" + name)) {
            String text = RELATIVE_DATE.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).replaceAll(m -> {
                String date = seedDay.plusDays(Long.parseLong(m.group(1))).toString();
                return m.group(2) == null ? date : date + "T" + m.group(2) + ":00";
            });
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("cannot read seed file " + name, e);
        }
    }

    /** Seed JSON as typed maps and lists (mutable) of JSON objects. */
    static <T> T as(JsonElement e, TypeToken<T> type) {
        return GSON.fromJson(e, type.getType());
    }

    /** A copy of the given fields of a JSON object (null where absent). */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            o.add(f, from.has(f) ? from.get(f).deepCopy() : JsonNull.INSTANCE);
        }
        return o;
    }

    /** The "page", "per_page" and "total_pages" of a list, and the slice for that page. */
    static <T> List<T> page(List<T> all, Req r, JsonObject reply) {
        long page = r.qLong("page", 1);
        long perPage = r.qLong("per_page", 20);
        if (page < 1) {
            throw ApiError.invalid("page");
        }
        if (perPage < 1) {
            throw ApiError.invalid("per_page");
        }
        reply.addProperty("total_pages", (all.size() + perPage - 1) / perPage);
        reply.addProperty("page", page);
        int from = (int) Math.min(all.size(), (page - 1) * perPage);
        int to = (int) Math.min(all.size(), from + perPage);
        return all.subList(from, to);
    }

    /** A JSON object from key, value pairs (strings, numbers, booleans, JSON elements or null). */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] instanceof JsonElement e ? e : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
