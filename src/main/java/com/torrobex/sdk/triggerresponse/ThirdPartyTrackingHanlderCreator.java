/*
 * Rebuilds ThirdPartyTrackingHanlder instances from a Parcel for its CREATOR field.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

class ThirdPartyTrackingHanlderCreator implements Parcelable.Creator {
    public ThirdPartyTrackingHanlder createFromParcel(Parcel in) {
        // Delegates to the Parcel constructor, which reads the inherited fields.
        return new ThirdPartyTrackingHanlder(in);
    }

    public ThirdPartyTrackingHanlder[] newArray(int size) {
        return new ThirdPartyTrackingHanlder[size];
    }
}
