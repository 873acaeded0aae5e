package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds the error of a social login from a parcel.
 */
final class SocialLoginErrorCreator implements Parcelable.Creator<OMOSocialLoginResultInternal.OMOSocialLoginError> {

    SocialLoginErrorCreator(OMOSocialLoginResultInternal.OMOSocialLoginError error) {
    }

    @Override
    public OMOSocialLoginResultInternal.OMOSocialLoginError createFromParcel(Parcel source) {
        return new OMOSocialLoginResultInternal.OMOSocialLoginError(source);
    }

    @Override
    public OMOSocialLoginResultInternal.OMOSocialLoginError[] newArray(int size) {
        return new OMOSocialLoginResultInternal.OMOSocialLoginError[size];
    }
}
