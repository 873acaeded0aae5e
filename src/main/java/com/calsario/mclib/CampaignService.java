package com.calsario.mclib;

import android.os.Bundle;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.gson.Gson;

/**
 * Runs a campaign job scheduled by CampaignSchedule: the campaign comes back from its Gson JSON
 * under the extra "obj" and is handed to CampaignSchedule, which decides whether to show it and
 * schedules the next run.
 */
public class CampaignService extends JobService {

    @Override
    public boolean onStartJob(JobParameters job) {
        Bundle extras = job.getExtras();
        if (extras != null && extras.getString("obj") != null) {
            CouponCampaign campaign = new Gson().fromJson(extras.getString("obj"), CouponCampaign.class);
            CampaignSchedule.getInstance().shouldStartTheDisplayAnimateButton(campaign);
        }
        // The work is done here, so nothing is left running.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }
}
