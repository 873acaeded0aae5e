package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a social provider model from a parcel.
 */
final class SocialProviderModelCreator implements Parcelable.Creator<OMOSocialProviderModel> {

    @Override
    public OMOSocialProviderModel createFromParcel(Parcel source) {
        return new OMOSocialProviderModel(source);
    }

    @Override
    public OMOSocialProviderModel[] newArray(int size) {
        return new OMOSocialProviderModel[size];
    }
}
