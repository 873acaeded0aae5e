package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link OmoSubscriptionPlan} from a parcel written by its writeToParcel.
 */
final class OmoSubscriptionPlanCreator implements Parcelable.Creator<OmoSubscriptionPlan> {

    @Override
    public OmoSubscriptionPlan createFromParcel(Parcel in) {
        return new OmoSubscriptionPlan(in);
    }

    @Override
    public OmoSubscriptionPlan[] newArray(int size) {
        return new OmoSubscriptionPlan[size];
    }
}
