/*
 * Carries paywall settings from JSON: Gson maps snake_case keys such as paywall_title onto private
 * fields, and each getter returns its field unchanged. The boolean enable stays false when its key
 * is absent, so the paywall then reads as disabled.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.google.gson.annotations.SerializedName;

public class Paywall {

    /**
     * Inverts isEnable so callers can test the off state directly, with no state of its own.
     */
    public boolean disable() {
        return !isEnable();
    }

    public boolean isEnable() {
        return enable;
    }

    public String getButtonString() {
        return buttonString;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getSubscriptionTitle() {
        return subscriptionTitle;
    }

    public String getSubscriptionDescription() {
        return subscriptionDescription;
    }

    public String getSubscriptionButton() {
        return subscriptionButton;
    }

    public String getSubscriptionVideoTitle() {
        return subscriptionVideoTitle;
    }

    /**
     * The key is enable_paywall, not enable, so the JSON must use that exact name.
     */
    @SerializedName("enable_paywall")
    private boolean enable;

    @SerializedName("paywall_button")
    private String buttonString;

    @SerializedName("paywall_title")
    private String title;

    @SerializedName("paywall_description")
    private String description;

    @SerializedName("paywall_video_title")
    private String videoTitle;

    /**
     * Kept as a raw string; nothing in this class parses it.
     */
    @SerializedName("meter")
    private String meter;

    @SerializedName("subscription_title")
    private String subscriptionTitle;

    @SerializedName("subscription_description")
    private String subscriptionDescription;

    @SerializedName("subscription_button")
    private String subscriptionButton;

    @SerializedName("subscription_video_title")
    private String subscriptionVideoTitle;

    public String getMeter() {
        return meter;
    }
}
