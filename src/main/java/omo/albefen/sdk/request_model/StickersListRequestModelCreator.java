package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link StickersListRequestModel} from a parcel written by its writeToParcel.
 */
final class StickersListRequestModelCreator implements Parcelable.Creator<StickersListRequestModel> {

    @Override
    public StickersListRequestModel createFromParcel(Parcel in) {
        return new StickersListRequestModel(in);
    }

    @Override
    public StickersListRequestModel[] newArray(int size) {
        return new StickersListRequestModel[size];
    }
}
