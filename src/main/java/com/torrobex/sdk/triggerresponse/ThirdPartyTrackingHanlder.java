/*
 * A trigger response that only reports tracking URLs. parse reads them as a string array from the
 * JSON value field, describe prints them, and execute sends them through TrackingReporter.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrobex.sdk.util.JsonHelper;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdPartyTrackingHanlder extends TriggerResponse implements
        Parcelable {

    public static final Parcelable.Creator<ThirdPartyTrackingHanlder> CREATOR = new ThirdPartyTrackingHanlderCreator();
    private String[] trackingUrls = null;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeFields(out);
    }

    public ThirdPartyTrackingHanlder(Parcel in) {
        readFields(in);
    }

    public ThirdPartyTrackingHanlder() {
    }

    @Override
    public boolean parse(boolean enable, JSONObject json) throws JSONException {
        boolean ret = false;

        if (super.parse(enable, json)) {
            ret = true;

            if (json.has("value")) {
                // Here the value field itself is the URL array, not an object that holds one.
                trackingUrls = JsonHelper.getStringArray(json, "value");
            }
        }

        return ret;
    }

    @Override
    public String describe() {
        // Arrays.toString gives "null" when no URLs were parsed, and a bracketed list otherwise.
        return Arrays.toString(trackingUrls);
    }

    @Override
    public void execute(ResponseContext context) {
        // Nothing is reported for a null context, or when the URL list is missing or empty.
        if (context != null && trackingUrls != null && trackingUrls.length != 0) {

            TrackingReporter.report(interaction, context, trackingUrls);
        }
    }
}
