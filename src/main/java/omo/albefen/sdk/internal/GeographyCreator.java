package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an account's OmoGeography from a parcel.
 */
final class GeographyCreator implements Parcelable.Creator<OmoGeography> {

    @Override
    public OmoGeography createFromParcel(Parcel source) {
        return new OmoGeography(source);
    }

    @Override
    public OmoGeography[] newArray(int size) {
        return new OmoGeography[size];
    }
}
