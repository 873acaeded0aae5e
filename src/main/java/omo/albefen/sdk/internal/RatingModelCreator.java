package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a RatingModel from a parcel.
 */
final class RatingModelCreator implements Parcelable.Creator<RatingModel> {

    @Override
    public RatingModel createFromParcel(Parcel source) {
        return new RatingModel(source);
    }

    @Override
    public RatingModel[] newArray(int size) {
        return new RatingModel[size];
    }
}
