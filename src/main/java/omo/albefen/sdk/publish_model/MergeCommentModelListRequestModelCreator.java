package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link MergeCommentModelListRequestModel} from a parcel written by its writeToParcel.
 */
final class MergeCommentModelListRequestModelCreator implements Parcelable.Creator<MergeCommentModelListRequestModel> {

    @Override
    public MergeCommentModelListRequestModel createFromParcel(Parcel in) {
        return new MergeCommentModelListRequestModel(in);
    }

    @Override
    public MergeCommentModelListRequestModel[] newArray(int size) {
        return new MergeCommentModelListRequestModel[size];
    }
}
