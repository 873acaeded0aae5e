package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link StickerModel} from a parcel written by its writeToParcel.
 */
final class StickerModelCreator implements Parcelable.Creator<StickerModel> {

    @Override
    public StickerModel createFromParcel(Parcel in) {
        return new StickerModel(in);
    }

    @Override
    public StickerModel[] newArray(int size) {
        return new StickerModel[size];
    }
}
