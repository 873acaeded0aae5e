/*
 * Bundles three strings, a purchase token, a package name and a subscription id, which are set
 * through Builder or rebuilt from a Parcel. writeToParcel and the Parcel constructor both go
 * token, package, subscription. OmoSubscriptionCycleModel nests an instance and parcels it with
 * writeParcelable.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoGoogle implements Parcelable {
    private String purchaseToken;

    private String packageName;

    private String subscriptionId;

    public String getPackageName() {
        return packageName;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.purchaseToken);
        dest.writeString(this.packageName);
        dest.writeString(this.subscriptionId);
    }

    private OmoGoogle() {
    }

    private OmoGoogle(Builder builder) {
        this.purchaseToken = builder.purchaseToken;
        this.packageName = builder.packageName;
        this.subscriptionId = builder.subscriptionId;
    }

    /**
     * No constructor is declared, so new Builder() is public. Fields that are never set stay null,
     * and build passes them on unchecked.
     */
    public static final class Builder {
        private String purchaseToken;

        private String packageName;

        private String subscriptionId;
        public Builder purchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public Builder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder subscriptionId(String subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public OmoGoogle build() {
            return new OmoGoogle(this);
        }
    }

    /**
     * Holds an OmoGoogleCreator instance. OmoSubscriptionCycleModel's readParcelable finds this
     * field by name after loading the class with its loader.
     */
    public static final Parcelable.Creator<OmoGoogle> CREATOR = new OmoGoogleCreator();

    protected OmoGoogle(Parcel in) {
        this.purchaseToken = in.readString();
        this.packageName = in.readString();
        this.subscriptionId = in.readString();
    }

}
