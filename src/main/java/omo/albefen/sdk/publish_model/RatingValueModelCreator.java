package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link RatingValueModel} from a parcel written by its writeToParcel.
 */
final class RatingValueModelCreator implements Parcelable.Creator<RatingValueModel> {

    @Override
    public RatingValueModel createFromParcel(Parcel in) {
        return new RatingValueModel(in);
    }

    @Override
    public RatingValueModel[] newArray(int size) {
        return new RatingValueModel[size];
    }
}
