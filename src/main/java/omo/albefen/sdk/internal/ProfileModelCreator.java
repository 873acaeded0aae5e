package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an internal ProfileModel from a parcel.
 */
final class ProfileModelCreator implements Parcelable.Creator<ProfileModel> {

    @Override
    public ProfileModel createFromParcel(Parcel source) {
        return new ProfileModel(source);
    }

    @Override
    public ProfileModel[] newArray(int size) {
        return new ProfileModel[size];
    }
}
