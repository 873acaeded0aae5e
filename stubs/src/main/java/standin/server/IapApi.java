// Stand-in for the membership service's in-app purchase receipt endpoint (POST {receipt base}v1/iap/subscribe): it
// takes the store receipts the app sends after a purchase and answers each one as taken, in the form the app's
// SubscribeResponse reads. The receipts themselves stay in the server's request log (ContentServer.requests("receipt")).
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class IapApi {

    private IapApi() {
    }

    /** One result per receipt in the request's subscriptions, keyed by its transaction id. */
    static JsonElement receipt(String body) {
        JsonArray result = new JsonArray();
        for (JsonElement subscription : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("subscription")) {
            for (JsonElement receipt : subscription.getAsJsonObject().getAsJsonArray("latestReceiptInfo")) {
                JsonObject r = new JsonObject();
                r.addProperty("errorCode", 0);
                r.addProperty("errorMessage", "");
                r.addProperty("isSuccess", true);
                r.add("receiptId", receipt.getAsJsonObject().get("transactionId"));
                result.add(r);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("isSubscribeSuccess", result.size() > 0);
        answer.addProperty("isSuccess", true);
        answer.add("result", result);
        return answer;
    }
}
