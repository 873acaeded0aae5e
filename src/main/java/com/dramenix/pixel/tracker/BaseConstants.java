/*
 * Default pixel endpoints for page impressions and video tracking, both built on the app's server
 * URL.
 */
package com.dramenix.pixel.tracker;

import com.dramenix.data.AppParams;

public class BaseConstants {
  public static final String DEFAULT_TRACKER_URL = AppParams.SERVER_URL + "pixel/imp/1x1.gif";
  public static final String DEFAULT_VIDEO_TRACKER_URL = AppParams.SERVER_URL + "pixel/vtrk/1x1.gif";
}
