/*
 * Sends one tracking event per call. It fills the current user, location, timestamp and random
 * values into a builder and hands the resulting parameters to the shared analytics object. The
 * constructor prepares a builder with fixed app, device and session values, which getEventBuilder
 * returns. send and sendVideoEvent differ only in whether video keys are included and which
 * endpoint receives the request.
 */
package com.dramenix.pixel.tracker;

import android.content.Context;
import android.location.Location;

import com.dramenix.pixel.tracker.Location.LocationHelper;

public class PixelTracker {
  public static final String TAG = "Tracker";

  private EventBuilder eventBuilder;
  private PixelTrackerAnalytics analytics;
  private Context context;

  public PixelTracker(String region, String product, String site, PixelTrackerAnalytics tracker, Context context) {
    this.analytics = tracker;
    this.context = context;
    this.eventBuilder = new EventBuilder();
    this.eventBuilder.setRegion(region);
    this.eventBuilder.setProduct(product);
    this.eventBuilder.setSite(site);
    this.eventBuilder.setPlatform(this.analytics.getPlatform());
    this.eventBuilder.setVersion(Utils.getVersion(this.context));
    this.eventBuilder.setDevice(Utils.getDeviceName(this.context));
    this.eventBuilder.setDid(Utils.getDeviceID(this.context));
    this.eventBuilder.setSession(Utils.getSession(this.context));
    this.eventBuilder.setSZ(Utils.getScreenResolution(this.context));
    this.eventBuilder.setOS(Utils.getOSVersion());
    this.eventBuilder.setDepth("0");
  }

  /**
   * Changes and returns the same builder that was passed in. A builder reused across sends, such
   * as the one from getEventBuilder, has its user, location, timestamp and random values
   * overwritten each time.
   */
  private EventBuilder fillDynamicValues(EventBuilder eventBuilder) {
    // Fill dynamic values
    eventBuilder.setUid(this.analytics.getAccount().getUID());
    eventBuilder.setGigyaId(this.analytics.getAccount().getGigyaID());

    Location location = LocationHelper.getInstance().getLocationValues();
    // With no location, both coordinates are set to null, and the getters then send them as empty
    // strings.
    eventBuilder.setLat(location == null ? null : String.valueOf(location.getLatitude()));
    eventBuilder.setLon(location == null ? null : String.valueOf(location.getLongitude()));
    eventBuilder.setTS(Utils.getTimeStamp());
    eventBuilder.setRS(Utils.getRandomNumber());

    return eventBuilder;
  }

  public EventBuilder getEventBuilder() {
    return eventBuilder;
  }

  public void send(EventBuilder eventBuilder) {
    eventBuilder = fillDynamicValues(eventBuilder);
    this.analytics.requestPixelTracker(eventBuilder.build(false));
  }

  public void sendVideoEvent(EventBuilder eventBuilder) {
    eventBuilder = fillDynamicValues(eventBuilder);
    this.analytics.requestVideoPixelTracker(eventBuilder.build(true));
  }
}
