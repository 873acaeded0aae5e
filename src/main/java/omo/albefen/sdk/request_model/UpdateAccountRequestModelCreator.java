package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link UpdateAccountRequestModel} from a parcel written by its writeToParcel.
 */
final class UpdateAccountRequestModelCreator implements Parcelable.Creator<UpdateAccountRequestModel> {

    @Override
    public UpdateAccountRequestModel createFromParcel(Parcel in) {
        return new UpdateAccountRequestModel(in);
    }

    @Override
    public UpdateAccountRequestModel[] newArray(int size) {
        return new UpdateAccountRequestModel[size];
    }
}
