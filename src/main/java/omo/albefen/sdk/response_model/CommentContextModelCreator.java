package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link CommentContextModel} from a parcel written by its writeToParcel.
 */
final class CommentContextModelCreator implements Parcelable.Creator<CommentContextModel> {

    @Override
    public CommentContextModel createFromParcel(Parcel in) {
        return new CommentContextModel(in);
    }

    @Override
    public CommentContextModel[] newArray(int size) {
        return new CommentContextModel[size];
    }
}
