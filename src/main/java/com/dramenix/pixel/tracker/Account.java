/*
 * Holds the identifiers a pixel tracker reports for the user and caches each one in a field. Four
 * values live in one private SharedPreferences file. Their getters read that file only while the
 * cached field is null. Their setters commit to the file first and then refresh the cache, so the
 * next getter returns the new value without reading preferences. The device ID is not stored in
 * preferences; it comes from Utils on first use. getUID chooses between the NGS user ID and the
 * device ID.
 */
package com.dramenix.pixel.tracker;

import android.content.Context;
import android.content.SharedPreferences;

public class Account {
  public static final String PREFERENCE_KEY = "PixelTrackerAccount";
  public static final String PREFERENCE_KEY_GIGYA = "Gigya";
  public static final String PREFERENCE_KEY_NGS = "Ngs";
  public static final String PREFERENCE_KEY_NXTU_COOKIE = "Nxtu";
  public static final String PREFERENCE_KEY_IP_UA = "Ipua";

  private Context context;
  private String gigyaId;
  private String ngsUserId;
  private String deviceId;
  private String nxtuCookie;
  private String ipua;

  public Account(Context context) {
    this.context = context;
  }

  /**
   * Prefers the NGS user ID and falls back to the device ID, so with no NGS ID saved the device ID
   * is returned. It returns null only when both are null.
   */
  public String getUID() {
    if(getNGSUserID() != null) {
      return getNGSUserID();
    } else if(getDeviceID() != null) {
      return getDeviceID();
    }

    return null;
  }

  // Gigya Account ID
  public String getGigyaID() {
    // A missing preference leaves the field null, so every call reads preferences again until a
    // value is saved.
    if(gigyaId == null)
      gigyaId = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE).getString(PREFERENCE_KEY_GIGYA, null);

    return gigyaId;
  }

  public void setGigyaID(String value) {
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
    // Save to SharedPreferences
    preferences.edit().putString(PREFERENCE_KEY_GIGYA, value).commit();

    // commit() runs before the field is assigned, so the cache is updated only after the write
    // call returns.
    gigyaId = value;
  }

  // NGS User ID
  public String getNGSUserID() {
    if(ngsUserId == null)
      ngsUserId = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE).getString(PREFERENCE_KEY_NGS, null);

    return ngsUserId;
  }

  public void setNGSUserID(String value) {
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
    // Save to SharedPreferences
    preferences.edit().putString(PREFERENCE_KEY_NGS, value).commit();

    this.ngsUserId = value;
  }

  // Device ID
  public String getDeviceID() {
    // Taken from Utils on the first call and then kept for the lifetime of this object.
    if(deviceId == null)
      deviceId = Utils.getDeviceID(context);

    return deviceId;
  }

  // Nxtu Cookie
  public String getNxtuCookie() {
    if(nxtuCookie == null)
      nxtuCookie = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE).getString(PREFERENCE_KEY_NXTU_COOKIE, null);

    return nxtuCookie;
  }

  public void setNxtuCookie(String value) {
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
    // Save to SharedPreferences
    preferences.edit().putString(PREFERENCE_KEY_NXTU_COOKIE, value).commit();

    this.nxtuCookie = value;
  }

  // IP_UA
  public String getIPUA() {
    if(ipua == null)
      ipua = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE).getString(PREFERENCE_KEY_IP_UA, null);

    return ipua;
  }

  public void setIPUA(String value) {
    SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
    // Save to SharedPreferences
    preferences.edit().putString(PREFERENCE_KEY_IP_UA, value).commit();

    this.ipua = value;
  }
}
