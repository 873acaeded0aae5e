package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ReactionTypeModel from a parcel.
 */
final class ReactionTypeModelCreator implements Parcelable.Creator<ReactionTypeModel> {

    @Override
    public ReactionTypeModel createFromParcel(Parcel source) {
        return new ReactionTypeModel(source);
    }

    @Override
    public ReactionTypeModel[] newArray(int size) {
        return new ReactionTypeModel[size];
    }
}
