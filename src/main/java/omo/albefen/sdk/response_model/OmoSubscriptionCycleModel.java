/*
 * Describes one subscription cycle of an account: its status, provider, transaction ids, start,
 * expiry, cancellation and free-trial times, plus a nested plan, a pay-ad object and Google
 * purchase data. Values enter through Builder, which keeps each field as given and hands itself to
 * the private constructor, or through the Parcel constructor. writeToParcel and that constructor
 * walk sixteen fields in one fixed order. The three booleans go as single bytes, the two string
 * lists as string lists, and the three nested objects through writeParcelable. All times are kept
 * as strings, so nothing here parses or compares them.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class OmoSubscriptionCycleModel implements Parcelable {
      /**
       * Provider is a non-static inner class holding only string constants. The provider field is
       * a plain String, so nothing restricts it to these three values, and comparisons against
       * them need equals.
       */
      public class Provider {

        public static final String BRAINTREE = "BRAINTREE";

        public static final String GOOGLE_PLAY = "GOOGLE_PLAY";

        public static final String ITUNES = "ITUNES";

    }

    private String accountId;

    private String status;

    private String provider;

    /**
     * transactionIds and canceledReasons keep the caller's list reference. After unparcelling they
     * are new ArrayLists from createStringArrayList.
     */
    private List<String> transactionIds;

    private boolean isAutoRenew;

    private String startedAt;

    private String expiredAt;

    private String canceledAt;

    private List<String> canceledReasons;

    private String freeTrialStartedAt;

    private String freeTrialExpiredAt;

    /**
     * plan, payAd and google may each be null, and their getters return them as they are.
     */
    private OmoSubscriptionPlan plan;

    private SubscriptionCyclePayAd payAd;

    private OmoGoogle google;


    private boolean isTrial;

    private boolean cancellationConfirmed;

    public String getAccountId() {
        return accountId;
    }

    public String getCanceledAt() {
        return canceledAt;
    }

    public List<String> getCanceledReasons() {
        return canceledReasons;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getFreeTrialExpiredAt() {
        return freeTrialExpiredAt;
    }

    public String getFreeTrialStartedAt() {
        return freeTrialStartedAt;
    }

    public OmoGoogle getGoogle() {
        return google;
    }

    public SubscriptionCyclePayAd getPayAd() {
        return payAd;
    }

    public OmoSubscriptionPlan getPlan() {
        return plan;
    }

    public String getProvider() {
        return provider;
    }

    public String getStartedAt() {
        return startedAt;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getTransactionIds() {
        return transactionIds;
    }

    public boolean isAutoRenew() {
        return isAutoRenew;
    }

    public boolean isCancellationConfirmed() {
        return cancellationConfirmed;
    }

    public boolean isTrial() {
        return isTrial;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accountId);
        dest.writeString(this.status);
        dest.writeString(this.provider);
        dest.writeStringList(this.transactionIds);
        // Each boolean travels as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isAutoRenew ? (byte) 1 : (byte) 0);
        dest.writeString(this.startedAt);
        dest.writeString(this.expiredAt);
        dest.writeString(this.canceledAt);
        dest.writeStringList(this.canceledReasons);
        dest.writeString(this.freeTrialStartedAt);
        dest.writeString(this.freeTrialExpiredAt);
        // Each nested object is written with its class name, so the reader passes that class's
        // loader. A null object is written as a null marker and reads back as null.
        dest.writeParcelable(this.plan, flags);
        dest.writeParcelable(this.payAd, flags);
        dest.writeParcelable(this.google, flags);
        dest.writeByte(this.isTrial ? (byte) 1 : (byte) 0);
        dest.writeByte(this.cancellationConfirmed ? (byte) 1 : (byte) 0);
    }

    private OmoSubscriptionCycleModel(Builder builder) {
        this.accountId = builder.accountId;
        this.status = builder.status;
        this.provider = builder.provider;
        this.transactionIds = builder.transactionIds;
        this.isAutoRenew = builder.isAutoRenew;
        this.startedAt = builder.startedAt;
        this.expiredAt = builder.expiredAt;
        this.canceledAt = builder.canceledAt;
        this.canceledReasons = builder.canceledReasons;
        this.freeTrialStartedAt = builder.freeTrialStartedAt;
        this.freeTrialExpiredAt = builder.freeTrialExpiredAt;
        this.plan = builder.plan;
        this.payAd = builder.payAd;
        this.google = builder.google;
        this.isTrial = builder.isTrial;
        this.cancellationConfirmed = builder.cancellationConfirmed;
    }

    /**
     * No constructor is declared, so callers use new Builder(). Unset booleans default to false
     * and unset objects and lists to null, and build copies all sixteen values without checks.
     */
    public static final class Builder {
        private String accountId;

        private String status;

        private String provider;

        private List<String> transactionIds;

        private boolean isAutoRenew;

        private String startedAt;

        private String expiredAt;

        private String canceledAt;

        private List<String> canceledReasons;

        private String freeTrialStartedAt;

        private String freeTrialExpiredAt;

        private OmoSubscriptionPlan plan;

        private SubscriptionCyclePayAd payAd;

        private OmoGoogle google;


        private boolean isTrial;

        private boolean cancellationConfirmed;

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder status(String status) {
            this.status = status;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder transactionIds(List<String> transactionIds) {
            this.transactionIds = transactionIds;
            return this;
        }

        public Builder isAutoRenew(boolean isAutoRenew) {
            this.isAutoRenew = isAutoRenew;
            return this;
        }

        public Builder startedAt(String startedAt) {
            this.startedAt = startedAt;
            return this;
        }

        public Builder expiredAt(String expiredAt) {
            this.expiredAt = expiredAt;
            return this;
        }

        public Builder canceledAt(String canceledAt) {
            this.canceledAt = canceledAt;
            return this;
        }

        public Builder canceledReasons(List<String> canceledReasons) {
            this.canceledReasons = canceledReasons;
            return this;
        }

        public Builder freeTrialStartedAt(String freeTrialStartedAt) {
            this.freeTrialStartedAt = freeTrialStartedAt;
            return this;
        }

        public Builder freeTrialExpiredAt(String freeTrialExpiredAt) {
            this.freeTrialExpiredAt = freeTrialExpiredAt;
            return this;
        }

        public Builder plan(OmoSubscriptionPlan plan) {
            this.plan = plan;
            return this;
        }

        public Builder payAd(SubscriptionCyclePayAd payAd) {
            this.payAd = payAd;
            return this;
        }

        public Builder google(OmoGoogle google) {
            this.google = google;
            return this;
        }

        public Builder isTrial(boolean isTrial) {
            this.isTrial = isTrial;
            return this;
        }

        public Builder cancellationConfirmed(boolean cancellationConfirmed) {
            this.cancellationConfirmed = cancellationConfirmed;
            return this;
        }

        public OmoSubscriptionCycleModel build() {
            return new OmoSubscriptionCycleModel(this);
        }
    }

    /**
     * Holds an OmoSubscriptionCycleModelCreator instance, the field Android looks up by name when
     * it unparcels this class.
     */
    public static final Parcelable.Creator<OmoSubscriptionCycleModel> CREATOR = new OmoSubscriptionCycleModelCreator();

    /**
     * Reads in writeToParcel's order. A new field must go at the same position in both methods, or
     * every later read shifts onto the wrong value.
     */
    protected OmoSubscriptionCycleModel(Parcel in) {
        this.accountId = in.readString();
        this.status = in.readString();
        this.provider = in.readString();
        this.transactionIds = in.createStringArrayList();
        this.isAutoRenew = in.readByte() != 0;
        this.startedAt = in.readString();
        this.expiredAt = in.readString();
        this.canceledAt = in.readString();
        this.canceledReasons = in.createStringArrayList();
        this.freeTrialStartedAt = in.readString();
        this.freeTrialExpiredAt = in.readString();
        // Each class's loader lets readParcelable resolve the nested class named in the parcel and
        // find its CREATOR.
        this.plan = in.readParcelable(OmoSubscriptionPlan.class.getClassLoader());
        this.payAd = in.readParcelable(SubscriptionCyclePayAd.class.getClassLoader());
        this.google = in.readParcelable(OmoGoogle.class.getClassLoader());
        this.isTrial = in.readByte() != 0;
        this.cancellationConfirmed = in.readByte() != 0;
    }

}
