package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link RatingForCommentModel} from a parcel written by its writeToParcel.
 */
final class RatingForCommentModelCreator implements Parcelable.Creator<RatingForCommentModel> {

    @Override
    public RatingForCommentModel createFromParcel(Parcel in) {
        return new RatingForCommentModel(in);
    }

    @Override
    public RatingForCommentModel[] newArray(int size) {
        return new RatingForCommentModel[size];
    }
}
