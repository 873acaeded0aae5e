package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentMediaModel from a parcel.
 */
final class CommentMediaModelCreator implements Parcelable.Creator<CommentMediaModel> {

    @Override
    public CommentMediaModel createFromParcel(Parcel source) {
        return new CommentMediaModel(source);
    }

    @Override
    public CommentMediaModel[] newArray(int size) {
        return new CommentMediaModel[size];
    }
}
