package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an account's OmoZuora from a parcel.
 */
final class OmoZuoraCreator implements Parcelable.Creator<OmoZuora> {

    @Override
    public OmoZuora createFromParcel(Parcel source) {
        return new OmoZuora(source);
    }

    @Override
    public OmoZuora[] newArray(int size) {
        return new OmoZuora[size];
    }
}
