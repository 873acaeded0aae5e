package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentGuiModel from a parcel.
 */
final class CommentGuiModelCreator implements Parcelable.Creator<CommentGuiModel> {

    @Override
    public CommentGuiModel createFromParcel(Parcel source) {
        return new CommentGuiModel(source);
    }

    @Override
    public CommentGuiModel[] newArray(int size) {
        return new CommentGuiModel[size];
    }
}
