package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link UpdateCommentRequestModel} from a parcel written by its writeToParcel.
 */
final class UpdateCommentRequestModelCreator implements Parcelable.Creator<UpdateCommentRequestModel> {

    @Override
    public UpdateCommentRequestModel createFromParcel(Parcel in) {
        return new UpdateCommentRequestModel(in);
    }

    @Override
    public UpdateCommentRequestModel[] newArray(int size) {
        return new UpdateCommentRequestModel[size];
    }
}
