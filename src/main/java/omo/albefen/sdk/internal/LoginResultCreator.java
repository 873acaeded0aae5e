package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds the result of a social login from a parcel.
 */
final class LoginResultCreator implements Parcelable.Creator<OMOSocialLoginResultInternal> {

    @Override
    public OMOSocialLoginResultInternal createFromParcel(Parcel source) {
        return new OMOSocialLoginResultInternal(source);
    }

    @Override
    public OMOSocialLoginResultInternal[] newArray(int size) {
        return new OMOSocialLoginResultInternal[size];
    }
}
