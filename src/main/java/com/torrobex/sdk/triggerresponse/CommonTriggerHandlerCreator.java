/*
 * Rebuilds CommonTriggerHandler instances from a Parcel for that class's CREATOR field.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

class CommonTriggerHandlerCreator implements Parcelable.Creator {
    /**
     * Delegates to the Parcel constructor, which reads the inherited fields.
     */
    public CommonTriggerHandler createFromParcel(Parcel in) {
        return new CommonTriggerHandler(in);
    }

    public CommonTriggerHandler[] newArray(int size) {
        return new CommonTriggerHandler[size];
    }
}
