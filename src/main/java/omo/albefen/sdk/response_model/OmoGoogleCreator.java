package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link OmoGoogle} from a parcel written by its writeToParcel.
 */
final class OmoGoogleCreator implements Parcelable.Creator<OmoGoogle> {

    @Override
    public OmoGoogle createFromParcel(Parcel in) {
        return new OmoGoogle(in);
    }

    @Override
    public OmoGoogle[] newArray(int size) {
        return new OmoGoogle[size];
    }
}
