/*
 * Carries a subscription product's name, SKU and list of rate plans, and parcels them for passing
 * between Android components. Objects come from newBuilder, since Builder's constructor is
 * private, or from the Parcel constructor, which reads the three fields in the order writeToParcel
 * writes them.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OMOSubscriptionProduct implements Parcelable {

        private String name;

        private String sku;

        private List<OMOSubscriptionRatePlan> ratePlans;

        public static Builder newBuilder() {
            return new Builder();
        }

        public String getName() {
            return name;
        }

        public List<OMOSubscriptionRatePlan> getRatePlans() {
            return ratePlans;
        }

        public String getSku() {
            return sku;
        }

        /**
         * The ratePlans part relies on the list's toString and so on each plan's toString. One
         * plan gives, for example, OMOSubscriptionProduct{name='Basic', sku='b1',
         * ratePlans=[OMOSubscriptionRatePlan{name='m', localizedName='Monthly'}]}.
         */
        @Override
        public String toString() {
            return "OMOSubscriptionProduct{" +
                    "name='" + name + '\'' +
                    ", sku='" + sku + '\'' +
                    ", ratePlans=" + ratePlans +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.sku);
            // writeTypedList writes each plan through its own writeToParcel without class names,
            // so the reader must supply OMOSubscriptionRatePlan.CREATOR.
            dest.writeTypedList(this.ratePlans);
        }

        private OMOSubscriptionProduct(Builder builder) {
            this.name = builder.name;
            this.sku = builder.sku;
            this.ratePlans = builder.ratePlans;
        }

        public static final class Builder {
            private String name;

            private String sku;

            private List<OMOSubscriptionRatePlan> ratePlans;

            private Builder() {
            }


            public Builder name(String name) {
                this.name = name;
                return this;
            }

            public Builder sku(String sku) {
                this.sku = sku;
                return this;
            }

            public Builder ratePlans(List<OMOSubscriptionRatePlan> ratePlans) {
                this.ratePlans = ratePlans;
                return this;
            }

            public OMOSubscriptionProduct build() {
                return new OMOSubscriptionProduct(this);
            }
        }

    /**
     * Creator for the Parcelable interface.
     */
    public static final Parcelable.Creator<OMOSubscriptionProduct> CREATOR = new OMOSubscriptionProductCreator();

    protected OMOSubscriptionProduct(Parcel in) {
        this.name = in.readString();
        this.sku = in.readString();
        // The plans are rebuilt with the rate plan's own CREATOR, and the result is an ArrayList.
        this.ratePlans = in.createTypedArrayList(OMOSubscriptionRatePlan.CREATOR);
    }

}
