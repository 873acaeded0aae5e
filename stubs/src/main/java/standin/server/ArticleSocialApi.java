// Stand-in for the outside services an article page calls: the poll service (POST poll/ with a JSON
// demand: GetUserCode, GetPoll, GetPollResults, GetMedia, vote; GET poll/?id= is the poll's web page,
// whose links vote) and the graph API's comment count (GET graph/?id={article URL}). Polls come from
// extras.json and keep the votes cast in memory, with no answer media; comment counts come from the
// articles.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class ArticleSocialApi {

    private final DataSet data;
    /** Votes cast since the last reset, by answer id. */
    final Map<String, Integer> votes = new ConcurrentHashMap<>();

    ArticleSocialApi(DataSet data) {
        this.data = data;
    }

    /** The poll service's answer to a JSON request, or null for an unknown demand or poll. */
    JsonElement poll(String body) {
        JsonObject request = JsonParser.parseString(body).getAsJsonObject();
        JsonObject access = request.has("pdRequest") ? request.getAsJsonObject("pdRequest") : request.getAsJsonObject("pdAccess");
        JsonObject demand = access.getAsJsonObject("demands").getAsJsonObject("demand");
        JsonObject response = new JsonObject();
        response.addProperty("partnerGUID", "");
        response.addProperty("partnerUserID", "0");
        response.addProperty("userCode", access.has("userCode") ? access.get("userCode").getAsString() : UUID.randomUUID().toString());
        String id = demand.get("id").getAsString();
        JsonObject out = new JsonObject();
        switch (id) {
            case "GetUserCode":
                break;
            case "GetPoll": {
                JsonObject poll = find(demand.getAsJsonObject("poll").get("id").getAsString());
                if (poll == null) return null;
                JsonArray answers = new JsonArray();
                for (JsonElement a : poll.getAsJsonArray("answers")) {
                    JsonObject answer = new JsonObject();
                    answer.add("id", a.getAsJsonObject().get("id"));
                    answer.add("text", a.getAsJsonObject().get("text"));
                    answer.addProperty("mediaType", "0");
                    answer.addProperty("mediaCode", "");
                    answers.add(answer);
                }
                JsonObject list = new JsonObject();
                list.add("answer", answers);
                JsonObject p = new JsonObject();
                p.add("id", poll.get("id"));
                p.add("question", poll.get("question"));
                p.addProperty("closePoll", "0");
                p.addProperty("multipleChoice", "no");
                p.add("answers", list);
                response.add("demands", demands(id, "poll", p));
                break;
            }
            case "GetPollResults": {
                JsonObject poll = find(demand.getAsJsonObject("poll").get("id").getAsString());
                if (poll == null) return null;
                response.add("demands", demands(id, "result", results(poll)));
                break;
            }
            case "vote": {
                JsonObject vote = demand.getAsJsonObject("vote");
                JsonObject poll = find(vote.get("poll_id").getAsString());
                if (poll == null) return null;
                votes.merge(vote.get("answers_text").getAsString(), 1, Integer::sum);
                response.add("demands", demands(id, "result", results(poll)));
                break;
            }
            case "GetMedia": {
                // The stand-in keeps no answer media: every media list is empty.
                JsonObject none = new JsonObject();
                none.add("demand", new JsonArray());
                response.add("demands", none);
                break;
            }
            default:
                return null;
        }
        out.add("pdResponse", response);
        return out;
    }

    /** The poll's web page: its question and each answer, a link that votes for it, with its total; null for an unknown poll. */
    byte[] page(Map<String, String> q) {
        JsonObject poll = find(q.getOrDefault("id", ""));
        if (poll == null) return null;
        if (q.containsKey("vote")) votes.merge(q.get("vote"), 1, Integer::sum);
        String question = poll.get("question").getAsString();
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + question
                + "</title></head><body><h1>" + question + "</h1><ul>");
        for (JsonElement e : results(poll).getAsJsonObject("answers").getAsJsonArray("answer")) {
            JsonObject a = e.getAsJsonObject();
            html.append("<li><a href=\"?id=").append(poll.get("id").getAsString()).append("&amp;vote=").append(a.get("id").getAsString())
                    .append("\">").append(a.get("text").getAsString()).append("</a> ").append(a.get("total").getAsString()).append("</li>");
        }
        return html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    /** The comment count of the article whose URL is the id, in the graph API's form. */
    JsonElement commentCount(Map<String, String> q) {
        String url = q.getOrDefault("id", "");
        DataSet.Article a = data.article(url.substring(url.lastIndexOf('/') + 1));
        if (a == null) return null;
        JsonObject summary = new JsonObject();
        summary.addProperty("total_count", a.comments);
        summary.addProperty("can_comment", true);
        summary.addProperty("order", "chronological");
        JsonObject comments = new JsonObject();
        comments.add("data", new JsonArray());
        comments.add("summary", summary);
        JsonObject engagement = new JsonObject();
        engagement.addProperty("count", a.comments);
        engagement.addProperty("social_sentence", a.comments + " comments");
        JsonObject og = new JsonObject();
        og.addProperty("id", a.id);
        og.add("comments", comments);
        og.add("engagement", engagement);
        JsonObject out = new JsonObject();
        out.addProperty("id", url);
        out.add("og_object", og);
        return out;
    }

    private JsonObject find(String id) {
        for (JsonElement p : data.extras.getAsJsonArray("polls")) {
            if (p.getAsJsonObject().get("id").getAsString().equals(id)) return p.getAsJsonObject();
        }
        return null;
    }

    /** Each answer's total (the data's count plus the votes cast) and its share in percent. */
    private JsonObject results(JsonObject poll) {
        int sum = 0;
        for (JsonElement a : poll.getAsJsonArray("answers")) sum += total(a.getAsJsonObject());
        JsonArray answers = new JsonArray();
        for (JsonElement a : poll.getAsJsonArray("answers")) {
            int total = total(a.getAsJsonObject());
            JsonObject answer = new JsonObject();
            answer.add("id", a.getAsJsonObject().get("id"));
            answer.add("text", a.getAsJsonObject().get("text"));
            answer.addProperty("total", String.valueOf(total));
            answer.addProperty("percent", String.format(java.util.Locale.ROOT, "%.2f", sum == 0 ? 0.0 : 100.0 * total / sum));
            answers.add(answer);
        }
        JsonObject list = new JsonObject();
        list.add("answer", answers);
        JsonObject result = new JsonObject();
        result.add("id", poll.get("id"));
        result.add("answers", list);
        return result;
    }

    private int total(JsonObject answer) {
        return answer.get("votes").getAsInt() + votes.getOrDefault(answer.get("id").getAsString(), 0);
    }

    private static JsonObject demands(String id, String key, JsonObject value) {
        JsonObject demand = new JsonObject();
        demand.addProperty("id", id);
        demand.add(key, value);
        JsonArray list = new JsonArray();
        list.add(demand);
        JsonObject demands = new JsonObject();
        demands.add("demand", list);
        return demands;
    }
}
