package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link IsRatedPoiRequestModel} from a parcel written by its writeToParcel.
 */
final class IsRatedPoiRequestModelCreator implements Parcelable.Creator<IsRatedPoiRequestModel> {

    @Override
    public IsRatedPoiRequestModel createFromParcel(Parcel in) {
        return new IsRatedPoiRequestModel(in);
    }

    @Override
    public IsRatedPoiRequestModel[] newArray(int size) {
        return new IsRatedPoiRequestModel[size];
    }
}
