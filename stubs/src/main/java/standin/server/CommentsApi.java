// Stand-in for the comment and reaction routes of the membership service that the SDK's comment screens call
// (omo.albefen.sdk.internal.CommentApiService, CommentReactionService and CommentApi), served by MembershipApi under
// /omo/comments/ and /omo/reactions/. JSON both ways, as Gson maps the SDK's request and response models. Comments
// live in memory, per membership service: lists by poi (newest first, paged after an offset comment id), replies by
// parent, create / delete / report / vote with the signed-in profile (HTTP 401 without a valid access token), and the
// user's reaction per comment with counts per reaction.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

final class CommentsApi {

    private static final String[] REACTIONS = {"LIKE", "LOVE", "HAHA", "WOW", "SAD", "ANGRY"};

    /** Every comment and reply by id, in the order created. */
    private final Map<String, JsonObject> comments = new LinkedHashMap<>();
    /** Per comment id: the vote (1 up, 2 down) and the reaction of each profile. */
    private final Map<String, Map<String, Integer>> votes = new LinkedHashMap<>();
    private final Map<String, Map<String, String>> reactions = new LinkedHashMap<>();

    static boolean handles(String path) {
        return path.startsWith("comments/") || path.startsWith("reactions/");
    }

    synchronized void answer(HttpExchange ex, String path, byte[] raw, MembershipApi.Account account,
            List<ContentServer.Hit> hits, Map<String, Integer> statuses) throws IOException {
        String body = new String(raw, StandardCharsets.UTF_8);
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        Map<String, String> fields = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString());
        }
        hits.add(new ContentServer.Hit(ex.getRequestMethod(), "omo/" + path, ex.getRequestURI().getPath(), fields, body));
        Integer forced = statuses.get("omo/" + path);
        if (forced != null) {
            send(ex, forced, "");
            return;
        }
        String profile = account == null ? null : account.profileId;
        if (path.startsWith("reactions/types/")) {
            JsonObject type = new JsonObject();
            type.addProperty("reactionTypeId", path.substring(16));
            type.addProperty("name", path.substring(16));
            JsonArray list = new JsonArray();
            for (String r : REACTIONS) {
                JsonObject o = new JsonObject();
                o.addProperty("reactionId", r);
                list.add(o);
            }
            type.add("reactions", list);
            send(ex, 200, type.toString());
            return;
        }
        if (profile == null && !path.equals("comments/list") && !path.equals("comments/replies")) {
            send(ex, 401, "");
            return;
        }
        if (path.startsWith("reactions/streams/")) {
            JsonObject mine = new JsonObject();
            for (Map.Entry<String, Map<String, String>> e : reactions.entrySet()) {
                if (e.getValue().containsKey(profile)) mine.addProperty(e.getKey(), e.getValue().get(profile));
            }
            JsonObject out = new JsonObject();
            out.add("reactions", mine);
            send(ex, 200, out.toString());
            return;
        }
        String id = in.has("commentId") ? in.get("commentId").getAsString() : null;
        JsonObject c = id == null ? null : comments.get(id);
        switch (path) {
            case "comments/list": {
                List<JsonObject> roots = page(in, null, str(in, "poi"));
                JsonObject out = new JsonObject();
                int rootCount = count(null, str(in, "poi"));
                out.addProperty("commentCount", rootCount);
                out.addProperty("rootCommentCount", rootCount);
                out.addProperty("poi", str(in, "poi"));
                out.addProperty("commentStreamId", "stream-" + str(in, "poi"));
                out.add("commentModels", view(roots, profile));
                send(ex, 200, out.toString());
                return;
            }
            case "comments/replies": {
                JsonObject out = new JsonObject();
                out.add("replies", view(page(in, str(in, "parentCommentId"), null), profile));
                send(ex, 200, out.toString());
                return;
            }
            case "comments/create": {
                String text = str(in, "text").trim();
                if (text.isEmpty()) {
                    send(ex, 400, "");
                    return;
                }
                JsonObject n = new JsonObject();
                n.addProperty("commentId", UUID.randomUUID().toString().replace("-", ""));
                n.addProperty("text", text);
                n.addProperty("poi", str(in, "poi"));
                n.addProperty("commentStreamId", "stream-" + str(in, "poi"));
                String parent = str(in, "parentCommentId");
                if (!parent.isEmpty() && comments.containsKey(parent)) n.addProperty("parentCommentId", parent);
                n.addProperty("createdAt", Instant.now().toString());
                JsonObject owner = new JsonObject();
                owner.addProperty("profileId", profile);
                owner.addProperty("displayName", account.displayName);
                n.add("ownerProfile", owner);
                comments.put(n.get("commentId").getAsString(), n);
                send(ex, 200, view(n, profile).toString());
                return;
            }
            default:
                break;
        }
        if (c == null) {
            send(ex, 404, "");
            return;
        }
        Map<String, Integer> v = votes.computeIfAbsent(id, k -> new LinkedHashMap<>());
        Map<String, String> r = reactions.computeIfAbsent(id, k -> new LinkedHashMap<>());
        switch (path) {
            case "comments/delete":
                comments.remove(id);
                break;
            case "comments/report":
                c.addProperty("reported", true);
                break;
            case "comments/report/revoke":
                c.addProperty("reported", false);
                break;
            case "comments/vote/up":
                v.put(profile, 1);
                break;
            case "comments/vote/down":
                v.put(profile, 2);
                break;
            case "comments/vote/revoke":
                v.remove(profile);
                break;
            case "reactions/create":
                r.put(profile, str(in, "reaction"));
                send(ex, 204, "");
                return;
            case "reactions/delete":
                r.remove(profile);
                send(ex, 204, "");
                return;
            default:
                send(ex, 404, "");
                return;
        }
        send(ex, 200, view(c, profile).toString());
    }

    /** The comments under a parent (null: top-level of the poi), newest first, after the offset comment, at most limit. */
    private List<JsonObject> page(JsonObject in, String parent, String poi) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject c : comments.values()) {
            if (parent == null ? !c.has("parentCommentId") && poi.equals(str(c, "poi")) : parent.equals(str(c, "parentCommentId"))) {
                all.add(0, c);
            }
        }
        int from = 0;
        String offset = str(in, "offsetCommentId");
        for (int i = 0; i < all.size(); i++) if (str(all.get(i), "commentId").equals(offset)) from = i + 1;
        int limit = in.has("limit") && in.get("limit").getAsInt() > 0 ? in.get("limit").getAsInt() : all.size();
        return all.subList(from, Math.min(all.size(), from + limit));
    }

    private int count(String parent, String poi) {
        int n = 0;
        for (JsonObject c : comments.values()) {
            if (parent == null ? !c.has("parentCommentId") && poi.equals(str(c, "poi")) : parent.equals(str(c, "parentCommentId"))) n++;
        }
        return n;
    }

    private JsonArray view(List<JsonObject> list, String profile) {
        JsonArray out = new JsonArray();
        for (JsonObject c : list) out.add(view(c, profile));
        return out;
    }

    /** A comment as the SDK reads it: with its counts, the profile's vote and the reaction counts. */
    private JsonObject view(JsonObject c, String profile) {
        JsonObject o = c.deepCopy();
        String id = str(c, "commentId");
        Map<String, Integer> v = votes.getOrDefault(id, Map.of());
        o.addProperty("upVoteCount", (int) v.values().stream().filter(x -> x == 1).count());
        o.addProperty("downVoteCount", (int) v.values().stream().filter(x -> x == 2).count());
        Integer mine = profile == null ? null : v.get(profile);
        o.addProperty("voteState", mine == null ? "NONE" : mine == 1 ? "UP_VOTED" : "DOWN_VOTED");
        o.addProperty("replyCount", count(id, null));
        o.add("replies", new JsonArray());
        o.add("mediaList", new JsonArray());
        Map<String, String> r = reactions.getOrDefault(id, Map.of());
        JsonObject reactionsModel = new JsonObject();
        reactionsModel.addProperty("totalCount", r.size());
        JsonArray counts = new JsonArray();
        for (String name : REACTIONS) {
            long n = r.values().stream().filter(name::equals).count();
            if (n > 0) {
                JsonObject cc = new JsonObject();
                cc.addProperty("key", name);
                cc.addProperty("value", n);
                counts.add(cc);
            }
        }
        reactionsModel.add("counts", counts);
        o.add("commentReactionsModel", reactionsModel);
        o.addProperty("hasReactions", r.size() > 0);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, status == 204 || out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }
}
