package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link CommentStreamModel} from a parcel written by its writeToParcel.
 */
final class CommentStreamModelCreator implements Parcelable.Creator<CommentStreamModel> {

    @Override
    public CommentStreamModel createFromParcel(Parcel in) {
        return new CommentStreamModel(in);
    }

    @Override
    public CommentStreamModel[] newArray(int size) {
        return new CommentStreamModel[size];
    }
}
