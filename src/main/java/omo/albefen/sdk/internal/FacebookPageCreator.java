package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Facebook page from a parcel.
 */
final class FacebookPageCreator implements Parcelable.Creator<OmoFacebookPage> {

    @Override
    public OmoFacebookPage createFromParcel(Parcel source) {
        return new OmoFacebookPage(source);
    }

    @Override
    public OmoFacebookPage[] newArray(int size) {
        return new OmoFacebookPage[size];
    }
}
