package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link RatingModel} from a parcel written by its writeToParcel.
 */
final class RatingModelCreator implements Parcelable.Creator<RatingModel> {

    @Override
    public RatingModel createFromParcel(Parcel in) {
        return new RatingModel(in);
    }

    @Override
    public RatingModel[] newArray(int size) {
        return new RatingModel[size];
    }
}
