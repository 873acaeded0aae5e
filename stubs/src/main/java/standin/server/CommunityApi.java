// Stand-in for the critic (rated review), question-and-answer and sticker routes of the membership service that the
// SDK calls (omo.albefen.sdk.internal CriticsApi, QuestionAndAnswerInteractor and StickerRepository), served through
// CommentsApi under /omo/critics/, /omo/questions/, /omo/answers/ and /omo/stickers/. JSON both ways, as Gson maps the
// SDK's request and response models. Critics, questions, answers and likes live in memory, per membership service;
// changes need the signed-in profile (HTTP 401 without a valid access token) and only the owner may change or delete
// (403). The sticker packages come from standin/data/stickers.json, their images from the server's media route.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class CommunityApi {

    /** Critics, questions and answers by id, in the order created. */
    private final Map<String, JsonObject> critics = new LinkedHashMap<>();
    private final Map<String, JsonObject> questions = new LinkedHashMap<>();
    private final Map<String, JsonObject> answers = new LinkedHashMap<>();
    /** Per question or answer id: the profiles that like it. */
    private final Map<String, Set<String>> likes = new LinkedHashMap<>();

    static boolean handles(String path) {
        return path.startsWith("critics/") || path.startsWith("questions/") || path.startsWith("answers/")
                || path.startsWith("stickers/");
    }

    /** Answers one request; profile and name are the signed-in profile's, or null. */
    synchronized void answer(HttpExchange ex, String path, JsonObject in, String profile, String name) throws IOException {
        if (path.equals("stickers/list")) {
            JsonArray all = stickers("http://" + ex.getRequestHeaders().getFirst("Host") + "/media/");
            JsonArray page = new JsonArray();
            int skip = num(in, "skip");
            int limit = num(in, "limit") > 0 ? num(in, "limit") : all.size();
            for (int i = skip; i < Math.min(all.size(), skip + limit); i++) page.add(all.get(i));
            CommentsApi.send(ex, 200, page.toString());
            return;
        }
        boolean read = path.equals("critics/list") || path.equals("questions/get") || path.equals("questions/stream")
                || path.equals("answers/list");
        if (profile == null && !read) {
            CommentsApi.send(ex, 401, "");
            return;
        }
        JsonObject owner = new JsonObject();
        owner.addProperty("profileId", profile);
        owner.addProperty("displayName", name);
        String poi = str(in, "poi");
        switch (path) {
            case "critics/create": {
                JsonObject c = new JsonObject();
                c.addProperty("criticId", newId());
                c.addProperty("poi", poi);
                c.addProperty("createdAt", Instant.now().toString());
                c.add("ownerProfile", owner);
                c.addProperty("likeCount", 0);
                critics.put(str(c, "criticId"), critic(c, in));
                CommentsApi.send(ex, 200, c.toString());
                return;
            }
            case "critics/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject c : critics.values()) if (poi.equals(str(c, "poi"))) list.add(0, c);
                JsonObject out = new JsonObject();
                out.addProperty("criticCount", list.size());
                out.add("criticModels", array(list.subList(0, num(in, "limit") > 0 ? Math.min(list.size(), num(in, "limit")) : list.size())));
                CommentsApi.send(ex, 200, out.toString());
                return;
            }
            case "questions/create": {
                JsonObject q = new JsonObject();
                q.addProperty("questionId", newId());
                q.addProperty("poi", poi);
                q.addProperty("title", str(in, "title"));
                q.addProperty("text", str(in, "text"));
                q.addProperty("anonymous", in.has("anonymous") && in.get("anonymous").getAsBoolean());
                q.addProperty("createdAt", Instant.now().toString());
                q.add("ownerProfile", owner);
                questions.put(str(q, "questionId"), q);
                CommentsApi.send(ex, 200, question(q, profile).toString());
                return;
            }
            case "questions/stream": {
                List<JsonObject> list = new ArrayList<>();
                int answerCount = 0;
                boolean commented = false;
                for (JsonObject q : questions.values()) {
                    if (!poi.equals(str(q, "poi"))) continue;
                    list.add(0, question(q, profile));
                    commented |= owns(q, "ownerProfile", profile);
                }
                for (JsonObject a : answers.values()) {
                    if (!poi.equals(str(a, "poi"))) continue;
                    answerCount++;
                    commented |= owns(a, "profileModel", profile);
                }
                JsonObject out = new JsonObject();
                out.addProperty("questionCount", list.size());
                out.addProperty("answerCount", answerCount);
                out.addProperty("commented", commented);
                out.add("questions", array(page(list, in)));
                CommentsApi.send(ex, 200, out.toString());
                return;
            }
            case "answers/create": {
                if (!questions.containsKey(str(in, "questionId"))) {
                    CommentsApi.send(ex, 404, "");
                    return;
                }
                JsonObject a = new JsonObject();
                a.addProperty("answerId", newId());
                a.addProperty("questionId", str(in, "questionId"));
                a.addProperty("poi", poi);
                a.addProperty("text", str(in, "text"));
                a.addProperty("createdAt", Instant.now().toString());
                a.add("profileModel", owner);
                answers.put(str(a, "answerId"), a);
                CommentsApi.send(ex, 200, answer(a, profile).toString());
                return;
            }
            case "answers/list": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject a : answers.values()) {
                    if (str(in, "questionId").equals(str(a, "questionId"))) list.add(0, answer(a, profile));
                }
                if (str(in, "answerListSortEnum").equals("SORT_BY_LIKE")) {
                    list.sort(Comparator.comparingInt((JsonObject a) -> a.get("likeCount").getAsInt()).reversed());
                }
                CommentsApi.send(ex, 200, array(page(list, in)).toString());
                return;
            }
            default:
                break;
        }
        String kind = path.substring(0, path.indexOf('/'));
        Map<String, JsonObject> store = kind.equals("critics") ? critics : kind.equals("questions") ? questions : answers;
        String id = str(in, kind.equals("critics") ? "criticId" : kind.equals("questions") ? "questionId" : "answerId");
        JsonObject item = store.get(id);
        if (item == null) {
            CommentsApi.send(ex, 404, "");
            return;
        }
        String action = path.substring(kind.length() + 1);
        if ((action.equals("update") || action.equals("delete")) && !owns(item, kind.equals("answers") ? "profileModel" : "ownerProfile", profile)) {
            CommentsApi.send(ex, 403, "");
            return;
        }
        switch (action) {
            case "delete":
                store.remove(id);
                if (kind.equals("questions")) answers.values().removeIf(a -> id.equals(str(a, "questionId")));
                if (kind.equals("critics")) {
                    CommentsApi.send(ex, 200, item.toString());
                } else {
                    CommentsApi.send(ex, 204, "");
                }
                return;
            case "update":
                if (kind.equals("critics")) critic(item, in);
                if (kind.equals("questions")) item.addProperty("title", str(in, "title"));
                if (!kind.equals("answers")) item.addProperty("anonymous", in.has("anonymous") && in.get("anonymous").getAsBoolean());
                item.addProperty("text", str(in, "text"));
                break;
            case "like":
                likes.computeIfAbsent(id, k -> new HashSet<>()).add(profile);
                break;
            case "like/revoke":
                likes.computeIfAbsent(id, k -> new HashSet<>()).remove(profile);
                break;
            case "get":
                break;
            default:
                CommentsApi.send(ex, 404, "");
                return;
        }
        JsonObject out = kind.equals("critics") ? item : kind.equals("questions") ? question(item, profile) : answer(item, profile);
        CommentsApi.send(ex, 200, out.toString());
    }

    /** Sets a critic's text, anonymity and rating from a create or update request (an update without a rating keeps it). */
    private static JsonObject critic(JsonObject c, JsonObject in) {
        c.addProperty("text", str(in, "text"));
        c.addProperty("anonymous", in.has("anonymous") && in.get("anonymous").getAsBoolean());
        if (c.has("ratingForCritic") && !in.has("ratingForCriticRequestModel")) return c;
        JsonObject rating = new JsonObject();
        JsonObject asked = in.has("ratingForCritic") && in.get("ratingForCritic").isJsonObject()
                ? in.getAsJsonObject("ratingForCritic") : in.has("ratingForCriticRequestModel") && in.get("ratingForCriticRequestModel").isJsonObject()
                ? in.getAsJsonObject("ratingForCriticRequestModel") : new JsonObject();
        rating.addProperty("ratingId", str(c, "criticId"));
        rating.addProperty("ratingTypeId", str(asked, "ratingType"));
        rating.add("ratingValueModels", asked.has("values") ? asked.get("values") : new JsonArray());
        c.add("ratingForCritic", rating);
        return c;
    }

    /** A question as the viewer sees it: its like and answer counts, whether the viewer likes it, its answers. */
    private JsonObject question(JsonObject q, String profile) {
        JsonObject o = q.deepCopy();
        String id = str(q, "questionId");
        Set<String> l = likes.getOrDefault(id, Set.of());
        o.addProperty("likeCount", l.size());
        o.addProperty("liked", profile != null && l.contains(profile));
        JsonArray list = new JsonArray();
        for (JsonObject a : answers.values()) if (id.equals(str(a, "questionId"))) list.add(answer(a, profile));
        o.addProperty("answerCount", list.size());
        o.add("answers", list);
        o.add("medias", new JsonArray());
        return o;
    }

    private JsonObject answer(JsonObject a, String profile) {
        JsonObject o = a.deepCopy();
        Set<String> l = likes.getOrDefault(str(a, "answerId"), Set.of());
        o.addProperty("likeCount", l.size());
        o.addProperty("liked", profile != null && l.contains(profile));
        o.add("mediaModels", new JsonArray());
        return o;
    }

    /** The sticker packages of the data set, their image files as urls under base. */
    static JsonArray stickers(String base) throws IOException {
        try (Reader r = new InputStreamReader(CommunityApi.class.getResourceAsStream("/standin/data/stickers.json"), StandardCharsets.UTF_8)) {
            JsonArray packages = JsonParser.parseReader(r).getAsJsonArray();
            for (JsonElement p : packages) {
                JsonObject pack = p.getAsJsonObject();
                pack.addProperty("coverImage", base + str(pack, "coverImage"));
                for (JsonElement s : pack.getAsJsonArray("stickers")) {
                    s.getAsJsonObject().addProperty("url", base + str(s.getAsJsonObject(), "url"));
                }
            }
            return packages;
        }
    }

    private static List<JsonObject> page(List<JsonObject> list, JsonObject in) {
        int skip = Math.min(list.size(), num(in, "skip"));
        int limit = num(in, "limit") > 0 ? num(in, "limit") : list.size();
        return list.subList(skip, Math.min(list.size(), skip + limit));
    }

    private static boolean owns(JsonObject item, String ownerField, String profile) {
        return profile != null && profile.equals(str(item.getAsJsonObject(ownerField), "profileId"));
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static int num(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
