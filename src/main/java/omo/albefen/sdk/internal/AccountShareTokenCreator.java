package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an account's OmoAccountShareToken from a parcel.
 */
final class AccountShareTokenCreator implements Parcelable.Creator<OmoAccountShareToken> {

    @Override
    public OmoAccountShareToken createFromParcel(Parcel source) {
        return new OmoAccountShareToken(source);
    }

    @Override
    public OmoAccountShareToken[] newArray(int size) {
        return new OmoAccountShareToken[size];
    }
}
