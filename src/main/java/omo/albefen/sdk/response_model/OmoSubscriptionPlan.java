/*
 * Describes a subscription plan: id, name, description, a billing cycle number with its unit
 * string, a free-trial duration with its unit, and a flag for whether a free trial exists. Builder
 * fills the private constructor, or the Parcel constructor rebuilds an instance. Both parcel
 * methods keep the order id, name, description, cycle, cycle unit, trial duration, trial unit,
 * flag. Numbers and units are stored side by side with no check that they agree.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class OmoSubscriptionPlan implements Parcelable {
     /**
      * BillingCycleUnit is an inner class holding only string constants. billingCycleUnit and
      * freeTrialUnit are plain Strings, so any text can be stored in them.
      */
     public class BillingCycleUnit {

        public static final String DAY = "DAY";

        public static final String MONTH = "MONTH";

    }

    private String planId;

    private String name;

    private String description;

    private int billingCycle;

    private String billingCycleUnit;

    private int freeTrialDuration;

    private String freeTrialUnit;

    /**
     * hasFreeTrial is set apart from freeTrialDuration, so a plan can carry a nonzero duration
     * with the flag false, or the reverse.
     */
    private boolean hasFreeTrial;

    public int getBillingCycle() {
        return billingCycle;
    }

    public String getBillingCycleUnit() {
        return billingCycleUnit;
    }

    public String getDescription() {
        return description;
    }

    public int getFreeTrialDuration() {
        return freeTrialDuration;
    }

    public String getFreeTrialUnit() {
        return freeTrialUnit;
    }

    public String getName() {
        return name;
    }

    public String getPlanId() {
        return planId;
    }

    public boolean isHasFreeTrial() {
        return hasFreeTrial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.planId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // The ints go through writeInt and the boolean as one byte, 1 or 0. The reader mirrors
        // each type, because reading an int where a string was written would misread everything
        // after it.
        dest.writeInt(this.billingCycle);
        dest.writeString(this.billingCycleUnit);
        dest.writeInt(this.freeTrialDuration);
        dest.writeString(this.freeTrialUnit);
        dest.writeByte(this.hasFreeTrial ? (byte) 1 : (byte) 0);
    }

    private OmoSubscriptionPlan(Builder builder) {
        this.planId = builder.planId;
        this.name = builder.name;
        this.description = builder.description;
        this.billingCycle = builder.billingCycle;
        this.billingCycleUnit = builder.billingCycleUnit;
        this.freeTrialDuration = builder.freeTrialDuration;
        this.freeTrialUnit = builder.freeTrialUnit;
        this.hasFreeTrial = builder.hasFreeTrial;
    }

    /**
     * The setters use snake_case names such as billing_cycle, while the fields are camelCase. The
     * ints default to 0 and the flag to false when not set. For example,
     * billing_cycle(1).billing_cycle_unit(BillingCycleUnit.MONTH) stores 1 and "MONTH".
     */
    public static final class Builder {
        private String planId;

        private String name;

        private String description;

        private int billingCycle;

        private String billingCycleUnit;

        private int freeTrialDuration;

        private String freeTrialUnit;

        private boolean hasFreeTrial;

        public Builder planId(String planId) {
            this.planId = planId;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder description(String description) {
            this.description = description;
            return this;
        }

        public Builder billing_cycle(int billingCycle) {
            this.billingCycle = billingCycle;
            return this;
        }

        public Builder billing_cycle_unit(String billingCycleUnit) {
            this.billingCycleUnit = billingCycleUnit;
            return this;
        }

        public Builder free_trial_duration(int freeTrialDuration) {
            this.freeTrialDuration = freeTrialDuration;
            return this;
        }

        public Builder free_trial_unit(String freeTrialUnit) {
            this.freeTrialUnit = freeTrialUnit;
            return this;
        }

        public Builder has_free_trial(boolean hasFreeTrial) {
            this.hasFreeTrial = hasFreeTrial;
            return this;
        }

        public OmoSubscriptionPlan build() {
            return new OmoSubscriptionPlan(this);
        }
    }


    /**
     * Holds an OmoSubscriptionPlanCreator instance, which OmoSubscriptionCycleModel reaches
     * through readParcelable with this class's loader.
     */
    public static final Parcelable.Creator<OmoSubscriptionPlan> CREATOR = new OmoSubscriptionPlanCreator();

    protected OmoSubscriptionPlan(Parcel in) {
        this.planId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.billingCycle = in.readInt();
        this.billingCycleUnit = in.readString();
        this.freeTrialDuration = in.readInt();
        this.freeTrialUnit = in.readString();
        this.hasFreeTrial = in.readByte() != 0;
    }

}
