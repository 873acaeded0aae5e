package com.bellavia.nxtomo.loopj.android.http;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Parses a successful response body as a JSON object and passes it to onSuccess(JSONObject). A
 * body that is not a JSON object is reported through onFailure(error, body).
 */
public class JsonHttpResponseHandler extends AsyncHttpResponseHandler {

    public void onSuccess(JSONObject response) {
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        Object json;
        try {
            json = content == null ? null : new JSONTokener(content).nextValue();
        } catch (JSONException e) {
            onFailure(e, content);
            return;
        }
        if (json instanceof JSONObject) {
            onSuccess((JSONObject) json);
        } else {
            onFailure(new JSONException("Response is not a JSON object"), content);
        }
    }
}
