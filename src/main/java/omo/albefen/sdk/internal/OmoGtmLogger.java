/*
 * Static pass-through to the AnalyticsTracker singleton for five campaign values: source, medium,
 * name, term and content. Each setter and getter calls getInstance on every use and keeps no state
 * of its own, so a value set here is read back from the tracker.
 */
package omo.albefen.sdk.internal;

public class OmoGtmLogger {
    /**
     * Values are passed on unchanged, null included; how they are stored is up to
     * AnalyticsTracker.
     */
    public static void setCampaignSource(String campaignSource) {
        AnalyticsTracker.getInstance().setCampaignSource(campaignSource);

    }

    public static void setCampaignMedium(String campaignMedium) {
        AnalyticsTracker.getInstance().setCampaignMedium(campaignMedium);
    }

    public static void setCampaignName(String campaignName) {
        AnalyticsTracker.getInstance().setCampaignName(campaignName);
    }

    public static void setCampaignTerm(String campaignTerm) {
        AnalyticsTracker.getInstance().setCampaignTerm(campaignTerm);
    }

    public static void setCampaignContent(String campaignContent) {
        AnalyticsTracker.getInstance().setCampaignContent(campaignContent);
    }

    public static String getCampaignSource() {
        return AnalyticsTracker.getInstance().getCampaignSource();

    }

    public static String getCampaignMedium() {
        return AnalyticsTracker.getInstance().getCampaignMedium();
    }

    public static String getCampaignName() {
        return AnalyticsTracker.getInstance().getCampaignName();
    }

    public static String getCampaignTerm() {
        return AnalyticsTracker.getInstance().getCampaignTerm();
    }

    public static String getCampaignContent() {
        return AnalyticsTracker.getInstance().getCampaignContent();
    }
}
