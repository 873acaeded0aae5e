/*
 * Rebuilds CustomHandler instances from a Parcel for its CREATOR field.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

class CustomHandlerCreator implements Parcelable.Creator {
    /**
     * Delegates to the Parcel constructor.
     */
    public CustomHandler createFromParcel(Parcel in) {
        return new CustomHandler(in);
    }

    public CustomHandler[] newArray(int size) {
        return new CustomHandler[size];
    }
}
