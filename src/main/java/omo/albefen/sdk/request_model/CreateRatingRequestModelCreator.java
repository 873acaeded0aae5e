package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link CreateRatingRequestModel} from a parcel written by its writeToParcel.
 */
final class CreateRatingRequestModelCreator implements Parcelable.Creator<CreateRatingRequestModel> {

    @Override
    public CreateRatingRequestModel createFromParcel(Parcel in) {
        return new CreateRatingRequestModel(in);
    }

    @Override
    public CreateRatingRequestModel[] newArray(int size) {
        return new CreateRatingRequestModel[size];
    }
}
