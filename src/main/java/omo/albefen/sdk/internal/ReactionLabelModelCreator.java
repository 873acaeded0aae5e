package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ReactionLabelModel from a parcel.
 */
final class ReactionLabelModelCreator implements Parcelable.Creator<ReactionLabelModel> {

    @Override
    public ReactionLabelModel createFromParcel(Parcel source) {
        return new ReactionLabelModel(source);
    }

    @Override
    public ReactionLabelModel[] newArray(int size) {
        return new ReactionLabelModel[size];
    }
}
