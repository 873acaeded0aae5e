package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link TagModel} from a parcel written by its writeToParcel.
 */
final class TagModelCreator implements Parcelable.Creator<TagModel> {

    @Override
    public TagModel createFromParcel(Parcel in) {
        return new TagModel(in);
    }

    @Override
    public TagModel[] newArray(int size) {
        return new TagModel[size];
    }
}
