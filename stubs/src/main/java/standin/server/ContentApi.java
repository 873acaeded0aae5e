// Stand-in for the app's content server: computes each answer of the content API from the data set,
// in the JSON form the app's response models read (com.zalnodex.network.model.**, as Gson maps them).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.server.DataSet.Article;

final class ContentApi {

    private final DataSet data;
    private final long started = System.currentTimeMillis() / 1000;
    /** Reader reports posted to the UGC form, kept in memory (newest last). */
    final List<Map<String, String>> reports = new ArrayList<>();
    /** Largest page a list answers, whatever the request asks (0: no cap). */
    volatile int pageLimit;

    ContentApi(DataSet data) {
        this.data = data;
    }

    /** The answer of a function under v1/{brand}/, or null when there is no such function. */
    JsonElement answer(String function, String id, String brand, Map<String, String> q, String base) {
        switch (function) {
            case "startup": return ok(startup(base, brand));
            case "SideMenu": return list(sideMenu(brand, base), null);
            case "Adtag": return ok(data.adTags.deepCopy());
            case "ArticleList": return articleList(brand, q, base);
            case "ArticleDetail": return detail(brand, id != null ? id : first(q, "mlArticleId", "brandArticleId"), base);
            case "Related/ArticleList": return related(brand, q.get("mlArticleId"), q, base);
            case "Search": return search(brand, q, base);
            case "BookMark": return bookmarks(brand, q.getOrDefault("ArticleIds", ""), base);
            case "Theme/TagList": return list(topics(brand, base, false), null);
            case "MarqueeList": return marquee(brand);
            case "VideoCount": return videoCount(brand, q.get("IssueId"), base);
            case "CustomizeCategoryList": return list(sections(), null);
            case "YourPrivilege": return discounts(base);
            case "IAPInfo": return ok(fill(data.extras.getAsJsonObject("iap"), base));
            default: return null;
        }
    }

    // ---- startup, side menu ----

    private JsonObject startup(String base, String brand) {
        JsonObject s = data.startupTemplate(base);
        s.remove("_about");
        String now = String.valueOf(started);
        JsonObject updated = s.getAsJsonObject("lastUpdateDate");
        for (String key : Arrays.asList("startup", "sideMenu", "adTag")) updated.addProperty(key, now);
        s.getAsJsonObject("archive").addProperty("startFromDay", String.valueOf(data.firstDay()));
        JsonObject theme = new JsonObject();
        JsonArray brands = new JsonArray(), categories = new JsonArray(), menus = new JsonArray();
        String color = data.catalog.get("brandColor").getAsString();
        brands.add(color("brandId", brand, color));
        categories.add(color("id", "default", color));
        for (JsonElement c : data.catalog.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            categories.add(color("id", str(cat, "id"), str(cat, "color")));
            menus.add(color("menuId", str(cat, "menuId"), str(cat, "color")));
        }
        theme.add("brand", brands);
        theme.add("category", categories);
        theme.add("menu", menus);
        s.add("theme", theme);
        return s;
    }

    private static JsonObject color(String key, String id, String color) {
        JsonObject o = new JsonObject();
        o.addProperty(key, id);
        o.addProperty("bgColor", color);
        o.addProperty("textColor", "#FFFFFF");
        o.addProperty("splashBgColor", color);
        return o;
    }

    private List<JsonElement> sideMenu(String brand, String base) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement m : data.menus.getAsJsonArray("menus")) {
            JsonObject menu = replace(m, "{brand}", brand).getAsJsonObject();
            JsonArray sub = menu.has("submenu") ? menu.getAsJsonArray("submenu") : new JsonArray();
            if (menu.has("tabs")) {
                boolean daily = str(menu, "tabs").equals("daily");
                for (JsonElement c : data.catalog.getAsJsonArray("categories")) {
                    JsonObject cat = c.getAsJsonObject();
                    JsonObject tab = new JsonObject();
                    tab.addProperty("menuId", str(cat, daily ? "dailyMenuId" : "menuId"));
                    tab.addProperty("displayName", str(cat, "name"));
                    tab.addProperty("landingDisplay", "0");
                    tab.addProperty("topDisplay", "1");
                    tab.addProperty("leftDisplay", "1");
                    tab.addProperty("categoryId", str(cat, "id"));
                    tab.addProperty("pixelChannel", str(menu, "pixelChannel"));
                    tab.addProperty("pixelSection", str(cat, "pixel"));
                    tab.addProperty("pixelCategory", str(cat, "pixel"));
                    tab.addProperty("api", "v1/" + brand + "/ArticleList?" + (daily ? "Type=daily&" : "") + "MLCatId=" + str(cat, "id"));
                    sub.add(tab);
                }
                menu.remove("tabs");
            }
            if (sub.size() > 0) menu.add("submenu", sub);
            if (menu.has("themes")) {
                JsonArray themes = new JsonArray();
                List<String[]> ids = new ArrayList<>();
                for (JsonElement t : data.catalog.getAsJsonArray("topics")) {
                    ids.add(new String[]{str(t.getAsJsonObject(), "id"), str(t.getAsJsonObject(), "name")});
                }
                ids.add(new String[]{"999999", str(menu, "displayName")});
                int n = 1;
                for (String[] t : ids) {
                    JsonObject theme = new JsonObject();
                    theme.addProperty("menuId", str(menu, "menuId") + n++);
                    theme.addProperty("themeId", t[0]);
                    theme.addProperty("displayName", t[1]);
                    theme.addProperty("leftDisplay", "0");
                    theme.addProperty("pixelChannel", str(menu, "pixelChannel"));
                    theme.addProperty("pixelSection", str(menu, "pixelSection"));
                    theme.addProperty("api", str(menu, "themes"));
                    themes.add(theme);
                }
                menu.add("theme", themes);
                menu.remove("themes");
            }
            out.add(menu);
        }
        JsonArray categories = new JsonArray();
        int order = 0;
        for (JsonElement c : data.catalog.getAsJsonArray("categories")) {
            JsonObject cat = c.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", str(cat, "id"));
            item.addProperty("name", str(cat, "name"));
            item.addProperty("api", "v1/" + brand + "/ArticleList?MLCatId=" + str(cat, "id"));
            item.addProperty("order", order);
            item.addProperty("isCompulsory", order == 0);
            item.addProperty("isFixedPosition", order == 0);
            item.addProperty("isVisible", true);
            item.addProperty("menuId", "10001");
            item.addProperty("pixelChannel", "NEWS");
            item.addProperty("pixelSection", str(cat, "pixel"));
            item.addProperty("pixelCategory", str(cat, "pixel"));
            categories.add(item);
            order++;
        }
        JsonObject enhance = new JsonObject();
        enhance.add("enhanceItem", categories);
        out.add(enhance);
        JsonArray bubbles = new JsonArray();
        for (JsonElement b : data.menus.getAsJsonArray("bubbles")) {
            JsonObject bubble = replace(b, "{brand}", brand).getAsJsonObject();
            bubble.addProperty("image", base + "media/" + str(bubble, "image"));
            bubbles.add(bubble);
        }
        JsonObject bubbleEntry = new JsonObject();
        bubbleEntry.add("bubbleItem", bubbles);
        out.add(bubbleEntry);
        return out;
    }

    // ---- article lists ----

    private JsonElement articleList(String brand, Map<String, String> q, String base) {
        String type = q.getOrDefault("Type", "");
        switch (type.toLowerCase()) {
            case "hottopic": return page(topics(brand, base, true), q);
            case "magarchive": return magazines(q.getOrDefault("DateMonth", ""), base);
            case "ugc": return page(ugcItems(), q);
        }
        Predicate<Article> filter = a -> true;
        String cat = q.get("MLCatId");
        if (cat != null && !cat.isEmpty()) filter = filter.and(a -> a.category.equals(cat));
        if (type.equalsIgnoreCase("video")) filter = filter.and(a -> a.video != null);
        if (type.equalsIgnoreCase("theme")) {
            String theme = q.getOrDefault("ThemeId", "");
            if (!theme.equals("999999")) filter = filter.and(a -> theme.equals(a.topic));
            else filter = filter.and(a -> a.topic != null);
        }
        String issue = q.get("IssueId");
        if ((issue == null || issue.isEmpty()) && type.equalsIgnoreCase("daily")) issue = data.latestIssue();
        if (issue != null && !issue.isEmpty()) {
            String day = issue;
            filter = filter.and(a -> a.issueId.equals(day));
        }
        List<Article> found = data.find(filter);
        String sort = first(q, "SortBy", "Sort");
        if (sort != null && (sort.toUpperCase().contains("VIEW") || sort.toUpperCase().contains("POP"))) {
            found.sort(Comparator.comparingInt((Article a) -> a.views).reversed());
        }
        return page(items(found, brand, base), q);
    }

    private JsonElement search(String brand, Map<String, String> q, String base) {
        String keyword = q.getOrDefault("KeyWord", "");
        List<Article> found = keyword.trim().isEmpty() ? new ArrayList<>() : data.find(a -> DataSet.score(a, keyword) > 0);
        if ("RELEVANCE".equalsIgnoreCase(first(q, "Sort", "SortBy"))) {
            found.sort(Comparator.comparingInt((Article a) -> DataSet.score(a, keyword)).reversed());
        }
        return page(items(found, brand, base), q);
    }

    private JsonElement bookmarks(String brand, String ids, String base) {
        List<Article> found = new ArrayList<>();
        for (String id : ids.split(",")) {
            Article a = data.article(id.trim());
            if (a != null) found.add(a);
        }
        return list(items(found, brand, base), found.size());
    }

    private JsonElement related(String brand, String id, Map<String, String> q, String base) {
        Article of = data.article(id);
        List<JsonElement> found = of == null ? new ArrayList<>() : items(relatedTo(of), brand, base);
        JsonObject o = (JsonObject) page(found, q);
        JsonObject out = new JsonObject();
        out.add("state", o.get("state"));
        out.add("content", o.get("content"));
        return out;
    }

    /** Related news: the other articles of the same category, newest first. */
    private List<Article> relatedTo(Article of) {
        return data.find(a -> a != of && a.category.equals(of.category));
    }

    private List<JsonElement> topics(String brand, String base, boolean withApi) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement t : data.catalog.getAsJsonArray("topics")) {
            JsonObject topic = t.getAsJsonObject();
            String id = str(topic, "id");
            List<Article> in = data.find(a -> id.equals(a.topic));
            JsonObject item = new JsonObject();
            item.addProperty("mlArticleId", id);
            item.addProperty("brandId", brand);
            item.addProperty("themeId", id);
            item.addProperty("themeName", str(topic, "name"));
            item.addProperty("title", str(topic, "name"));
            item.addProperty("label", in.size() + " 則報導");
            if (!in.isEmpty()) {
                item.addProperty("pubDate", String.valueOf(in.get(0).epoch));
                item.addProperty("displayTime", String.valueOf(in.get(0).epoch));
            }
            if (withApi) item.addProperty("api", "v1/" + brand + "/ArticleList?Type=theme&ThemeId=" + id);
            JsonArray media = new JsonArray();
            media.add(image(base, str(topic, "image"), str(topic, "name")));
            item.add("mediaGroup", media);
            out.add(item);
        }
        return out;
    }

    private List<JsonElement> ugcItems() {
        List<JsonElement> out = new ArrayList<>();
        synchronized (reports) {
            for (int i = reports.size() - 1; i >= 0; i--) {
                Map<String, String> r = reports.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("mlArticleId", "ugc_" + (i + 1));
                item.addProperty("brandId", r.getOrDefault("brandId", "1"));
                item.addProperty("title", r.getOrDefault("title", ""));
                item.addProperty("label", r.getOrDefault("uploader", ""));
                item.addProperty("pubDate", r.get("time"));
                item.addProperty("displayTime", r.get("time"));
                item.add("mediaGroup", new JsonArray());
                out.add(item);
            }
        }
        return out;
    }

    private JsonElement marquee(String brand) {
        JsonArray marquees = new JsonArray();
        int n = 1;
        for (Article a : data.articles.subList(0, Math.min(3, data.articles.size()))) {
            String link = "twmotherlode://article?a=" + brand + "_" + a.id + "&m=" + menuOf(a) + "&b=" + brand;
            JsonObject m = new JsonObject();
            m.addProperty("applink", link);
            m.addProperty("link", link);
            m.addProperty("brandId", number(brand, 1));
            m.addProperty("sortNum", n++);
            m.addProperty("sourceType", "ARTICLE");
            m.addProperty("startTime", String.valueOf(a.epoch));
            m.addProperty("endTime", String.valueOf(a.epoch + 86400));
            m.addProperty("title", a.title);
            m.addProperty("send2APP", true);
            marquees.add(m);
        }
        JsonObject content = new JsonObject();
        content.add("marquees", marquees);
        return ok(content);
    }

    private JsonElement videoCount(String brand, String issue, String base) {
        int count = 0;
        for (JsonElement item : items(data.find(a -> a.issueId.equals(issue)), brand, base)) {
            for (JsonElement m : item.getAsJsonObject().getAsJsonArray("mediaGroup")) {
                if (str(m.getAsJsonObject(), "type").equals("videos")) {
                    count++;
                    break;
                }
            }
        }
        JsonObject content = new JsonObject();
        content.addProperty("count", count);
        return ok(content);
    }

    /** Magazine archive of a month (yyyyMM): one entry per issue, its articles as the pages. */
    private JsonElement magazines(String month, String base) {
        Map<String, JsonArray> issues = new LinkedHashMap<>();
        for (Article a : data.find(a -> a.issueId.startsWith(month))) {
            JsonObject mag = new JsonObject();
            mag.addProperty("brandId", "1");
            mag.addProperty("imageUrl", a.images.isEmpty() ? "" : base + "media/" + a.images.get(0).file);
            mag.addProperty("pubDate", String.valueOf(a.epoch));
            mag.addProperty("section", categoryName(a.category));
            mag.addProperty("source", "DAILY");
            mag.addProperty("title", a.title);
            issues.computeIfAbsent(a.issueId, k -> new JsonArray()).add(mag);
        }
        JsonArray list = new JsonArray();
        issues.forEach((issue, mags) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("issueId", issue);
            entry.add("mag", mags);
            list.add(entry);
        });
        JsonObject range = new JsonObject();
        range.addProperty("start", String.valueOf(data.firstDay()));
        range.addProperty("end", String.valueOf(data.articles.get(0).epoch));
        JsonObject content = new JsonObject();
        content.add("dateRange", range);
        content.add("list", list);
        return ok(content);
    }

    private List<JsonElement> sections() {
        List<JsonElement> out = new ArrayList<>();
        int order = 1;
        for (JsonElement g : data.catalog.getAsJsonArray("groups")) {
            JsonObject group = g.getAsJsonObject();
            JsonObject section = section(str(group, "id"), str(group, "name"), "1", order++, str(group, "pixel"));
            JsonArray subs = new JsonArray();
            int subOrder = 1;
            for (JsonElement c : data.catalog.getAsJsonArray("categories")) {
                JsonObject cat = c.getAsJsonObject();
                if (str(cat, "group").equals(str(group, "id"))) {
                    subs.add(section(str(cat, "id"), str(cat, "name"), "2", subOrder++, str(cat, "pixel")));
                }
            }
            section.add("subCategory", subs);
            out.add(section);
        }
        return out;
    }

    private static JsonObject section(String id, String name, String level, int order, String pixel) {
        JsonObject s = new JsonObject();
        s.addProperty("ccid", id);
        s.addProperty("displayName", name);
        s.addProperty("level", level);
        s.addProperty("order", String.valueOf(order));
        s.addProperty("pixelCategory", pixel);
        s.addProperty("pixelChannel", "MYSECTION");
        s.addProperty("pixelNewsType", "CUSTOMIZE");
        s.addProperty("pixelSection", pixel);
        s.addProperty("PixelContent", "INDEX");
        return s;
    }

    private JsonElement discounts(String base) {
        JsonArray items = new JsonArray();
        for (JsonElement d : data.extras.getAsJsonArray("discounts")) items.add(fill(d, base));
        JsonObject content = new JsonObject();
        content.add("yourPrivilegeBanner", items);
        return ok(content);
    }

    // ---- article items ----

    private JsonElement detail(String brand, String id, String base) {
        Article a = data.article(id);
        if (a == null) return null;
        JsonObject d = item(a, brand, base);
        d.addProperty("intro", a.intro);
        d.addProperty("subTitle", "");
        d.addProperty("lastUpdate", String.valueOf(a.epoch));
        d.addProperty("pageName", categoryName(a.category));
        if (a.poll != null) d.addProperty("pollingWidgetId", a.poll);
        JsonArray blocks = new JsonArray();
        for (int i = 0; i < a.blocks.size(); i++) {
            JsonObject block = new JsonObject();
            block.addProperty("subHead", a.blocks.get(i).subHead);
            block.addProperty("content", a.blocks.get(i).text);
            JsonArray photos = new JsonArray();
            if (i > 0 && i < a.images.size()) photos.add(photo(base, a.images.get(i)));
            block.add("photos", photos);
            blocks.add(block);
        }
        d.add("contentBlocks", blocks);
        JsonArray intro = new JsonArray();
        if (!a.images.isEmpty()) intro.add(photo(base, a.images.get(0)));
        d.add("introPhotos", intro);
        JsonArray tags = new JsonArray();
        a.keywords.forEach(tags::add);
        d.add("tags", tags);
        JsonArray themeTags = new JsonArray();
        if (a.topic != null) themeTags.add(topicName(a.topic));
        d.add("themeTags", themeTags);
        d.add("newsTrack", new JsonArray());
        List<Article> related = relatedTo(a);
        JsonArray relatedNews = new JsonArray();
        items(related.subList(0, Math.min(20, related.size())), brand, base).forEach(relatedNews::add);
        d.add("relatedNews", relatedNews);
        d.addProperty("relatedNewsCount", related.size());
        return ok(d);
    }

    private List<JsonElement> items(List<Article> articles, String brand, String base) {
        return articles.stream().map(a -> (JsonElement) item(a, brand, base)).collect(Collectors.toList());
    }

    private JsonObject item(Article a, String brand, String base) {
        JsonObject o = new JsonObject();
        String mlId = brand + "_" + a.id;
        o.addProperty("_id", a.id);
        o.addProperty("mlArticleId", mlId);
        o.addProperty("brandId", brand);
        o.addProperty("brandName", data.catalog.get("brandName").getAsString());
        o.addProperty("brandArticleId", a.id);
        o.addProperty("brandCategoryId", a.category);
        o.addProperty("brandCategoryName", categoryName(a.category));
        o.addProperty("mlCategoryId", a.category);
        o.addProperty("issueId", a.issueId);
        o.addProperty("pubDate", String.valueOf(a.epoch));
        o.addProperty("displayTime", String.valueOf(a.epoch));
        o.addProperty("title", a.title);
        o.addProperty("label", categoryName(a.category));
        o.addProperty("highlight", "0");
        o.addProperty("forceToShowDate", "0");
        o.addProperty("allowComment", "1");
        o.addProperty("subscriptionContent", a.access);
        o.addProperty("premiumExclusive", "PREMIUM".equals(a.access));
        o.addProperty("callToSubscribe", false);
        o.addProperty("is18Plus", false);
        if (a.topic != null) {
            o.addProperty("themeId", a.topic);
            o.addProperty("themeName", topicName(a.topic));
        }
        JsonObject sharing = new JsonObject();
        sharing.addProperty("url", base + "article/" + mlId);
        o.add("sharing", sharing);
        JsonObject social = new JsonObject();
        social.addProperty("viewCount", String.valueOf(a.views));
        social.addProperty("likeCount", String.valueOf(a.views / 20));
        social.addProperty("commentCount", String.valueOf(a.comments));
        social.addProperty("facebookCommentId", base + "article/" + mlId);
        social.addProperty("videoViewCount", "0");
        o.add("social", social);
        JsonObject logging = new JsonObject();
        logging.addProperty("pixelCategory", categoryPixel(a.category));
        logging.addProperty("pixelNewsType", "ARTICLE");
        logging.addProperty("pixelSrc", "LOCAL");
        logging.addProperty("pixelAuthor", a.author);
        logging.addProperty("pixelKeyword", String.join(",", a.keywords));
        o.add("logging", logging);
        JsonArray media = new JsonArray();
        for (DataSet.Image image : a.images) media.add(image(base, image.file, image.caption));
        if (a.video != null) {
            JsonObject video = image(base, a.images.isEmpty() ? "" : a.images.get(0).file, a.title);
            video.addProperty("type", "videos");
            video.addProperty("url", base + "media/" + a.video);
            video.addProperty("quality", "360p");
            video.addProperty("videoId", a.id);
            media.add(video);
        }
        o.add("mediaGroup", media);
        return o;
    }

    private static JsonObject image(String base, String file, String caption) {
        JsonObject m = new JsonObject();
        m.addProperty("type", "image");
        m.addProperty("title", caption);
        m.addProperty("smallPath", base + "media/" + file);
        m.addProperty("largePath", base + "media/" + file);
        m.addProperty("url", base + "media/" + file);
        return m;
    }

    private static JsonObject photo(String base, DataSet.Image image) {
        int[] size = DataSet.size(DataSet.image(image.file));
        JsonObject p = new JsonObject();
        p.addProperty("caption", image.caption);
        p.addProperty("imageId", image.file.replace(".png", ""));
        p.addProperty("imagePath", base + "media/" + image.file);
        p.addProperty("imagePathZoom", base + "media/" + image.file);
        p.addProperty("width", String.valueOf(size[0]));
        p.addProperty("height", String.valueOf(size[1]));
        p.addProperty("source", "");
        return p;
    }

    // ---- helpers ----

    private String menuOf(Article a) {
        return field("categories", "id", a.category, "menuId");
    }

    private String categoryName(String id) {
        return field("categories", "id", id, "name");
    }

    private String categoryPixel(String id) {
        return field("categories", "id", id, "pixel");
    }

    private String topicName(String id) {
        return field("topics", "id", id, "name");
    }

    private String field(String array, String key, String value, String wanted) {
        for (JsonElement e : data.catalog.getAsJsonArray(array)) {
            if (str(e.getAsJsonObject(), key).equals(value)) return str(e.getAsJsonObject(), wanted);
        }
        return "";
    }

    /** A page of a list: Start is the index of the first item, Offset the page size (20 if absent). */
    private JsonElement page(List<JsonElement> all, Map<String, String> q) {
        int start = number(q.get("Start"), 0), size = number(q.get("Offset"), 20);
        if (pageLimit > 0) size = Math.min(size, pageLimit);
        int from = Math.min(Math.max(start, 0), all.size());
        return list(all.subList(from, Math.min(all.size(), from + Math.max(size, 0))), all.size());
    }

    private static JsonObject list(List<JsonElement> items, Integer total) {
        JsonObject o = new JsonObject();
        o.addProperty("state", "success");
        o.addProperty("resTime", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("total", String.valueOf(total == null ? items.size() : total));
        o.addProperty("carousellCount", "0");
        o.addProperty("highlightCount", "0");
        JsonArray content = new JsonArray();
        items.forEach(content::add);
        o.add("content", content);
        return o;
    }

    static JsonObject ok(JsonElement content) {
        JsonObject o = new JsonObject();
        o.addProperty("state", "success");
        o.add("content", content == null ? JsonNull.INSTANCE : content);
        if (content != null && content.isJsonObject()) content.getAsJsonObject().remove("_about");
        return o;
    }

    private static JsonElement fill(JsonElement template, String base) {
        return replace(template, "{base}", base);
    }

    /** A copy of the JSON with every "from" in its text replaced. */
    private static JsonElement replace(JsonElement json, String from, String to) {
        return JsonParser.parseString(json.toString().replace(from, to));
    }

    private static int number(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String first(Map<String, String> q, String... keys) {
        for (String k : keys) if (q.get(k) != null && !q.get(k).isEmpty()) return q.get(k);
        return null;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
