package omo.albefen.sdk.internal;

import android.content.Context;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;

/**
 * Sends the SDK's screen views and events to the app's Tag Manager data layer, with the campaign
 * fields and the login state. Nothing is sent before init has given it a context.
 */
final class AnalyticsTracker implements IGtmLogger {

    private static AnalyticsTracker instance;

    private DataLayer dataLayer;
    private boolean loggedIn;
    private String campaignSource;
    private String campaignMedium;
    private String campaignName;
    private String campaignTerm;
    private String campaignContent;

    private AnalyticsTracker() {
    }

    static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    void init(Context context) {
        dataLayer = TagManager.getInstance(context).getDataLayer();
    }

    void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    @Override
    public void logeEvents(GtmEvent event) {
        if (dataLayer == null) return;
        dataLayer.pushEvent("omoEvent", DataLayer.mapOf(
                "trackingItem", event.getTrackingItem(),
                "eventCategory", event.getCategory(),
                "eventAction", event.getAction(),
                "eventLabel", event.getLabel(),
                "screenName", event.getScreenName(),
                "loginStatus", loggedIn ? "login" : "guest",
                "campaignSource", campaignSource,
                "campaignMedium", campaignMedium,
                "campaignName", campaignName,
                "campaignTerm", campaignTerm,
                "campaignContent", campaignContent));
    }

    @Override
    public void logPage(String page) {
        if (dataLayer == null) return;
        dataLayer.pushEvent("omoScreenView", DataLayer.mapOf(
                "screenName", page,
                "loginStatus", loggedIn ? "login" : "guest",
                "campaignSource", campaignSource,
                "campaignMedium", campaignMedium,
                "campaignName", campaignName,
                "campaignTerm", campaignTerm,
                "campaignContent", campaignContent));
    }

    String getCampaignSource() {
        return campaignSource;
    }

    void setCampaignSource(String campaignSource) {
        this.campaignSource = campaignSource;
    }

    String getCampaignMedium() {
        return campaignMedium;
    }

    void setCampaignMedium(String campaignMedium) {
        this.campaignMedium = campaignMedium;
    }

    String getCampaignName() {
        return campaignName;
    }

    void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    String getCampaignTerm() {
        return campaignTerm;
    }

    void setCampaignTerm(String campaignTerm) {
        this.campaignTerm = campaignTerm;
    }

    String getCampaignContent() {
        return campaignContent;
    }

    void setCampaignContent(String campaignContent) {
        this.campaignContent = campaignContent;
    }
}
