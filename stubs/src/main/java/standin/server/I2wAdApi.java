// Stand-in for the I2W ad server that the older app's ad SDK (com.torrobex.sdk core.AdManager) asks under i2w/: its ad
// configuration (i2w/config: the serving switch and the placements by id) and its ads (i2w/ad?placement=), computed
// from standin/data/legacy/i2w.json. It holds no ads, so a served placement gets none (no fill).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

final class I2wAdApi {

    private static final JsonObject DATA = JsonParser.parseString(LegacyApi.text("i2w.json")).getAsJsonObject();

    private I2wAdApi() {
    }

    /** The answer to a path under i2w/, or null when there is none (an unknown placement too). */
    static JsonElement answer(List<String> parts, Map<String, String> q) {
        String path = String.join("/", parts.subList(1, parts.size()));
        if (path.equals("config")) return config();
        if (!path.equals("ad") || !config().getAsJsonObject("placements").has(String.valueOf(q.get("placement")))) return null;
        JsonObject out = new JsonObject();
        out.addProperty("placement", q.get("placement"));
        out.add("ads", new JsonArray());
        return out;
    }

    /** The serving switch and the placements keyed by their id. */
    private static JsonObject config() {
        JsonObject placements = new JsonObject();
        for (JsonElement p : DATA.getAsJsonArray("placements")) {
            JsonObject placement = p.getAsJsonObject().deepCopy();
            placements.add(placement.remove("id").getAsString(), placement);
        }
        JsonObject out = new JsonObject();
        out.add("serving", DATA.get("serving"));
        out.add("placements", placements);
        return out;
    }
}
