/*
 * Adds production and development endpoint variants, where development inserts "dev/" before the
 * path. The inherited defaults equal the production URLs. Also defines platform names, with
 * DEFAULT_PLATFORM set to ANDROID.
 */
package com.dramenix.pixel.tracker;

import com.dramenix.data.AppParams;

public class Constants extends BaseConstants {
  public static final String TRACKER_URL_PRODUCTION = AppParams.SERVER_URL + "pixel/imp/1x1.gif";
  public static final String VIDEO_TRACKER_URL_PRODUCTION = AppParams.SERVER_URL + "pixel/vtrk/1x1.gif";
  public static final String TRACKER_URL_DEVELOPMENT = AppParams.SERVER_URL + "pixel/dev/imp/1x1.gif";
  public static final String VIDEO_TRACKER_URL_DEVELOPMENT = AppParams.SERVER_URL + "pixel/dev/vtrk/1x1.gif";

  public static final String PLATFORM_TABLET      = "TABLET";
  public static final String PLATFORM_ANDROID      = "ANDROID";
  public static final String DEFAULT_PLATFORM = PLATFORM_ANDROID;
}
