package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link OmoSubscriptionCycleModel} from a parcel written by its writeToParcel.
 */
final class OmoSubscriptionCycleModelCreator implements Parcelable.Creator<OmoSubscriptionCycleModel> {

    @Override
    public OmoSubscriptionCycleModel createFromParcel(Parcel in) {
        return new OmoSubscriptionCycleModel(in);
    }

    @Override
    public OmoSubscriptionCycleModel[] newArray(int size) {
        return new OmoSubscriptionCycleModel[size];
    }
}
