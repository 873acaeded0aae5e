package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an UpdateProfileRequestModelInternal from a parcel.
 */
final class ProfileRequestModelCreator implements Parcelable.Creator<UpdateProfileRequestModelInternal> {

    @Override
    public UpdateProfileRequestModelInternal createFromParcel(Parcel source) {
        return new UpdateProfileRequestModelInternal(source);
    }

    @Override
    public UpdateProfileRequestModelInternal[] newArray(int size) {
        return new UpdateProfileRequestModelInternal[size];
    }
}
