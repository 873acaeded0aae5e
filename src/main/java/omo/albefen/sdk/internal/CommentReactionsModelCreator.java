package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentReactionsModel from a parcel.
 */
final class CommentReactionsModelCreator implements Parcelable.Creator<CommentReactionsModel> {

    @Override
    public CommentReactionsModel createFromParcel(Parcel source) {
        return new CommentReactionsModel(source);
    }

    @Override
    public CommentReactionsModel[] newArray(int size) {
        return new CommentReactionsModel[size];
    }
}
