/*
 * Rebuilds RedirectHandler instances from a Parcel for its CREATOR field.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

class RedirectHandlerCreator implements Parcelable.Creator {
    public RedirectHandler createFromParcel(Parcel in) {
        return new RedirectHandler(in);
    }

    public RedirectHandler[] newArray(int size) {
        return new RedirectHandler[size];
    }
}
