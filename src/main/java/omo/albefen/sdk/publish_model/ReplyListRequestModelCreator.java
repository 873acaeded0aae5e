package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link ReplyListRequestModel} from a parcel written by its writeToParcel.
 */
final class ReplyListRequestModelCreator implements Parcelable.Creator<ReplyListRequestModel> {

    @Override
    public ReplyListRequestModel createFromParcel(Parcel in) {
        return new ReplyListRequestModel(in);
    }

    @Override
    public ReplyListRequestModel[] newArray(int size) {
        return new ReplyListRequestModel[size];
    }
}
