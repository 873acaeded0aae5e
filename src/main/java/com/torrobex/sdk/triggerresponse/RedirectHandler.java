/*
 * A trigger response that opens its value string as a URL and then finishes the response context.
 * parse copies the value string from the JSON when it is present.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class RedirectHandler extends TriggerResponse implements Parcelable {

    public static final Parcelable.Creator<RedirectHandler> CREATOR = new RedirectHandlerCreator();

    public RedirectHandler() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeFields(out);
    }

    public RedirectHandler(Parcel in) {
        readFields(in);
    }


    @Override
    public boolean parse(boolean enable, JSONObject json) throws JSONException {
        boolean ret = false;

        if (super.parse(enable, json)) {
            ret = true;

            if (json.has("value")) {
                // If the JSON has no value field, the inherited value is kept unchanged.
                value = json.optString("value");
            }
        }

        return ret;
    }

    @Override
    public void execute(ResponseContext context) {
        openUrl(this, context.getContext(), value);
        context.finish();
    }
}
