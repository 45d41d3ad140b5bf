/*
 * Stands in for the app's content/ads server, its video platform API and the Dailymotion API,
 * which cannot be reached here. One local HTTP server answers every ApiInterface call under
 * three path roots (api/, rest/, dailymotion/); each answer is composed from the request and the
 * data file stub-api.json (on the class path, from stubs/data).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Routes (any of the three roots works for any route):
 * GET adsmanager/{id}, GET slider, GET home, GET episodes?permalink&limit, GET content?permalink,
 * POST review (form), GET playlist/{id}/videos?fields, GET contentlist?permalink, GET search?q,
 * POST login (form). Anything else, and a route named in failRoutes, gets HTTP 404 with {}.
 */
public final class StubServer {
    /**
     * The first path segment must be one of these roots, and route() does not care which one, so
     * every route answers the same under each root.
     */
    private static final List<String> ROOTS = Arrays.asList("api", "rest", "dailymotion");
    private static final Gson GSON = new Gson();

    /**
     * Null until start() finishes. start() treats a non-null value as "already running", so a
     * start that throws leaves it null and a later call tries again.
     */
    private static String base;
    /**
     * The parsed stub-api.json. It is set in start() before the server is created, and the answer
     * methods only read it.
     */
    private static JsonObject data;
    // Saved reviews per content id, in arrival order.
    private static final Map<String, List<Map<String, String>>> REVIEWS = new HashMap<>();
    // Routes answered with an error status, as by a server in trouble.
    private static final Set<String> FAILING = ConcurrentHashMap.newKeySet();

    private StubServer() {
    }

    /**
     * Starts the server once per JVM on a free loopback port, points the app's three clients at
     * it (system properties aryzap.api.url, aryzap.vp.url, aryzap.dailymotion.url) and returns
     * its base URL, e.g. "http://127.0.0.1:40123/". Later calls return the same base.
     */
    public static synchronized String start() {
        // start() is synchronized, so two threads cannot both pass this check and start two
        // servers.
        if (base != null) {
            return base;
        }
        data = loadData();
        try {
            // Port 0 asks the system for any free port. Binding to the loopback address keeps the
            // server reachable from this machine only.
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            // One context at "/" receives every path, and route() does all the dispatching.
            server.createContext("/", StubServer::handle);
            // A cached pool can run several requests at once on separate threads. This is why
            // FAILING is a concurrent set and REVIEWS is written under a lock.
            server.setExecutor(Executors.newCachedThreadPool());
            server.start();
            base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
        } catch (IOException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
        // The properties are set only after the server is running, so a client that reads them
        // finds it listening. Each property names a different root under the same base.
        System.setProperty("aryzap.api.url", base + "api/");
        System.setProperty("aryzap.vp.url", base + "rest/");
        System.setProperty("aryzap.dailymotion.url", base + "dailymotion/");
        return base;
    }

    /** Test hook: the named routes (e.g. "home") answer HTTP 404 until the next call. */
    public static void failRoutes(String... routes) {
        // Clearing first makes each call replace the failing set rather than add to it. Calling it
        // with no arguments makes every route answer again; a name is matched against the second
        // path segment, e.g. "home" in "/api/home".
        FAILING.clear();
        FAILING.addAll(Arrays.asList(routes));
    }

    private static JsonObject loadData() {
        // The leading slash looks the file up at the class path root, not inside the stubserver
        // package.
        InputStream in = StubServer.class.getResourceAsStream("/stub-api.json");
        if (in == null) {
            throw new IllegalStateException("stub-api.json is not on the class path");
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            // This throws unless the top level is a JSON object. A key the answers read but the
            // file lacks shows up later as a NullPointerException in that route, which handle()
            // turns into a 404.
            return new JsonParser().parse(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub-api.json", e);
        }
    }

    // ---- HTTP plumbing ----

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement body;
        try {
            Map<String, String> params = new HashMap<>();
            // Query and body go into one map, the body second, so a body field overrides a query
            // field with the same name.
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            // The whole body is read. A GET has an empty body, so parseForm returns at once.
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
            body = route(exchange.getRequestURI().getPath(), params);
        } catch (RuntimeException e) {
            // Any runtime failure, such as a bad percent escape or a missing data key, becomes a
            // 404 with {} rather than an HTTP 500.
            body = null;
        }
        // Null is the single "not found" signal: an unknown root or route, a failing route, a
        // wrong segment count, or a thrown exception.
        if (body == null) {
            status = 404;
            body = new JsonObject();
        }
        // The UTF-8 byte count, not the string length, is sent as the content length, because
        // non-ASCII text takes more than one byte per character.
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        // Closing the response stream completes the exchange.
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // Adds the pairs of "a=1&b=2" (URL-encoded) to params; later values win.
    private static void parseForm(String raw, Map<String, String> params) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        // "a=1&&b=2" yields an empty middle pair, which is skipped. "q=a%20b&limit" gives q = "a
        // b" and limit = "". URLDecoder also turns '+' into a space.
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair without '=' becomes a key with an empty value.
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // URLDecoder throws IllegalArgumentException on a malformed escape such as "%zz";
            // handle() answers that with a 404.
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    // Returns the answer, or null for an unknown route (404).
    private static JsonElement route(String path, Map<String, String> p) {
        // Leading and trailing slashes are trimmed before splitting, so "/api/playlist/7/videos/"
        // gives [api, playlist, 7, videos]. A bare "/" gives one empty segment and fails the
        // length check.
        String[] seg = path.replaceAll("^/+|/+$", "").split("/");
        // A failing route is refused before dispatch, so even a well-formed request to it gets a
        // 404.
        if (seg.length < 2 || !ROOTS.contains(seg[0]) || FAILING.contains(seg[1])) {
            return null;
        }
        // Each case also demands an exact segment count, so "/api/home/x" gets a 404.
        int n = seg.length;
        switch (seg[1]) {
            case "adsmanager":
                return n == 3 ? adsManager(seg[2]) : null;
            case "slider":
                return n == 2 ? sliders() : null;
            case "home":
                return n == 2 ? home() : null;
            case "episodes":
                // A missing parameter arrives as null, and each answer method deals with null
                // itself.
                return n == 2 ? episodes(p.get("permalink"), p.get("limit")) : null;
            case "content":
                return n == 2 ? contentDetail(p.get("permalink")) : null;
            case "review":
                return n == 2 ? saveReview(p) : null;
            case "playlist":
                // The playlist id is the third segment. The answer itself reads no query
                // parameter.
                return n == 4 && "videos".equals(seg[3]) ? playlist(seg[2]) : null;
            case "contentlist":
                return n == 2 ? contentList(p.get("permalink")) : null;
            case "search":
                return n == 2 ? search(p.get("q")) : null;
            case "login":
                // Email and password may come from the query or the form body alike.
                return n == 2 ? login(p.get("email"), p.get("password")) : null;
            default:
                return null;
        }
    }

    // ---- data helpers ----

    private static JsonObject catalogue() {
        // A data file without "catalogue" makes every caller throw, so the request ends as a 404.
        return data.getAsJsonObject("catalogue");
    }

    private static JsonObject title(String permalink) {
        // A null or unknown permalink yields null. Callers treat that as "skip this entry" or "not
        // found".
        if (permalink == null || !catalogue().has(permalink)) {
            return null;
        }
        return catalogue().getAsJsonObject(permalink);
    }

    private static String str(JsonObject o, String key) {
        // A missing key and a JSON null both read as "", so answers always carry a string. A
        // number is returned as text, e.g. 4.5 becomes "4.5".
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    // What a tap on the title opens: its own link (stream URL, playlist or video id) or the
    // permalink.
    private static String link(String permalink, JsonObject t) {
        // The presence of the key decides: "link": null gives "" from str(), not the permalink.
        return t.has("link") ? str(t, "link") : permalink;
    }

    /**
     * The body shape for review and login results. These go out with HTTP 200 even when code is
     * 400 or 406.
     */
    private static JsonObject code(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    // ---- answers ----

    private static JsonElement adsManager(String id) {
        // The answer is an array of zero or one element. An unknown id gives [] with HTTP 200, not
        // a 404.
        JsonArray out = new JsonArray();
        JsonObject all = data.getAsJsonObject("adsManager");
        if (all.has(id)) {
            out.add(all.get(id));
        }
        return out;
    }

    private static JsonArray sliders() {
        JsonArray out = new JsonArray();
        // Sliders keep the data file's order. An entry whose "ref" is not in the catalogue is
        // dropped.
        for (JsonElement e : data.getAsJsonArray("sliders")) {
            JsonObject s = e.getAsJsonObject();
            String permalink = str(s, "ref");
            JsonObject t = title(permalink);
            if (t == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", str(t, "name"));
            o.addProperty("poster_url", str(t, "poster_url"));
            o.addProperty("tagline", str(s, "tagline"));
            o.addProperty("btnText", str(s, "btnText"));
            o.addProperty("permalink", link(permalink, t));
            o.addProperty("castTitle", str(t, "name"));
            o.addProperty("type", str(t, "type"));
            o.addProperty("story", str(t, "story"));
            out.add(o);
        }
        return out;
    }

    private static JsonObject home() {
        JsonArray sections = new JsonArray();
        // Sections keep file order and stay in the answer even when none of their items is known;
        // such a section gets an empty "videos" array.
        for (JsonElement e : data.getAsJsonArray("sections")) {
            JsonObject s = e.getAsJsonObject();
            JsonArray videos = new JsonArray();
            for (JsonElement item : s.getAsJsonArray("items")) {
                String permalink = item.getAsString();
                JsonObject t = title(permalink);
                if (t == null) {
                    continue;
                }
                JsonObject v = new JsonObject();
                v.addProperty("name", str(t, "name"));
                v.addProperty("cover_url", str(t, "poster_url"));
                v.addProperty("type", str(t, "type"));
                v.addProperty("link", link(permalink, t));
                v.addProperty("poster_urltv", str(t, "posterForTv"));
                v.addProperty("story", str(t, "story"));
                v.addProperty("muvi_uniq_id", str(t, "movie_id"));
                videos.add(v);
            }
            JsonObject section = new JsonObject();
            section.addProperty("title", str(s, "title"));
            section.add("videos", videos);
            sections.add(section);
        }
        JsonObject out = new JsonObject();
        out.add("videosData", sections);
        // The same list that GET slider returns is embedded under "SliderShow".
        out.add("SliderShow", sliders());
        return out;
    }

    private static JsonObject episodes(String permalink, String limit) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject t = title(permalink);
        JsonArray all = t != null && t.has("episodes") ? t.getAsJsonArray("episodes") : new JsonArray();
        // The body code is 404 for an unknown title, 415 for a known title with no episodes, and
        // 200 otherwise. The episode list is empty in the first two cases.
        if (t == null) {
            out.addProperty("code", 404);
        } else if (all.size() == 0) {
            out.addProperty("code", 415);
        } else {
            out.addProperty("code", 200);
            int max = all.size();
            try {
                // The limit is clamped to [0, size]. With 10 episodes, "3" gives 3, "50" gives 10
                // and "-2" gives 0. A null limit throws NullPointerException and "abc" throws
                // NumberFormatException; both are caught, so all episodes are returned.
                max = Math.max(0, Math.min(max, Integer.parseInt(limit.trim())));
            } catch (RuntimeException e) {
                // no or bad limit: all episodes
            }
            for (int i = 0; i < max; i++) {
                JsonObject ep = all.get(i).getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("id", str(ep, "id"));
                o.addProperty("episode_title", str(ep, "episode_title"));
                o.addProperty("video_duration", str(ep, "video_duration"));
                o.addProperty("episode_number", str(ep, "episode_number"));
                o.addProperty("episode_story", str(ep, "episode_story"));
                // Every episode reuses its title's poster.
                o.addProperty("poster_url", str(t, "poster_url"));
                JsonArray resolutions = new JsonArray();
                // One URL per entry of "resolutions", in file order, made by suffixing the
                // episode's "video" value. For example, video "v" and resolution "720" give
                // "v_720.mp4".
                for (JsonElement r : data.getAsJsonArray("resolutions")) {
                    JsonObject res = new JsonObject();
                    res.addProperty("url", str(ep, "video") + "_" + r.getAsString() + ".mp4");
                    resolutions.add(res);
                }
                o.add("resolution", resolutions);
                list.add(o);
            }
        }
        out.add("episode", list);
        return out;
    }

    private static JsonObject contentDetail(String permalink) {
        JsonObject t = title(permalink);
        JsonObject out = new JsonObject();
        JsonObject movie = new JsonObject();
        // An unknown title still gets HTTP 200, with code 404 in the body and empty movie fields.
        out.addProperty("code", t == null ? 404 : 200);
        movie.addProperty("id", t == null ? "" : str(t, "movie_id"));
        movie.addProperty("name", t == null ? "" : str(t, "name"));
        movie.addProperty("movieUrl", t == null ? "" : str(t, "movieUrl"));
        movie.addProperty("trailerUrl", t == null ? "" : str(t, "trailerUrl"));
        out.add("movie", movie);
        // A title not rated yet has a null rating.
        out.addProperty("rating", t == null ? "0" : t.has("rating") ? str(t, "rating") : null);
        return out;
    }

    private static JsonObject saveReview(Map<String, String> p) {
        String userId = p.get("user_id");
        String contentId = p.get("content_id");
        // Checks run in this order: user, content id, known id, rating parse, range. The first
        // check that fails decides the message.
        if (userId == null || userId.trim().isEmpty()) {
            return code(400, "Please log in to rate this title");
        }
        if (contentId == null || contentId.trim().isEmpty()) {
            return code(400, "Content id is missing");
        }
        boolean known = false;
        // The id is matched against each title's movie_id, not its permalink. The loop scans every
        // title instead of stopping at the first match.
        for (Map.Entry<String, JsonElement> e : catalogue().entrySet()) {
            known |= str(e.getValue().getAsJsonObject(), "movie_id").equals(contentId);
        }
        if (!known) {
            return code(400, "Unknown content id: " + contentId);
        }
        float rating;
        try {
            // A missing rating makes parseFloat(null) throw NullPointerException, and text like
            // "abc" throws NumberFormatException. Both give the same "missing" answer.
            rating = Float.parseFloat(p.get("rating"));
        } catch (RuntimeException e) {
            return code(400, "Rating is missing");
        }
        // The bounds are inclusive: 0 and 5 pass, 5.5 fails.
        if (rating < 0 || rating > 5) {
            return code(400, "Rating must be between 0 and 5");
        }
        Map<String, String> review = new LinkedHashMap<>();
        review.put("user_id", userId);
        // The rating is stored in float form, so "4" is saved and echoed back as "4.0".
        review.put("rating", String.valueOf(rating));
        review.put("review_comment", p.containsKey("review_comment") ? p.get("review_comment") : "");
        // Handlers run on several pool threads and HashMap is not thread-safe, so writes lock
        // REVIEWS.
        synchronized (REVIEWS) {
            REVIEWS.computeIfAbsent(contentId, k -> new ArrayList<>()).add(review);
        }
        return code(200, "Thanks, your rating of " + rating + " is saved");
    }

    private static JsonObject playlist(String id) {
        JsonObject out = new JsonObject();
        JsonObject playlists = data.getAsJsonObject("playlists");
        // Playlist entries are passed through from the data file unchanged. An unknown id gives an
        // empty list.
        out.add("list", playlists.has(id) ? playlists.getAsJsonArray(id) : new JsonArray());
        return out;
    }

    private static JsonObject contentList(String permalink) {
        JsonObject out = new JsonObject();
        JsonArray list = new JsonArray();
        JsonObject lists = data.getAsJsonObject("contentLists");
        // A missing or unknown permalink gives an empty movieList with HTTP 200.
        if (permalink != null && lists.has(permalink)) {
            for (JsonElement item : lists.getAsJsonArray(permalink)) {
                JsonObject t = title(item.getAsString());
                if (t == null) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("poster_url", str(t, "poster_url"));
                o.addProperty("type", str(t, "type"));
                o.addProperty("permalink", link(item.getAsString(), t));
                o.addProperty("name", str(t, "name"));
                o.addProperty("story", str(t, "story"));
                o.addProperty("posterForTv", str(t, "posterForTv"));
                o.addProperty("movie_id", str(t, "movie_id"));
                list.add(o);
            }
        }
        out.add("movieList", list);
        return out;
    }

    private static JsonObject search(String q) {
        JsonArray found = new JsonArray();
        // The match is a case-insensitive substring test on the name. Locale.ROOT keeps
        // lowercasing independent of the default locale. A blank query returns no results rather
        // than every title.
        String needle = q == null ? "" : q.trim().toLowerCase(Locale.ROOT);
        if (!needle.isEmpty()) {
            for (Map.Entry<String, JsonElement> e : catalogue().entrySet()) {
                JsonObject t = e.getValue().getAsJsonObject();
                if (!str(t, "name").toLowerCase(Locale.ROOT).contains(needle)) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("title", str(t, "name"));
                o.addProperty("type", str(t, "type"));
                o.addProperty("permalink", link(e.getKey(), t));
                o.addProperty("poster", str(t, "poster_url"));
                o.addProperty("posterForTv", str(t, "posterForTv"));
                o.addProperty("story", str(t, "story"));
                o.addProperty("movie_id", str(t, "movie_id"));
                found.add(o);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 200);
        out.addProperty("offset", 0);
        // item_count goes out as a string, while offset is a number.
        out.addProperty("item_count", String.valueOf(found.size()));
        out.add("search", found);
        return out;
    }

    private static JsonObject login(String email, String password) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            // The email comparison ignores case and the input's surrounding spaces; the password
            // must match exactly. A null password never matches, and the first matching user wins.
            if (email != null && str(u, "email").equalsIgnoreCase(email.trim())
                    && str(u, "password").equals(password)) {
                JsonObject out = code(200, "Login successful");
                out.addProperty("id", str(u, "id"));
                out.addProperty("email", str(u, "email"));
                out.addProperty("display_name", str(u, "display_name"));
                return out;
            }
        }
        // A failed login still gets HTTP 200, with code 406 in the body.
        return code(406, "Incorrect email or password");
    }
}
