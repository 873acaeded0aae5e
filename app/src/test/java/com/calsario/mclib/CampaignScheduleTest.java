package com.calsario.mclib;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zalnodex.AppTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class CampaignScheduleTest {

    @Test
    public void aCampaignRunningTodayWhoseWindowOpensLaterTodayStartsWhenItOpens() throws Exception {
        Calendar now = Calendar.getInstance();
        Calendar start = (Calendar) now.clone();
        start.add(Calendar.MINUTE, 1);
        Calendar end = (Calendar) now.clone();
        end.add(Calendar.MINUTE, 2);
        // The window is a clock time of today, so it must not run past midnight.
        assumeTrue(end.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR));
        CouponCampaign campaign = new CouponCampaign();
        campaign.setCampaignId("later-today");
        campaign.setStartDate(new Date(now.getTimeInMillis() - 86_400_000L));
        campaign.setEndDate(new Date(now.getTimeInMillis() + 86_400_000L));
        campaign.setStartTime(start.getTime());
        campaign.setEndTime(end.getTime());
        campaign.setTtl(5);

        Application app = RuntimeEnvironment.getApplication();
        CampaignSchedule.getInstance().init(app);
        CampaignSchedule.getInstance().addCampaignList(new ArrayList<>(Collections.singletonList(campaign)));
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));

        Intent job;
        do {
            job = shadowOf(app).getNextStartedService();
        } while (job != null && (job.getComponent() == null || !CampaignService.class.getName().equals(job.getComponent().getClassName())));
        assertNotNull(job);
        assertTrue(job.getStringExtra("obj"), job.getStringExtra("obj").contains("\"later-today\""));
    }
}
