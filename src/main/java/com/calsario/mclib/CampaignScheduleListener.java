package com.calsario.mclib;

/**
 * Asked by CampaignSchedule to show a campaign's button; the answer tells whether it was shown,
 * which is what counts towards the campaign's daily show limit.
 */
public interface CampaignScheduleListener {

    boolean onStartDisplayButtonNotify(CouponCampaign campaign);
}
