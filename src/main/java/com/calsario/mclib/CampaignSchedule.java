/*
 * Schedules coupon campaigns as FirebaseJobDispatcher jobs that run CampaignService, each carrying
 * the campaign serialized as JSON under the key "obj". init must run first, because without a
 * dispatcher scheduleCampaign builds nothing and no job is queued. addCampaignList sorts the
 * campaigns active today into those inside their daily time window now, which are queued back to
 * back from the current moment, and those whose window opens later today, which are queued from
 * their own start time. shouldStartTheDisplayAnimateButton is called per campaign. It applies the
 * daily show limit and the close cooldown recorded in campaignStates, notifies the listener, and
 * schedules the same campaign again.
 */
package com.calsario.mclib;

import android.content.Context;
import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Trigger;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Single shared instance, so the dispatcher, the campaign list and the per-campaign state are the
 * same for every caller in the process.
 */
public class CampaignSchedule {

    private FirebaseJobDispatcher jobDispatcher;
    private static CampaignSchedule instance;
    private ArrayList<CouponCampaign> campaigns;
    private CampaignScheduleListener listener;
    /**
     * Keyed by campaignId; each inner map may hold "showTime" (Integer count), "lastShowTime" and
     * "closeButtonTime" (Date). It is created lazily by shouldStartTheDisplayAnimateButton.
     */
    private Map<String,Map<String,Object>> campaignStates;

    /**
     * Turns an absolute date into a whole-second delay from now and gives the job a 25-second
     * window. For example, a date 90.4 s ahead gives diffTime 90 and a window of 90 to 115 s.
     * Math.abs keeps the delay non-negative.
     */
    private void scheduleCampaign(Date date, CouponCampaign campaign){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int diffTime = (int) (Math.abs(calendar.getTimeInMillis() - System.currentTimeMillis()) / 1000);
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("obj",gson.toJson(campaign));
        if (jobDispatcher != null){
            Job mJob = jobDispatcher.newJobBuilder()
                    // the JobService that will be called
                    .setService(CampaignService.class)
                    .setTrigger(Trigger.executionWindow(
                            diffTime,
                            diffTime + 25))
                    .setExtras(bundle)
                    .build();

            // Schedule the Job with the dispatcher
            jobDispatcher.mustSchedule(mJob);
        }
    }

    /**
     * Keeps only campaigns whose date range includes now, with both ends inclusive. It then moves
     * each one's startTime and endTime onto today's date, keeping the clock time. With a window of
     * 09:00–18:00, now at 12:00 goes to the immediate queue, 08:00 goes to the later queue, and
     * 19:00 goes to neither. The rebased times overwrite the campaign's fields, and later range
     * checks rely on them. A ParseException from the reparse is passed to the caller.
     */
    private void scheduleCampaigns() throws ParseException {
        ArrayList<CouponCampaign> fireImmediateCampaign = new ArrayList<>();
        ArrayList<CouponCampaign> fireOnWheelCampaign = new ArrayList<>();
        SimpleDateFormat simpleDateFormatMMddyyyy = new SimpleDateFormat("MM/dd/yyyy");
        SimpleDateFormat simpleDateFormatHHmmss = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
        for (CouponCampaign campaign : campaigns){
            Date currentDate = new Date();
            if ((campaign.startDate.before(currentDate) && campaign.endDate.after(currentDate)) || campaign.startDate.equals(currentDate) || campaign.endDate.equals(currentDate)){
                String currentDateMMddyyyy = simpleDateFormatMMddyyyy.format(currentDate);
                String startTimeStr = simpleDateFormatHHmmss.format(campaign.startTime);
                String endTimeStr = simpleDateFormatHHmmss.format(campaign.endTime);
                Date tmpStartTime = simpleDateFormat.parse(currentDateMMddyyyy + " " + startTimeStr);
                Date tmpEndTime = simpleDateFormat.parse(currentDateMMddyyyy + " " + endTimeStr);
                campaign.setStartTime(tmpStartTime);
                campaign.setEndTime(tmpEndTime);
                if ((campaign.startTime.before(currentDate) && campaign.endTime.after(currentDate)) || campaign.startTime.equals(currentDate) || campaign.endTime.equals(currentDate)){
                    fireImmediateCampaign.add(campaign);
                }else if (campaign.startTime.after(currentDate)) {
                    fireOnWheelCampaign.add(campaign);
                }
            }
        }
        scheduleQueue(fireImmediateCampaign, new Date());
        scheduleQueue(fireOnWheelCampaign, null);
    }

    /**
     * A non-null fireEarlierThan puts jobs at consecutive offsets from that moment. A null value
     * uses each campaign's own startTime and skips campaigns that have already started. After
     * every scheduled campaign the offset grows by its ttl plus a fixed 20201. For example, ttls
     * of 30 and 60 in the immediate queue give jobs at now and at now + 20231 s.
     */
    private void scheduleQueue(ArrayList<CouponCampaign> fireQueue, Date fireEarlierThan){
        long secondDiff = 0;
        if (fireQueue != null && fireQueue.size() > 0){
            for (CouponCampaign campaign : fireQueue){
                // campaigns that have started since they were queued are skipped and take no delay slot
                boolean campaignNotStarted = (fireEarlierThan == null && (campaign.startTime.after(new Date()) || campaign.startTime.equals(new Date())));
                if (fireEarlierThan != null || campaignNotStarted){
                    if (fireEarlierThan != null){
                        Date newDate = new Date(fireEarlierThan.getTime() + secondDiff * 1000);
                        scheduleCampaign(newDate, campaign);
                    }
                    else{
                        Date newDate = new Date(campaign.startTime.getTime() + secondDiff);
                        scheduleCampaign(newDate, campaign);
                    }
                    secondDiff += campaign.getTtl().longValue() + 20200 + 1;
                }
            }
        }
    }

    /**
     * Lazily created on the first call, then reused.
     */
    public static CampaignSchedule getInstance(){
        if (instance == null){
            instance = new CampaignSchedule();
        }
        return instance;
    }

    /**
     * Replaces the list and schedules it. Jobs that were already scheduled stay in place unless
     * cancelAllCampaignSchedule is called.
     */
    public void addCampaignList(ArrayList<CouponCampaign> campaigns) throws ParseException {
        this.campaigns = campaigns;
        scheduleCampaigns();
    }

    /**
     * Does nothing before init.
     */
    public void cancelAllCampaignSchedule(){
        if (jobDispatcher != null){
            jobDispatcher.cancelAll();
        }
    }

    /**
     * Does nothing until shouldStartTheDisplayAnimateButton has created campaignStates. Otherwise
     * it stamps the close time for the campaign, creating its state map if needed.
     */
    public void fireCampaignActionCloseWithId(String campaignId){
        if (campaignStates == null){
            return;
        }
        Map<String,Object> state = campaignStates.get(campaignId);
        Date currentTime = new Date();
        if (state == null){
            Map<String,Object> newState = new HashMap<>();
            newState.put("closeButtonTime", currentTime);
            campaignStates.put(campaignId,newState);
        }else{
            state.put("closeButtonTime",currentTime);
        }
    }

    public void init(Context context){
        jobDispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }

    public void setCampaignScheduleListener(CampaignScheduleListener listener){
        this.listener = listener;
    }

    public void shouldStartTheDisplayAnimateButton(CouponCampaign campaign){
        Date now = new Date();
        if (campaignStates == null){
            campaignStates = new HashMap<>();
        }
        Map<String,Object> state = campaignStates.get(campaign.campaignId);
        Integer showTime = 0;
        if (state != null){
            showTime = (Integer) state.get("showTime");
            if (showTime == null){
                showTime = 0;
            }
        }

        // Carries on if today's count is under the limit, the limit is -1 (no limit), or the
        // campaign has no state yet. Otherwise the count is reset only when the last show is over
        // 24 h old: 25 h ago gives -90,000,000 ms, which is below -86,400,000, so the count
        // resets. Any newer show makes the method return.
        if ((showTime < campaign.showTime.intValue()) || (campaign.showTime.intValue() == -1 || state == null)){

        }else{
            // Present whenever the count has reached the limit, because "lastShowTime" and
            // "showTime" are always written together.
            Date lastShowTime = (Date) state.get("lastShowTime");
            long timeInterval = ((lastShowTime.getTime() - now.getTime()));
            if (timeInterval < -24 * 60 * 60 * 1000){
                state.put("showTime",0);
                showTime = 0;
            }else{
                return;
            }
        }
        if (campaigns == null){
            return;
        }
        // The next run waits for the sum of the ttls of all campaigns inside their window now,
        // plus 10 s. Two active campaigns with ttls 30 and 45 give 85 s.
        long scheduleDelayInterval = 0;
        for (CouponCampaign scheduledCampaign : campaigns){
            if ((scheduledCampaign.startTime.before(now) && scheduledCampaign.endTime.after(now)) || scheduledCampaign.startTime.equals(now) || scheduledCampaign.endTime.equals(now)){
                scheduleDelayInterval += (long) scheduledCampaign.getTtl().doubleValue();
            }
        }
        scheduleDelayInterval += 10;

        if (campaign != null && campaign.endTime.after(now)){
            if (listener != null){
                Date closeButtonTime = state == null ? null : (Date) state.get("closeButtonTime");
                // A negative number of milliseconds since the last close, or 0 if the campaign was
                // never closed.
                double controlCloseButtonInterval = closeButtonTime == null ? 0 :(closeButtonTime.getTime() - now.getTime());
                // Notifies only if the campaign was never closed or was closed longer ago than
                // hiddenTimeWhenClose, which is compared directly to the millisecond gap. With
                // 5000, a close 6000 ms ago gives -6000 < -5000, so it notifies.
                if (controlCloseButtonInterval < - campaign.getHiddenTimeWhenClose().doubleValue() || controlCloseButtonInterval == 0){
                    // The listener's answer says whether the button was shown. Only a shown button
                    // updates lastShowTime and the count. A campaign not yet tracked still gets a
                    // state map, which is empty if the button was not shown.
                    boolean isShowMenu = listener.onStartDisplayButtonNotify(campaign);
                    if (state == null){
                        Map<String,Object> newState = new HashMap<>();
                        if (isShowMenu){
                            newState.put("lastShowTime",now);
                            newState.put("showTime",showTime + 1);
                        }
                        campaignStates.put(campaign.campaignId,newState);
                    }else{
                        if (isShowMenu){
                            state.put("lastShowTime",now);
                            state.put("showTime",showTime + 1);
                        }
                    }
                }
            }
            // Schedules the campaign again whether or not a listener is set, so the chain keeps
            // going until endTime passes.
            Date reSchedule = new Date(now.getTime() + scheduleDelayInterval * 1000);
            scheduleCampaign(reSchedule, campaign);
        }
    }
}
