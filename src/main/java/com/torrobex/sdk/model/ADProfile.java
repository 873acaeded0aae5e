package com.torrobex.sdk.model;

import com.torrobex.sdk.tracking.TrackEvent;

/**
 * One ad as the ad server describes it: its id, campaign and format.
 */
public class ADProfile {
    final String id;
    final String campaignId;
    final int adType;

    public ADProfile(String id, String campaignId, int adType) {
        this.id = id;
        this.campaignId = campaignId;
        this.adType = adType;
    }

    public String getId() {
        return id;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public int getAdType() {
        return adType;
    }

    /** The query of a tracking report of this ad. */
    public String buildTrackParams(String position, TrackEvent event) {
        return "id=" + id + "&campaign=" + campaignId + "&pos=" + position + "&event=" + event.name().toLowerCase();
    }
}
