package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an OMOSessionLimitExceededModel from a parcel.
 */
final class OMOSessionLimitExceededModelCreator implements Parcelable.Creator<OMOSessionLimitExceededModel> {

    @Override
    public OMOSessionLimitExceededModel createFromParcel(Parcel source) {
        return new OMOSessionLimitExceededModel(source);
    }

    @Override
    public OMOSessionLimitExceededModel[] newArray(int size) {
        return new OMOSessionLimitExceededModel[size];
    }
}
