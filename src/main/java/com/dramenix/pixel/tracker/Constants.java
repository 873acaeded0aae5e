package com.dramenix.pixel.tracker;

/**
 * Inherits the default URLs, so Constants.DEFAULT_TRACKER_URL resolves to the BaseConstants value.
 */
public class Constants extends BaseConstants {
  public static final String TRACKER_URL_PRODUCTION = "http://imp.pixel.example/1x1.gif";
  public static final String VIDEO_TRACKER_URL_PRODUCTION = "http://vtrk.pixel.example/1x1.gif";
  public static final String TRACKER_URL_DEVELOPMENT = "http://dev.imp.pixel.example/1x1.gif";
  public static final String VIDEO_TRACKER_URL_DEVELOPMENT = "http://dev.vtrk.pixel.example/1x1.gif";

  public static final String PLATFORM_TABLET      = "TABLET";
  public static final String PLATFORM_ANDROID      = "ANDROID";
  /**
   * Used by PixelTrackerAnalytics.getPlatform when no platform was set.
   */
  public static final String DEFAULT_PLATFORM = PLATFORM_ANDROID;
}
