package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pay-ad part of a subscription cycle. The SDK only carries it along with the cycle
 * (OmoSubscriptionCycleModel parcels it); nothing reads a field of it.
 */
public class SubscriptionCyclePayAd implements Parcelable {

    public static final Creator<SubscriptionCyclePayAd> CREATOR = new Creator<SubscriptionCyclePayAd>() {
        @Override
        public SubscriptionCyclePayAd createFromParcel(Parcel in) {
            return new SubscriptionCyclePayAd();
        }

        @Override
        public SubscriptionCyclePayAd[] newArray(int size) {
            return new SubscriptionCyclePayAd[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
