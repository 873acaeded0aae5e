/*
 * Rebuilds InstallHandler instances, including the direct URL flag, from a Parcel.
 */
package com.torrobex.sdk.triggerresponse;

import android.os.Parcel;
import android.os.Parcelable;

class InstallHandlerCreator implements Parcelable.Creator {
    public InstallHandler createFromParcel(Parcel in) {
        return new InstallHandler(in);
    }

    public InstallHandler[] newArray(int size) {
        return new InstallHandler[size];
    }
}
