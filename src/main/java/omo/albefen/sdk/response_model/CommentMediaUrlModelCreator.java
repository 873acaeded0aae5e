package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link CommentMediaUrlModel} from a parcel written by its writeToParcel.
 */
final class CommentMediaUrlModelCreator implements Parcelable.Creator<CommentMediaUrlModel> {

    @Override
    public CommentMediaUrlModel createFromParcel(Parcel in) {
        return new CommentMediaUrlModel(in);
    }

    @Override
    public CommentMediaUrlModel[] newArray(int size) {
        return new CommentMediaUrlModel[size];
    }
}
