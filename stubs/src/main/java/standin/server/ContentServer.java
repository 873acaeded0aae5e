// Stand-in for the app's content server (the current app's content API, its geo lookup, images, video clips, video ads,
// reader uploads, internal logs, tracking pixels, polls, comment counts and terms pages), on com.sun.net.httpserver. Every answer is
// computed from the data set under standin/data/. Tests can change a field of an answer (set) or
// make a route answer with an error status (status); every request received is kept in memory.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

public final class ContentServer {

    /** A transparent 1x1 GIF, the answer to a tracking pixel. */
    private static final byte[] PIXEL = Base64.getDecoder().decode("R0lGODlhAQABAIAAAAAAAP///yH5BAEAAAAALAAAAAABAAEAAAIBRAA7");

    /** One request the server received. */
    public static final class Hit {
        public final String method;
        /** The route: the function under v1/{brand}/ (e.g. "ArticleList", "Theme/TagList"), or the first path segment. */
        public final String route;
        public final String path;
        /** Query parameters (and form fields of a POST), decoded; keys are matched without case. */
        public final Map<String, String> query;
        public final String body;

        Hit(String method, String route, String path, Map<String, String> query, String body) {
            this.method = method;
            this.route = route;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final DataSet data = new DataSet();
    private final ContentApi api = new ContentApi(data);
    private final ArticleSocialApi social = new ArticleSocialApi(data);
    private final Map<String, String> settings = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();
    private final List<Hit> hits = Collections.synchronizedList(new ArrayList<>());

    private ContentServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts the server on this port of the loopback interface (0: a free port). */
    public static ContentServer start(int port) {
        try {
            return new ContentServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL to give the app ("app.server.url"), ending with "/". */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /**
     * Sets a field of a route's JSON answer: the key is the route, a dot and the field's path in the
     * answer, e.g. "startup.content.version.minVer" = "9999" (forced update),
     * "startup.content.OMOlogin.display" = "1", "startup.content.paywall.enable_paywall" = "true",
     * "startup.state" = "fail", "geo.DFP.CC" = "US". A path whose first name is not a field of the
     * answer goes into its "content" ("startup.version.minVer" works too). A number index selects an
     * array element. A field that was a number or boolean keeps that type. A null value removes the
     * setting.
     */
    public ContentServer set(String key, String value) {
        if (value == null) settings.remove(key);
        else settings.put(key, value);
        return this;
    }

    /** Makes a route answer with this HTTP status (e.g. "startup", 500); 200 restores it. */
    public ContentServer status(String route, int status) {
        if (status == 200) statuses.remove(route);
        else statuses.put(route, status);
        return this;
    }

    /** Makes every list answer pages of at most this many items, as a server with a page cap (0: no cap). */
    public ContentServer pageLimit(int items) {
        api.pageLimit = items;
        return this;
    }

    /** Drops every setting, status, page cap, cast vote, kept request and reader report. */
    public void reset() {
        api.pageLimit = 0;
        social.votes.clear();
        settings.clear();
        statuses.clear();
        hits.clear();
        synchronized (api.reports) {
            api.reports.clear();
        }
    }

    /** Every request received so far, oldest first. */
    public List<Hit> requests() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }

    /** The requests received on one route, oldest first. */
    public List<Hit> requests(String route) {
        return requests().stream().filter(h -> h.route.equals(route)).collect(Collectors.toList());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            List<String> parts = new ArrayList<>();
            for (String s : ex.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) parts.add(decode(s));
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (MembershipApi.handles(parts)) {
                MembershipApi.of(this).answer(ex, parts, raw, hits, statuses);
                return;
            }
            if (UploadApi.handles(ex)) {
                UploadApi.answer(ex, parts, raw, hits, statuses);
                return;
            }
            String body = new String(raw, StandardCharsets.UTF_8);
            Map<String, String> q = params(ex.getRequestURI().getRawQuery());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) q.putAll(params(body));
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";

            boolean v1 = parts.size() >= 3 && parts.get(0).equals("v1");
            String brand = v1 ? parts.get(1) : null;
            String route = v1 ? String.join("/", parts.subList(2, parts.size())) : parts.isEmpty() ? "" : parts.get(0);
            String id = null;
            if (v1 && parts.get(2).equals("ArticleDetail") && parts.size() > 3) {
                route = "ArticleDetail";
                id = parts.get(3);
            }
            if (route.equals("geo_api")) route = "geo";
            hits.add(new Hit(ex.getRequestMethod(), route, ex.getRequestURI().getPath(), q, body));

            Integer forced = statuses.get(route);
            if (forced != null) {
                send(ex, forced, "application/json; charset=utf-8", bytes("{\"state\":\"error\"}"));
                return;
            }
            JsonElement answer;
            switch (route) {
                case "media":
                    byte[] image = parts.size() == 2 ? DataSet.image(parts.get(1)) : null;
                    if (image == null) send(ex, 404, "text/plain", bytes("not found"));
                    else send(ex, 200, parts.get(1).endsWith(".mp4") ? "video/mp4" : "image/png", image);
                    return;
                case "gampad":
                    send(ex, 200, "application/xml; charset=utf-8", VideoAdApi.VAST);
                    return;
                case "pixel":
                    send(ex, 200, "image/gif", PIXEL);
                    return;
                case "terms":
                    send(ex, 200, "text/html; charset=utf-8", TermsPage.html(q.get("lang")));
                    return;
                case "geo":
                    answer = geo(q);
                    break;
                case "ugc":
                    Map<String, String> report = new TreeMap<>(q);
                    report.put("time", String.valueOf(System.currentTimeMillis() / 1000));
                    synchronized (api.reports) {
                        api.reports.add(report);
                    }
                    answer = ContentApi.ok(null);
                    break;
                case "poll":
                    byte[] page = "GET".equals(ex.getRequestMethod()) ? social.page(q) : null;
                    if (page != null) {
                        send(ex, 200, "text/html; charset=utf-8", page);
                        return;
                    }
                    answer = social.poll(body);
                    break;
                case "graph":
                    answer = social.commentCount(q);
                    break;
                case "log":
                    answer = ContentApi.ok(null);
                    break;
                case "receipt":
                    answer = IapApi.receipt(body);
                    break;
                case "i2w":
                    answer = I2wAdApi.answer(parts, q);
                    break;
                default:
                    answer = v1 ? api.answer(route, id, brand, q, base) : LegacyApi.answer(parts, q, base);
            }
            if (answer == null) {
                send(ex, 404, "application/json; charset=utf-8", bytes("{\"state\":\"not_found\"}"));
                return;
            }
            for (Map.Entry<String, String> s : settings.entrySet()) {
                if (s.getKey().startsWith(route + ".")) override(answer, s.getKey().substring(route.length() + 1), s.getValue());
            }
            send(ex, 200, "application/json; charset=utf-8", bytes(answer.toString()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", bytes(String.valueOf(e)));
        }
    }

    /** Geo lookup: the area nearest to lat/long (the first without them), as DFP targeting or, with format=json, as area info. */
    private JsonElement geo(Map<String, String> q) {
        JsonArray areas = data.geo.getAsJsonArray("areas");
        JsonObject area = areas.get(0).getAsJsonObject();
        try {
            double lat = Double.parseDouble(q.get("lat")), lon = Double.parseDouble(q.get("long"));
            double best = Double.MAX_VALUE;
            for (JsonElement e : areas) {
                JsonObject a = e.getAsJsonObject();
                double d = Math.pow(a.get("lat").getAsDouble() - lat, 2) + Math.pow(a.get("long").getAsDouble() - lon, 2);
                if (d < best) {
                    best = d;
                    area = a;
                }
            }
        } catch (NullPointerException | NumberFormatException noLocation) {
            // no location sent: the first area
        }
        JsonObject out = new JsonObject();
        if (!"json".equalsIgnoreCase(q.get("format"))) {
            out.add("DFP", area.get("DFP").deepCopy());
            return out;
        }
        JsonObject location = new JsonObject();
        JsonObject country = new JsonObject();
        country.add("country_code", area.getAsJsonObject("DFP").get("CC"));
        location.add("CountryData", country);
        for (String level : Arrays.asList("CountyData", "TownData", "VillageData")) location.add(level, area.get(level).deepCopy());
        location.add("latitude", area.get("lat"));
        location.add("longitude", area.get("long"));
        JsonObject ipinfo = new JsonObject();
        ipinfo.add("Location", location);
        out.add("ipinfo", ipinfo);
        return out;
    }

    private static void override(JsonElement root, String path, String value) {
        String[] keys = path.split("\\.");
        JsonElement at = root;
        if (root.isJsonObject() && !root.getAsJsonObject().has(keys[0]) && root.getAsJsonObject().get("content") instanceof JsonObject) {
            at = root.getAsJsonObject().get("content");
        }
        for (int i = 0; i < keys.length - 1 && at != null; i++) {
            JsonElement next = child(at, keys[i]);
            if ((next == null || next.isJsonNull()) && at.isJsonObject()) {
                next = new JsonObject();
                at.getAsJsonObject().add(keys[i], next);
            }
            at = next;
        }
        if (at == null) return;
        String last = keys[keys.length - 1];
        JsonElement old = child(at, last);
        JsonElement v = old != null && old.isJsonPrimitive() && !old.getAsJsonPrimitive().isString()
                ? JsonParser.parseString(value) : new JsonPrimitive(value);
        if (at.isJsonObject()) at.getAsJsonObject().add(last, v);
        else if (at.isJsonArray() && old != null) at.getAsJsonArray().set(Integer.parseInt(last), v);
    }

    private static JsonElement child(JsonElement at, String key) {
        if (at.isJsonObject()) return at.getAsJsonObject().get(key);
        if (at.isJsonArray() && key.matches("\\d+") && Integer.parseInt(key) < at.getAsJsonArray().size()) {
            return at.getAsJsonArray().get(Integer.parseInt(key));
        }
        return null;
    }

    private static Map<String, String> params(String raw) {
        Map<String, String> q = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) q.put(decode(pair), "");
            else q.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
        return q;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] bytes(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Starts the server on the port given (default 8080) and prints its base URL. */
    public static void main(String[] args) throws InterruptedException {
        ContentServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
