package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link TagModel.TagRange} from a parcel written by its writeToParcel.
 */
final class TagRangeCreator implements Parcelable.Creator<TagModel.TagRange> {

    @Override
    public TagModel.TagRange createFromParcel(Parcel in) {
        return new TagModel.TagRange(in);
    }

    @Override
    public TagModel.TagRange[] newArray(int size) {
        return new TagModel.TagRange[size];
    }
}
