/*
 * Holds a provider name and that provider's user id as two strings, built through Builder or
 * created empty, and passed between components as a Parcelable whose write and read order must
 * match.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OMOSocialProviderModel implements Parcelable {

    public static final class Builder {
        private String provider;

        private String providerUid;

        public OMOSocialProviderModel build() {
            return new OMOSocialProviderModel(this);
        }

        public Builder provider(String value) {
            this.provider = value;
            return this;
        }

        public Builder providerUid(String value) {
            this.providerUid = value;
            return this;
        }

    }


    private String provider;

    private String providerUid;

    public String getProvider() {
        return provider;
    }

    public String getProviderUid() {
        return providerUid;
    }

   

    /**
     * Leaves both fields null.
     */
    public OMOSocialProviderModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Provider first, then uid; the Parcel constructor reads them back in this order.
        dest.writeString(this.provider);
        dest.writeString(this.providerUid);
    }

    private OMOSocialProviderModel(Builder builder) {
        provider = builder.provider;
        providerUid = builder.providerUid;
    }

    protected OMOSocialProviderModel(Parcel in) {
        this.provider = in.readString();
        this.providerUid = in.readString();
    }

    public static final Parcelable.Creator<OMOSocialProviderModel> CREATOR = new SocialProviderModelCreator();
}
