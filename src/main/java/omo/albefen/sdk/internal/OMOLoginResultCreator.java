package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an OMOLoginResult from a parcel.
 */
final class OMOLoginResultCreator implements Parcelable.Creator<OMOLoginResult> {

    @Override
    public OMOLoginResult createFromParcel(Parcel source) {
        return new OMOLoginResult(source);
    }

    @Override
    public OMOLoginResult[] newArray(int size) {
        return new OMOLoginResult[size];
    }
}
