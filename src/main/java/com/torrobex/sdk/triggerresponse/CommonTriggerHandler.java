/*
 * A trigger response that does nothing beyond ending the response: execute only calls finish on
 * the context, and parceling goes through the inherited field read and write helpers.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonTriggerHandler extends TriggerResponse implements Parcelable {

    public static final Parcelable.Creator<CommonTriggerHandler> CREATOR = new CommonTriggerHandlerCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        writeFields(out);
    }

    public CommonTriggerHandler(Parcel in) {
        readFields(in);
    }

    public CommonTriggerHandler() {

    }

    /**
     * Fills the inherited fields directly, with no JSON parsing step.
     */
    public CommonTriggerHandler(boolean interaction, String type, String value, boolean prevent_default) {
        this.interaction = interaction;
        this.type = type;
        this.value = value;
        preventDefault = prevent_default;
    }

    @Override
    public void execute(ResponseContext context) {
        context.finish();
    }
}
