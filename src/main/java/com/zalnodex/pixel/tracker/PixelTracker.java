/*
 * Holds the settings of one tracker and the values read once at construction. It copies them into
 * a fresh EventBuilder on each newEventBuilder call, and on send fills in the per-request values
 * before passing itself to the analytics object. Calls need the order newEventBuilder, optional
 * setters on the returned builder, then send. Both send and getRequestParams use whichever builder
 * newEventBuilder created last, and when enabled is false, send does nothing.
 */
package com.zalnodex.pixel.tracker;

import android.content.Context;

import com.loopj.android.http.RequestParams;

public class PixelTracker {

    public static final String TAG = "Tracker";
    public static final int TYPE_PAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_EVENT = 3;

    private int trackerType;
    private PixelTrackerAnalytics analytics;
    private Context context;

    private String region;
    private String product;
    private String site;
    private String platform;
    private String version;
    private String screenResolution;
    private String osVersion;
    private String ngsDeviceId;
    private String deviceId;
    private String deviceName;
    private String session;

    private String requestUrl;
    private EventBuilder eventBuilder;
    private boolean enabled;

    /**
     * Device and app values come from Utils here, once, so every builder this tracker creates
     * reuses the same version, screen size, device ids and session string.
     */
    public PixelTracker(Context context, PixelTrackerAnalytics analytics, int trackerType, String requestUrl, boolean enabled, String region,
                        String product, String site) {
        this.context = context;
        this.analytics = analytics;
        this.trackerType = trackerType;
        this.requestUrl = requestUrl;
        this.enabled = enabled;
        this.region = region;
        this.product = product;
        this.site = site;
        this.platform = Utils.getPlatform();
        this.version = Utils.getVersion(context);
        this.screenResolution = Utils.getScreenResolution(context);
        this.osVersion = Utils.getOSVersion();
        this.ngsDeviceId = Utils.getNgsDeviceID(context); // nudid
        this.deviceId = Utils.getDeviceID(context); // did
        this.deviceName = Utils.getDeviceName();
        this.session = Utils.getSession(context); // sess
    }

    /**
     * Overwrites the listed builder fields, so values a caller set for them are replaced. It needs
     * newEventBuilder to have run first, since eventBuilder starts null, and it dereferences
     * getAccount() without a null check.
     */
    private void populateEventBuilder() {
        eventBuilder.setOMOProfileId(getPixelTrackerAnalytics().getAccount().getOMOProfileId());
        eventBuilder.setOMOAccountId(getPixelTrackerAnalytics().getAccount().getOMOAccountId());
        eventBuilder.setAdid(getPixelTrackerAnalytics().getAdid());
        eventBuilder.setBlk(getPixelTrackerAnalytics().getBlk());

        eventBuilder.setLat(Utils.getLatitude(getPixelTrackerAnalytics().getLocation()));
        eventBuilder.setLon(Utils.getLongitude(getPixelTrackerAnalytics().getLocation()));
        eventBuilder.setFbId(Utils.getFacebookId());
        eventBuilder.setWifi(Utils.getIsUsingWifi(context));
        eventBuilder.setBt(Utils.getIsBlueToothOn(context));
        eventBuilder.setBat(Utils.getBatteryLevel(context));
        eventBuilder.setTS(Utils.getTimeStamp());
        eventBuilder.setRS(Utils.getRandomNumber());
    }

    @Deprecated
    public EventBuilder getEventBuilder() {
        return eventBuilder;
    }

    public PixelTrackerAnalytics getPixelTrackerAnalytics() {
        return analytics;
    }

    /**
     * Builds anew on each call from the current builder, so the result reflects the values filled
     * in by send.
     */
    public RequestParams getRequestParams() {
        return eventBuilder.build();
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public int getTrackerType() {
        return trackerType;
    }

    @Deprecated
    public EventBuilder initEventBuilder() {
        return newEventBuilder();
    }

    /**
     * Replaces any earlier builder, so a builder obtained before this call is no longer the one
     * that send and getRequestParams read. The new builder's custom event list is left null.
     */
    public EventBuilder newEventBuilder() {
        eventBuilder = new EventBuilder();

        eventBuilder.setTrackerType(trackerType);
        eventBuilder.setRegion(region);
        eventBuilder.setProduct(product);
        eventBuilder.setSite(site);
        eventBuilder.setPlatform(platform);
        eventBuilder.setVersion(version);
        eventBuilder.setSZ(screenResolution);
        eventBuilder.setOS(osVersion);
        eventBuilder.setNudid(ngsDeviceId);
        eventBuilder.setDid(deviceId);
        eventBuilder.setDevice(deviceName);
        eventBuilder.setSession(session);

        return eventBuilder;
    }

    /**
     * The builder is populated only when enabled, right before analytics.requestPixelTracker
     * receives this tracker, which can then read getRequestUrl and getRequestParams.
     */
    public void send() {
        if (enabled) {
            populateEventBuilder();

            analytics.requestPixelTracker(this);
        }
    }

    /**
     * Affects only later send calls and returns this for chaining.
     */
    public PixelTracker setEnable(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public PixelTracker setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

}
