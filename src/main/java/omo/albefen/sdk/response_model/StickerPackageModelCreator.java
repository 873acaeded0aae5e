package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link StickerPackageModel} from a parcel written by its writeToParcel.
 */
final class StickerPackageModelCreator implements Parcelable.Creator<StickerPackageModel> {

    @Override
    public StickerPackageModel createFromParcel(Parcel in) {
        return new StickerPackageModel(in);
    }

    @Override
    public StickerPackageModel[] newArray(int size) {
        return new StickerPackageModel[size];
    }
}
