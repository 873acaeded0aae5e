package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link OMOSubscriptionProduct} from a parcel written by its writeToParcel.
 */
final class OMOSubscriptionProductCreator implements Parcelable.Creator<OMOSubscriptionProduct> {

    @Override
    public OMOSubscriptionProduct createFromParcel(Parcel in) {
        return new OMOSubscriptionProduct(in);
    }

    @Override
    public OMOSubscriptionProduct[] newArray(int size) {
        return new OMOSubscriptionProduct[size];
    }
}
