package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link OMOSubscriptionRatePlan} from a parcel written by its writeToParcel.
 */
final class OMOSubscriptionRatePlanCreator implements Parcelable.Creator<OMOSubscriptionRatePlan> {

    @Override
    public OMOSubscriptionRatePlan createFromParcel(Parcel in) {
        return new OMOSubscriptionRatePlan(in);
    }

    @Override
    public OMOSubscriptionRatePlan[] newArray(int size) {
        return new OMOSubscriptionRatePlan[size];
    }
}
