// Stand-in for the older app's content server: its API under androidv270/ (startup params, menu,
// daily and realtime lists, details, video, food, cosmetic, society and fashion lists, marquee, IP
// lookup, live subjects), computed from the data set under standin/data/legacy/ in the JSON form
// the older app's parsers read (com.dramenix.api.*Parser), its push server, which keeps the
// registered tokens, and the chat server of the live subjects (chat/{topic}).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class LegacyApi {

    static final String ROOT = "androidv270";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final JsonObject CONTENT = JsonParser.parseString(text("content.json")).getAsJsonObject();
    private static final long STARTED = System.currentTimeMillis() / 1000;
    /** The push tokens registered (cmd=joinAndroidGCM) and not removed since. */
    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();
    /** The messages of each chat topic, oldest first, from the data set and as sent. */
    private static final Map<String, JsonArray> CHAT = new ConcurrentHashMap<>();

    private LegacyApi() {
    }

    /** The answer to a path under androidv270/ (or of the push or chat server), or null when there is none. */
    static JsonElement answer(List<String> parts, Map<String, String> q, String base) {
        if (!parts.isEmpty() && parts.get(0).equals("push")) return push(q);
        // The push-click log only acknowledges; the requests are kept.
        if (!parts.isEmpty() && parts.get(0).equals("weblogging")) return ContentApi.ok(null);
        if (parts.size() == 2 && parts.get(0).equals("chat")) return chat(parts.get(1), q);
        if (parts.size() < 2 || !parts.get(0).equals(ROOT)) return null;
        switch (String.join("/", parts.subList(1, parts.size()))) {
            case "startup": return startup(base);
            case "menu": return CONTENT.get("menu").deepCopy();
            case "daily":
            case "realtime":
            case "food":
            case "cosmetic": return list(s -> s.get("sec").getAsString().equals(q.get("sec")), base);
            case "fashion": return list(s -> s.get("sec").equals(CONTENT.get("fashionSection")), base);
            case "detail":
            case "fashion/detail": return detail(q.get("art"), base);
            case "video":
            case "line":
            case "animation": return videos(parts.get(1), base);
            case "society": return fill(CONTENT.get("society"), base);
            case "marquee": return marquee();
            case "iplookup": return telcom();
            case "livesubject": return live(base);
            default: return null;
        }
    }

    /** The push server: registers (joinAndroidGCM) or removes (removeAndroidGCM) a token and answers the tokens kept. */
    private static JsonObject push(Map<String, String> q) {
        if ("joinAndroidGCM".equals(q.get("cmd"))) TOKENS.add(q.get("token"));
        if ("removeAndroidGCM".equals(q.get("cmd"))) TOKENS.remove(q.get("token"));
        JsonArray tokens = new JsonArray();
        TOKENS.forEach(tokens::add);
        return ContentApi.ok(tokens);
    }

    /**
     * A chat topic: a request with a message adds it (from, message, customData as JSON) and
     * answers it; otherwise the messages after the id "after", or the last "limit" (50). Each
     * message has an id, counted up per topic; "last" is the id of the newest.
     */
    private static JsonObject chat(String topic, Map<String, String> q) {
        JsonArray all = CHAT.computeIfAbsent(topic, LegacyApi::seedChat);
        JsonArray out = new JsonArray();
        synchronized (all) {
            if (q.containsKey("message")) {
                JsonObject m = new JsonObject();
                m.addProperty("id", all.size());
                m.addProperty("from", q.get("from"));
                m.addProperty("message", q.get("message"));
                m.add("customData", JsonParser.parseString(q.getOrDefault("customData", "{}")));
                m.addProperty("timestamp", System.currentTimeMillis());
                all.add(m);
                out.add(m);
            } else {
                int from = q.containsKey("after") ? Integer.parseInt(q.get("after")) + 1 : Math.max(0, all.size() - Integer.parseInt(q.getOrDefault("limit", "50")));
                for (int i = Math.max(0, from); i < all.size(); i++) out.add(all.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("last", all.size() - 1);
            answer.add("messages", out);
            return answer;
        }
    }

    /** A topic's messages of the data set, sent these minutes before the server started. */
    private static JsonArray seedChat(String topic) {
        JsonArray all = new JsonArray();
        JsonArray seed = CONTENT.getAsJsonObject("chat").getAsJsonArray(topic);
        for (int i = 0; seed != null && i < seed.size(); i++) {
            JsonObject m = seed.get(i).getAsJsonObject().deepCopy();
            m.addProperty("id", i);
            m.addProperty("timestamp", (STARTED + m.remove("minutes").getAsLong() * 60) * 1000);
            all.add(m);
        }
        return all;
    }

    private static JsonObject startup(String base) {
        JsonObject s = fill(JsonParser.parseString(text("startup.json")), base).getAsJsonObject();
        s.remove("_about");
        s.addProperty("issue", Integer.parseInt(issue(stories(x -> true).get(0))));
        s.addProperty("last_update_ts", STARTED);
        return s;
    }

    /** A news list: the stories that pass the filter, newest first. */
    private static JsonObject list(Predicate<JsonObject> filter, String base) {
        JsonObject channel = new JsonObject();
        channel.addProperty("bg_img", "");
        channel.addProperty("current_servertimestamp", System.currentTimeMillis() / 1000);
        JsonArray articles = new JsonArray();
        for (JsonObject s : stories(filter)) {
            JsonObject n = ids(s, "sec_id");
            n.addProperty("pub_date", epoch(s));
            n.addProperty("layout_type", s.get("layout").getAsInt());
            JsonObject social = new JsonObject();
            social.add("pv", s.get("views"));
            n.add("social", social);
            JsonArray media = new JsonArray();
            if (s.has("image")) {
                JsonObject image = new JsonObject();
                image.add("title", s.get("caption"));
                String url = image(s, base);
                for (String key : new String[]{"url_single", "url_large", "url"}) image.addProperty(key, url);
                int[] size = DataSet.size(DataSet.image(s.get("image").getAsString()));
                image.addProperty("width_large", size[0]);
                image.addProperty("height_large", size[1]);
                JsonObject group = new JsonObject();
                group.add("image", image);
                media.add(group);
            }
            n.add("media:group", media);
            articles.add(n);
        }
        JsonObject out = new JsonObject();
        out.add("channel", channel);
        out.add("articles", articles);
        return out;
    }

    /** One story in full, with the others of its section as related stories and its poll's page. */
    private static JsonObject detail(String art, String base) {
        JsonObject s = stories(x -> x.get("id").getAsString().equals(art)).stream().findFirst().orElse(null);
        if (s == null) return null;
        JsonObject a = new JsonObject();
        a.add("remark", s.get("title"));
        a.add("title", s.get("title"));
        a.addProperty("sub_title", "");
        a.add("intro", s.get("intro"));
        a.add("view_count", s.get("views"));
        a.addProperty("pub_date", epoch(s));
        a.addProperty("last_update", epoch(s));
        a.addProperty("Source_Pic_No", "0");
        a.add("cat_id", s.get("sec"));
        JsonObject social = new JsonObject();
        social.add("pv", s.get("views"));
        social.addProperty("share_url", base + ROOT + "/detail?sec=" + s.get("sec") + "&issue=" + issue(s) + "&art=" + s.get("id"));
        social.add("facebook", social.get("share_url"));
        a.add("social", social);
        JsonArray photos = new JsonArray();
        if (s.has("image")) {
            JsonObject photo = new JsonObject();
            photo.add("caption", s.get("caption"));
            photo.addProperty("image_path", image(s, base));
            photo.addProperty("image_path_zoom", image(s, base));
            int[] size = DataSet.size(DataSet.image(s.get("image").getAsString()));
            photo.addProperty("width", size[0]);
            photo.addProperty("height", size[1]);
            photos.add(photo);
        }
        a.add("intro_photos", photos);
        JsonArray blocks = new JsonArray();
        for (JsonElement b : s.getAsJsonArray("blocks")) {
            JsonObject block = new JsonObject();
            block.add("sub_head", b.getAsJsonArray().get(0));
            block.add("content", b.getAsJsonArray().get(1));
            if (b.getAsJsonArray().size() > 2) {
                // A block's photo: [sub head, text, image, caption].
                JsonObject photo = new JsonObject();
                photo.add("caption", b.getAsJsonArray().get(3));
                photo.addProperty("image_path", base + "media/" + b.getAsJsonArray().get(2).getAsString());
                photo.addProperty("image_path_zoom", base + "media/" + b.getAsJsonArray().get(2).getAsString());
                int[] size = DataSet.size(DataSet.image(b.getAsJsonArray().get(2).getAsString()));
                photo.addProperty("width", size[0]);
                photo.addProperty("height", size[1]);
                JsonArray blockPhotos = new JsonArray();
                blockPhotos.add(photo);
                block.add("photos", blockPhotos);
            }
            blocks.add(block);
        }
        a.add("blocks", blocks);
        if (s.has("video")) {
            JsonObject av = new JsonObject();
            av.addProperty("id", "v" + s.get("id"));
            av.add("caption", s.get("caption"));
            av.addProperty("av_image1", image(s, base));
            av.addProperty("av_image2", image(s, base));
            av.addProperty("quicktime", video(s, base));
            JsonArray avs = new JsonArray();
            avs.add(av);
            a.add("av", avs);
        }
        JsonArray related = new JsonArray();
        for (JsonObject r : stories(x -> x.get("sec").equals(s.get("sec")) && x != s)) {
            JsonObject n = ids(r, "psec_id");
            n.addProperty("listpic", image(r, base));
            n.addProperty("tabletpic", image(r, base));
            n.add("pv", r.get("views"));
            n.addProperty("hasVideo", r.has("video") ? "1" : "0");
            related.add(n);
        }
        JsonObject out = new JsonObject();
        out.add("art", a);
        out.add("crn", related);
        if (s.has("poll")) {
            JsonObject poll = s.getAsJsonObject("poll").deepCopy();
            poll.addProperty("poll_url", base + "poll/?id=" + poll.remove("id").getAsString());
            JsonArray polls = new JsonArray();
            polls.add(poll);
            out.add("poll", polls);
        }
        return out;
    }

    /** A video list (video, line or animation): the stories with a video in it, newest first. */
    private static JsonObject videos(String list, String base) {
        JsonArray items = new JsonArray();
        for (JsonObject s : stories(x -> x.has("video") && x.getAsJsonArray("video").contains(new JsonPrimitive(list)))) {
            JsonObject v = new JsonObject();
            v.addProperty("ISSUE_ID", Integer.parseInt(issue(s)));
            v.add("SUB_SECTION_ID", s.get("sec"));
            v.add("ARTICLE_ID", s.get("id"));
            v.add("CAPTION", s.get("title"));
            v.add("TITLE", s.get("title"));
            v.add("SUB_TITLE", s.get("intro"));
            v.add("VIDEO_VIEW", s.get("views"));
            v.addProperty("sns_url", base + ROOT + "/detail?sec=" + s.get("sec") + "&issue=" + issue(s) + "&art=" + s.get("id"));
            v.addProperty("AV_ID", "v" + s.get("id"));
            v.addProperty("AV_IMAGE1", image(s, base));
            v.addProperty("AV_IMAGE2", image(s, base));
            v.addProperty("VIDEO_URL", video(s, base));
            items.add(v);
        }
        JsonObject out = new JsonObject();
        out.add("items", items);
        return out;
    }

    /** The marquee: the three newest stories, each with the menu, section, issue and article it opens. */
    private static JsonObject marquee() {
        JsonArray marquee = new JsonArray();
        for (JsonObject s : stories(x -> true).subList(0, 3)) {
            JsonObject m = new JsonObject();
            m.add("Title", s.get("title"));
            m.addProperty("URL", "");
            for (JsonElement row : CONTENT.getAsJsonArray("menu")) {
                JsonArray sections = row.getAsJsonObject().getAsJsonArray("category");
                for (int i = 0; sections != null && i < sections.size(); i++) {
                    if (sections.get(i).getAsJsonObject().get("cat_id").equals(s.get("sec"))) {
                        m.addProperty("mid", row.getAsJsonObject().get("id").getAsString());
                    }
                }
            }
            m.addProperty("sid", s.get("sec").getAsString());
            m.addProperty("iid", issue(s));
            m.addProperty("aid", s.get("id").getAsString());
            marquee.add(m);
        }
        JsonObject out = new JsonObject();
        out.add("marquee", marquee);
        return out;
    }

    private static JsonObject telcom() {
        JsonObject out = new JsonObject();
        out.add("TELCOM", CONTENT.get("telcom"));
        return out;
    }

    /** The live subjects, one group each, live around the time of the request. */
    private static JsonObject live(String base) {
        JsonArray groups = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        for (JsonElement subject : fill(CONTENT.get("live"), base).getAsJsonArray()) {
            JsonObject hours = subject.getAsJsonObject().remove("hours").getAsJsonObject();
            for (String key : hours.keySet()) subject.getAsJsonObject().addProperty(key, String.valueOf(now + hours.get(key).getAsLong() * 3600));
            JsonObject group = new JsonObject();
            group.add("SubjectID", subject.getAsJsonObject().get("SubjectID"));
            group.addProperty("ListCount", 1);
            JsonArray list = new JsonArray();
            list.add(subject);
            group.add("List", list);
            groups.add(group);
        }
        JsonObject out = new JsonObject();
        out.addProperty("SubjectTotal", groups.size());
        out.add("LiveData", groups);
        return out;
    }

    private static JsonObject ids(JsonObject s, String section) {
        JsonObject n = new JsonObject();
        n.addProperty("issue_id", Integer.parseInt(issue(s)));
        n.add(section, s.get("sec"));
        n.add("art_id", s.get("id"));
        n.add("title", s.get("title"));
        return n;
    }

    private static List<JsonObject> stories(Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : CONTENT.getAsJsonArray("stories")) {
            if (filter.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        out.sort(Comparator.comparingLong(LegacyApi::epoch).reversed());
        return out;
    }

    private static long epoch(JsonObject s) {
        return LocalDateTime.parse(s.get("date").getAsString(), TIME).atZone(DataSet.ZONE).toEpochSecond();
    }

    /** The issue (yyyyMMdd) of the story's day. */
    private static String issue(JsonObject s) {
        return LocalDateTime.parse(s.get("date").getAsString(), TIME).format(DateTimeFormatter.BASIC_ISO_DATE);
    }

    private static String image(JsonObject s, String base) {
        return s.has("image") ? base + "media/" + s.get("image").getAsString() : "";
    }

    /** Where a story's video would be; the data set ships no video files, so it is not served. */
    private static String video(JsonObject s, String base) {
        return base + "media/v" + s.get("id") + ".mp4";
    }

    /** A copy with {base} filled in. */
    private static JsonElement fill(JsonElement e, String base) {
        return JsonParser.parseString(e.toString().replace("{base}", base));
    }

    static String text(String name) {
        try (InputStream in = LegacyApi.class.getClassLoader().getResourceAsStream("standin/data/legacy/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
