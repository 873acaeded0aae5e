package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link CommentModel} from a parcel written by its writeToParcel.
 */
final class CommentModelCreator implements Parcelable.Creator<CommentModel> {

    @Override
    public CommentModel createFromParcel(Parcel in) {
        return new CommentModel(in);
    }

    @Override
    public CommentModel[] newArray(int size) {
        return new CommentModel[size];
    }
}
