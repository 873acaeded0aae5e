package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentStreamModel from a parcel.
 */
final class CommentStreamModelCreator implements Parcelable.Creator<CommentStreamModel> {

    @Override
    public CommentStreamModel createFromParcel(Parcel source) {
        return new CommentStreamModel(source);
    }

    @Override
    public CommentStreamModel[] newArray(int size) {
        return new CommentStreamModel[size];
    }
}
