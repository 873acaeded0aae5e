package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a ReplyStreamModel from a parcel.
 */
final class ReplyStreamModelCreator implements Parcelable.Creator<ReplyStreamModel> {

    @Override
    public ReplyStreamModel createFromParcel(Parcel source) {
        return new ReplyStreamModel(source);
    }

    @Override
    public ReplyStreamModel[] newArray(int size) {
        return new ReplyStreamModel[size];
    }
}
