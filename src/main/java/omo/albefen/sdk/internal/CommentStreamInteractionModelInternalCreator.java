package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a CommentStreamInteractionModelInternal from a parcel.
 */
final class CommentStreamInteractionModelInternalCreator implements Parcelable.Creator<CommentStreamInteractionModelInternal> {

    @Override
    public CommentStreamInteractionModelInternal createFromParcel(Parcel source) {
        return new CommentStreamInteractionModelInternal(source);
    }

    @Override
    public CommentStreamInteractionModelInternal[] newArray(int size) {
        return new CommentStreamInteractionModelInternal[size];
    }
}
