package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link IsRatedModel} from a parcel written by its writeToParcel.
 */
final class IsRatedModelCreator implements Parcelable.Creator<IsRatedModel> {

    @Override
    public IsRatedModel createFromParcel(Parcel in) {
        return new IsRatedModel(in);
    }

    @Override
    public IsRatedModel[] newArray(int size) {
        return new IsRatedModel[size];
    }
}
