package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a OmoCommentMediaUrlModel from a parcel.
 */
final class CommentMediaUrlModelCreator implements Parcelable.Creator<OmoCommentMediaUrlModel> {

    @Override
    public OmoCommentMediaUrlModel createFromParcel(Parcel source) {
        return new OmoCommentMediaUrlModel(source);
    }

    @Override
    public OmoCommentMediaUrlModel[] newArray(int size) {
        return new OmoCommentMediaUrlModel[size];
    }
}
