// Stand-in for the comment and reaction routes of the membership service that the SDK's comment screens call
// (omo.albefen.sdk.internal.CommentApiService, CommentReactionService and CommentApi), served by MembershipApi under
// /omo/comments/ and /omo/reactions/. JSON both ways, as Gson maps the SDK's request and response models; a new comment
// comes as a multipart form (its JSON in part "comment", each photo in a part "photo"). Comments and their photos live
// in memory, per membership service: lists by poi (newest first, paged after an offset comment id), replies by parent,
// create / update / delete / report / vote with the signed-in profile (HTTP 401 without a valid access token; only the
// owner updates or deletes, 403), each photo served at comments/photos/ID, and the user's reaction per comment with
// counts per reaction; a comment that names a sticker of the data set keeps it. The critic, question, answer and
// sticker routes go to CommunityApi.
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
    /** The photos uploaded with comments, by id (served at comments/photos/ID). */
    private final Map<String, byte[]> photos = new LinkedHashMap<>();
    /** The critics, questions, answers and stickers of the same service. */
    private final CommunityApi community = new CommunityApi();

    static boolean handles(String path) {
        return path.startsWith("comments/") || path.startsWith("reactions/") || CommunityApi.handles(path);
    }

    synchronized void answer(HttpExchange ex, String path, byte[] raw, MembershipApi.Account account,
            List<ContentServer.Hit> hits, Map<String, Integer> statuses) throws IOException {
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        List<byte[]> uploaded = new ArrayList<>();
        String body = contentType != null && contentType.startsWith("multipart/form-data")
                ? form(raw, contentType.substring(contentType.indexOf("boundary=") + 9), uploaded) : new String(raw, StandardCharsets.UTF_8);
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
        if (path.startsWith("comments/photos/") && photos.containsKey(path.substring(16))) {
            byte[] photo = photos.get(path.substring(16));
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, photo.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(photo);
            }
            return;
        }
        if (CommunityApi.handles(path)) {
            community.answer(ex, path, in, profile, account == null ? null : account.displayName);
            return;
        }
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
        if (profile == null && !path.equals("comments/list") && !path.startsWith("comments/replies")) {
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
            case "comments/replies/stream": {
                String parent = str(in, "parentCommentId");
                JsonObject out = new JsonObject();
                out.addProperty("replyCount", count(parent, null));
                List<JsonObject> replies = page(in, parent, null);
                out.add("replies", view(replies, profile));
                if (comments.containsKey(parent)) out.add("parentComment", view(comments.get(parent), profile));
                boolean commented = false;
                for (JsonObject r : comments.values()) {
                    commented |= parent.equals(str(r, "parentCommentId")) && profile != null && profile.equals(str(r.getAsJsonObject("ownerProfile"), "profileId"));
                }
                out.addProperty("commented", commented);
                send(ex, 200, out.toString());
                return;
            }
            case "comments/create": {
                String text = str(in, "text").trim();
                if (text.isEmpty() && uploaded.isEmpty()) {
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
                JsonArray media = new JsonArray();
                for (byte[] photo : uploaded) {
                    String photoId = UUID.randomUUID().toString().replace("-", "");
                    photos.put(photoId, photo);
                    String url = "http://" + ex.getRequestHeaders().getFirst("Host") + "/omo/comments/photos/" + photoId;
                    JsonObject m = new JsonObject();
                    m.addProperty("commentMediaId", photoId);
                    m.addProperty("type", "IMAGE");
                    m.addProperty("omoMediaType", "IMAGE");
                    m.addProperty("commentStreamId", "stream-" + str(in, "poi"));
                    m.addProperty("key", photoId);
                    JsonObject urls = new JsonObject();
                    urls.addProperty("small", url);
                    urls.addProperty("medium", url);
                    m.add("omoCommentMediaUrlModel", urls);
                    m.addProperty("createdAt", n.get("createdAt").getAsString());
                    media.add(m);
                }
                n.add("mediaList", media);
                for (JsonElement pack : CommunityApi.stickers("http://" + ex.getRequestHeaders().getFirst("Host") + "/media/")) {
                    for (JsonElement s : pack.getAsJsonObject().getAsJsonArray("stickers")) {
                        if (str(pack.getAsJsonObject(), "stickerPackageId").equals(str(in, "stickerPackageId"))
                                && str(s.getAsJsonObject(), "stickerId").equals(str(in, "stickerId"))) n.add("stickerModel", s);
                    }
                }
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
        if ((path.equals("comments/delete") || path.equals("comments/update"))
                && !profile.equals(str(c.getAsJsonObject("ownerProfile"), "profileId"))) {
            send(ex, 403, "");
            return;
        }
        Map<String, Integer> v = votes.computeIfAbsent(id, k -> new LinkedHashMap<>());
        Map<String, String> r = reactions.computeIfAbsent(id, k -> new LinkedHashMap<>());
        switch (path) {
            case "comments/delete":
                comments.remove(id);
                break;
            case "comments/update":
                c.addProperty("text", str(in, "text").trim());
                c.addProperty("anonymous", in.has("anonymous") && in.get("anonymous").getAsBoolean());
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

    /** The "comment" part of a multipart form; its "photo" parts go to photos. */
    private static String form(byte[] raw, String boundary, List<byte[]> photos) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        String comment = "";
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String content = part.substring(head + 4, part.length() - 2);
            if (part.substring(0, head).contains("name=\"photo\"")) photos.add(content.getBytes(StandardCharsets.ISO_8859_1));
            if (part.substring(0, head).contains("name=\"comment\"")) comment = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        }
        return comment;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static void send(HttpExchange ex, int status, String json) throws IOException {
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
