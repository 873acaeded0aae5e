package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentContextModel from a parcel.
 */
final class CommentContextModelCreator implements Parcelable.Creator<CommentContextModel> {

    @Override
    public CommentContextModel createFromParcel(Parcel source) {
        return new CommentContextModel(source);
    }

    @Override
    public CommentContextModel[] newArray(int size) {
        return new CommentContextModel[size];
    }
}
