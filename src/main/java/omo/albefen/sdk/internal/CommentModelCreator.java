package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentModel from a parcel.
 */
final class CommentModelCreator implements Parcelable.Creator<CommentModel> {

    @Override
    public CommentModel createFromParcel(Parcel source) {
        return new CommentModel(source);
    }

    @Override
    public CommentModel[] newArray(int size) {
        return new CommentModel[size];
    }
}
