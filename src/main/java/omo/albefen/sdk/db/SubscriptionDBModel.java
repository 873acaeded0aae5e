/*
 * Realm-persisted record of one subscription plan, keyed by planId, with a plain getter and setter
 * for each field and no validation.
 */
package omo.albefen.sdk.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class SubscriptionDBModel extends RealmObject {
    /**
     * Realm primary key, so there is at most one stored row per planId.
     */
    @PrimaryKey
    private String planId;
    private String planName;
    /**
     * Trial start and end are kept as raw strings; nothing here parses or orders them.
     */
    private String trialStartAt;
    private String trialEndAt;
    private int price;


    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getTrialStartAt() {
        return trialStartAt;
    }

    public void setTrialStartAt(String trialStartAt) {
        this.trialStartAt = trialStartAt;
    }

    public String getTrialEndAt() {
        return trialEndAt;
    }

    public void setTrialEndAt(String trialEndAt) {
        this.trialEndAt = trialEndAt;
    }

}
