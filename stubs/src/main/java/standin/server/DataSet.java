// Stand-in for the app's content server: the data set it answers from (the JSON files and images
// under standin/data/ on the class path), read once, with the article look-ups the answers share.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class DataSet {

    static final ZoneId ZONE = ZoneId.of("Asia/Taipei");
    private static final String ROOT = "standin/data/";

    final JsonObject catalog = json("catalog.json");
    final JsonObject menus = json("menus.json");
    final JsonObject adTags = json("adtags.json");
    final JsonObject geo = json("geo.json");
    final JsonObject extras = json("extras.json");
    final List<Article> articles = new ArrayList<>();

    static final class Article {
        String id, category, date, topic, author, access, title, intro, video, poll;
        int views, comments;
        List<String> keywords = new ArrayList<>();
        List<Image> images = new ArrayList<>();
        List<Block> blocks = new ArrayList<>();
        transient long epoch;
        transient String issueId;
    }

    static final class Image {
        String file, caption;
    }

    static final class Block {
        String subHead, text;
    }

    private static final class ArticleFile {
        List<Article> articles;
    }

    DataSet() {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        for (Article a : new Gson().fromJson(text("articles.json"), ArticleFile.class).articles) {
            LocalDateTime time = LocalDateTime.parse(a.date, format);
            a.epoch = time.atZone(ZONE).toEpochSecond();
            a.issueId = time.format(DateTimeFormatter.BASIC_ISO_DATE);
            articles.add(a);
        }
        articles.sort(Comparator.comparingLong((Article a) -> a.epoch).reversed());
    }

    /** The startup template with {base} filled in. */
    JsonObject startupTemplate(String base) {
        return JsonParser.parseString(text("startup.json").replace("{base}", base)).getAsJsonObject();
    }

    /** The article with this id; an app id "brand_id" is matched by its part after "_". */
    Article article(String id) {
        if (id == null) return null;
        String plain = id.substring(id.indexOf('_') + 1);
        return articles.stream().filter(a -> a.id.equals(plain)).findFirst().orElse(null);
    }

    /** Articles that pass the filter, newest first. */
    List<Article> find(Predicate<Article> filter) {
        return articles.stream().filter(filter).collect(Collectors.toList());
    }

    /** The issue (yyyyMMdd) of the newest article. */
    String latestIssue() {
        return articles.get(0).issueId;
    }

    /** Start of the day of the oldest article, in epoch seconds. */
    long firstDay() {
        return LocalDate.parse(articles.get(articles.size() - 1).issueId, DateTimeFormatter.BASIC_ISO_DATE)
                .atStartOfDay(ZONE).toEpochSecond();
    }

    /** How often the text holds the (lower-cased) term. */
    static int count(String text, String term) {
        if (text == null || term.isEmpty()) return 0;
        String lower = text.toLowerCase(Locale.ROOT);
        int n = 0;
        for (int i = lower.indexOf(term); i >= 0; i = lower.indexOf(term, i + term.length())) n++;
        return n;
    }

    /** Search score: title hits weigh 3, keyword hits 2, intro and body hits 1. */
    static int score(Article a, String keyword) {
        int score = 0;
        for (String term : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            score += 3 * count(a.title, term) + count(a.intro, term);
            for (String k : a.keywords) score += 2 * count(k, term);
            for (Block b : a.blocks) score += count(b.subHead, term) + count(b.text, term);
        }
        return score;
    }

    /** Bytes of a file under standin/data/images/ (a clip .mp4: under standin/data/video/), or null. */
    static byte[] image(String name) {
        if (name.contains("/") || name.contains("..")) return null;
        return bytes(ROOT + (name.endsWith(".mp4") ? "video/" : "images/") + name);
    }

    /** Width and height of a PNG (from its IHDR chunk). */
    static int[] size(byte[] png) {
        return new int[]{readInt(png, 16), readInt(png, 20)};
    }

    private static int readInt(byte[] b, int at) {
        return ((b[at] & 0xff) << 24) | ((b[at + 1] & 0xff) << 16) | ((b[at + 2] & 0xff) << 8) | (b[at + 3] & 0xff);
    }

    private static JsonObject json(String name) {
        return JsonParser.parseString(text(name)).getAsJsonObject();
    }

    private static String text(String name) {
        return new String(bytes(ROOT + name), StandardCharsets.UTF_8);
    }

    private static byte[] bytes(String path) {
        try (InputStream in = DataSet.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(path, e);
        }
    }
}
