package com.dramenix.pixel.tracker;

/**
 * Fallback pixel endpoints that PixelTrackerAnalytics uses when no URL has been set.
 */
public class BaseConstants {
  public static final String DEFAULT_TRACKER_URL = "http://imp.pixel.example/1x1.gif";
  public static final String DEFAULT_VIDEO_TRACKER_URL = "http://vtrk.pixel.example/1x1.gif";
}
