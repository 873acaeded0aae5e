/*
 * A trigger response that opens an install target. parse decides from the value string whether it
 * is a web URL or an app package, and execute opens it as given or as a market details link, then
 * finishes the context.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrobex.sdk.util.JsonHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class InstallHandler extends TriggerResponse implements Parcelable {

    public static final Parcelable.Creator<InstallHandler> CREATOR = new InstallHandlerCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeFields(out);
        // Written after the inherited fields, and the Parcel constructor reads it back in that
        // same order.
        out.writeInt(directUrl ? 1 : 0);
    }

    public InstallHandler(Parcel in) {
        readFields(in);
        directUrl = in.readInt() != 0;
    }

    public InstallHandler() {

    }

    private boolean directUrl = false;

    @Override
    public boolean parse(boolean enable, JSONObject json) throws JSONException {
        boolean ret = false;

        if (super.parse(enable, json)) {
            ret = true;

            if (json.has("value")) {
                value = json.optString("value");

                if (!JsonHelper.isEmpty(value)) {
                    int start = value.indexOf("http://");
                    if (start != -1 || value.indexOf("https://") != -1) {
                        directUrl = true;
                    } else {
                        directUrl = false;
                    }
                }
            }
        }

        return ret;
    }

    @Override
    public void execute(ResponseContext context) {
        if (directUrl) {
            openUrl(this, context.getContext(), value);
        } else {
            openUrl(this, context.getContext(), String.format("market://details?id=%s", value));
        }

        context.finish();
    }
}
