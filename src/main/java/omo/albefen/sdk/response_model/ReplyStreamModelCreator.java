package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link ReplyStreamModel} from a parcel written by its writeToParcel.
 */
final class ReplyStreamModelCreator implements Parcelable.Creator<ReplyStreamModel> {

    @Override
    public ReplyStreamModel createFromParcel(Parcel in) {
        return new ReplyStreamModel(in);
    }

    @Override
    public ReplyStreamModel[] newArray(int size) {
        return new ReplyStreamModel[size];
    }
}
