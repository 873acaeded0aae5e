package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentCountModel from a parcel.
 */
final class CommentCountModelCreator implements Parcelable.Creator<CommentCountModel> {

    @Override
    public CommentCountModel createFromParcel(Parcel source) {
        return new CommentCountModel(source);
    }

    @Override
    public CommentCountModel[] newArray(int size) {
        return new CommentCountModel[size];
    }
}
