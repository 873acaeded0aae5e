/*
 * A trigger response whose JSON value object carries a payload string, tracking URLs and an open
 * flag. parse fills these fields from that object, and execute may open the payload as a URL and
 * then reports the tracking URLs.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrobex.sdk.util.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomHandler extends TriggerResponse implements Parcelable {

    public static final Parcelable.Creator<CustomHandler> CREATOR = new CustomHandlerCreator();
    private JSONObject valueJson = null;
    private String data = null;
    private String[] trackingUrls = null;
    /**
     * Defaults to true, so the payload is opened unless the JSON sets should_open to false.
     */
    private boolean shouldOpen = true;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeFields(out);
    }

    public CustomHandler(Parcel in) {
        readFields(in);
    }

    public CustomHandler() {
    }

    @Override
    public boolean parse(boolean enable, JSONObject json) throws JSONException {
        boolean ret = false;

        if (super.parse(enable, json)) {
            ret = true;

            if (json.has("value")) {
                // getJSONObject throws JSONException when value is present but is not an object.
                valueJson = json.getJSONObject("value");

                if (valueJson.has("data")) {
                    data = valueJson.optString("data");
                }

                if (valueJson.has("tracking")) {
                    trackingUrls = JsonHelper.getStringArray(valueJson, "tracking");
                }

                if (valueJson.has("should_open")) {
                    // Falls back to the current flag if should_open cannot be read as a boolean.
                    shouldOpen = valueJson.optBoolean("should_open", shouldOpen);
                }
            }
        }

        return ret;
    }

    @Override
    public void execute(ResponseContext context) {
        // A null context skips both opening and reporting.
        if (context != null) {
            if (shouldOpen) {
                openUrl(this, context.getContext(), data);
            }
            TrackingReporter.report(interaction, context, trackingUrls);
        }
    }

    @Override
    public String getData() {
        return data != null ? data : "";
    }
}
