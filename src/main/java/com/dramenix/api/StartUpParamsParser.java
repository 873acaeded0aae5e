/*
 * Reads the start-up JSON and passes its parts to whichever of AppParams, AdUtils and LoggingUtils
 * were supplied, skipping any that are null. Each setter receives the Context along with its
 * value.
 */
package com.dramenix.api;

import android.content.Context;

import com.dramenix.data.AdUtils;
import com.dramenix.data.AppParams;
import com.dramenix.utilities.LoggingUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser for the Start Up Params
 */

public class StartUpParamsParser {

    AppParams params;
    AdUtils adUtils;
    LoggingUtils loggingUtils;
    Context context;

    public StartUpParamsParser(Context context, AppParams parms, AdUtils adUtils, LoggingUtils loggingUtils) {
        this.context = context;
        this.params = parms;
        this.adUtils = adUtils;
        this.loggingUtils = loggingUtils;
    }

    public void parse(InputStream is) throws IOException, JSONException {
        JSONObject jsonObject = new JSONObject(getStringFromIS(is));

        // "data" must be present: without it optJSONObject gives null and toString throws
        // NullPointerException. The object is stored as JSON text.
        if (params != null) {
            params.setCurrentIssue(context, jsonObject.optInt("issue"));
            params.setLastUpdated(context, jsonObject.optLong("last_update_ts"));
            params.setStartUpParams(context, jsonObject.optJSONObject("data").toString());
            params.setTopColorTheme(context, jsonObject.optString("top_color_theme"));
        }

        if (adUtils != null) {
            // The "adtag" object is passed as is and is null when the key is missing;
            // "nielsen_tag" below is handled the same way.
            adUtils.setAdTag(context, jsonObject.optJSONObject("adtag"));
        }

        if (loggingUtils != null) {
            loggingUtils.setNielsenTag(context, jsonObject.optJSONObject("nielsen_tag"));
        }

    }

    /**
     * Lines are joined without their terminators, and closing the reader also closes the caller's
     * stream.
     */
    public String getStringFromIS(InputStream is) throws IOException {

        BufferedReader reader = new BufferedReader(
                new InputStreamReader(is));

        StringBuffer sb = new StringBuffer();
        String line;

        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }

        reader.close();

        String result = sb.toString();

        return result;
    }

}
