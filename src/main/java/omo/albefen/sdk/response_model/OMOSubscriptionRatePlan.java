/*
 * Holds a rate plan's name and localized name and parcels them as two strings. Builders come only
 * from newBuilder, because the Builder constructor is private. The Parcel constructor reads name
 * and then localizedName, the order writeToParcel uses, so swapping either method's order would
 * exchange the two values.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OMOSubscriptionRatePlan implements Parcelable {

    private String name;

    private String localizedName;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public String getName() {
        return name;
    }

    /**
     * OMOSubscriptionProduct.toString embeds this text for each plan in its list.
     */
    @Override
    public String toString() {
        return "OMOSubscriptionRatePlan{" +
                "name='" + name + '\'' +
                ", localizedName='" + localizedName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.localizedName);
    }

    private OMOSubscriptionRatePlan(Builder builder) {
        this.name = builder.name;
        this.localizedName = builder.localizedName;
    }

    public static final class Builder {
        private String name;

        private String localizedName;

        private Builder() {
        }


        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder localizedName(String localizedName) {
            this.localizedName = localizedName;
            return this;
        }

        public OMOSubscriptionRatePlan build() {
            return new OMOSubscriptionRatePlan(this);
        }
    }


    /**
     * The creator instance comes from OMOSubscriptionRatePlanCreator. OMOSubscriptionProduct
     * passes this field to createTypedArrayList when it reads its plans.
     */
    public static final Parcelable.Creator<OMOSubscriptionRatePlan> CREATOR = new OMOSubscriptionRatePlanCreator();

    protected OMOSubscriptionRatePlan(Parcel in) {
        this.name = in.readString();
        this.localizedName = in.readString();
    }

}
