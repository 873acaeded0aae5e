/*
 * Parameter names the pixel endpoint receives; EventBuilder.build uses them as the request keys.
 * Changing a value changes the name of the query parameter that is sent. Most names are the
 * upper-case field name. A few are shortened, such as PROD for product and SESS for session, and
 * the four video keys use hyphens.
 */
package com.dramenix.pixel.tracker;

public class EventField {

  /**
   * The class holds only constants; this public constructor creates an object with no state.
   */
  public EventField() {
  }

  public static final String KEY_REGION = "REGION";
  public static final String KEY_PRODUCT = "PROD";
  public static final String KEY_CAT = "CAT";
  public static final String KEY_SITE = "SITE";
  public static final String KEY_CH = "CH";
  public static final String KEY_SECTION = "SECTION";
  public static final String KEY_SUBSECT = "SUBSECT";
  public static final String KEY_SUBSUBSECT = "SUBSUBSECT";
  public static final String KEY_AUTH = "AUTH";
  public static final String KEY_ISSUEID = "ISSUEID";
  public static final String KEY_MENU = "MENU";
  public static final String KEY_MEDIA = "MEDIA";
  public static final String KEY_CONTENT = "CONTENT";
  public static final String KEY_CID = "CID";
  public static final String KEY_TITLE = "TITLE";
  public static final String KEY_NEWS = "NEWS";
  public static final String KEY_EDM = "EDM";
  public static final String KEY_ACTION = "ACTION";
  public static final String KEY_PLATFORM = "PLATFORM";
  public static final String KEY_VERSION = "VERSION";
  public static final String KEY_DEVICE = "DEVICE";
  public static final String KEY_DID = "DID";
  public static final String KEY_DEPTH = "DEPTH";
  public static final String KEY_UID = "UID";
  public static final String KEY_GIGYAID = "GIGYAID";
  public static final String KEY_SESS = "SESS";
  public static final String KEY_LAT = "LAT";
  public static final String KEY_LON = "LON";
  public static final String KEY_TS = "TS";
  public static final String KEY_RS = "RS";
  public static final String KEY_SZ = "SZ";
  public static final String KEY_OS = "OS";
  /**
   * The four video keys are sent only when build is called with true.
   */
  public static final String KEY_VIDEO_LENGTH = "VIDEO-LENGTH";
  public static final String KEY_VIDEO_DURATION = "VIDEO-DURATION";
  public static final String KEY_VIDEO_PLAYID = "VIDEO-PLAYID";
  public static final String KEY_VIDEO_PATH = "VIDEO-PATH";
}
