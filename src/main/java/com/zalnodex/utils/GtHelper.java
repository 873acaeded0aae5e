/*
 * Builds hex-encoded request values. getGTValue encodes a JSON object holding the device location
 * and device ID, and getKValue encodes "ADAILY," followed by the current time in milliseconds. A
 * lazily created singleton owns one GtInfo, which init creates with the device ID and getGtInfo
 * refreshes with the latest location. If init has not run, gtInfo is null and getGTValue returns
 * null through its catch. serviceUpdate sets the enabled flag from the startup config.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.location.Location;
import android.util.Log;

import com.zalnodex.config.Constants;
import com.zalnodex.manager.NxLocationManager;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GtHelper { // Mother Lode - APP: gt values

    /* metadata fields */
    private final static String LONGITUDE = "lng";
    private final static String LATITUDE = "lat";
    private final static String DEVICE_TOKEN = "udid";
    private static GtHelper instance = null;
    private GtInfo gtInfo;
    private boolean enabled;

    public static GtHelper getInstance() {

        if (instance == null) {
            instance = new GtHelper();
        }
        return instance;
    }

    /**
     * Returns null if any step throws. Otherwise the result has two lowercase hex characters for
     * each UTF-8 byte of the JSON.
     */
    public String getGTValue() {
        String gtInfoJson = null;
        String gtInfoHexString = null;
        try {

            gtInfoJson = GtHelper.getInstance().getGtInfo().toJson();

            if (Constants.KEEP_LOG) {
                Log.v("GeoManager", "getGtInfo() @ gtInfoJson=" + gtInfoJson);
            }

            gtInfoHexString = toHexString(gtInfoJson);

        } catch (Exception e) {
            Log.w("GeoManager", "GtHelper gtInfo encrypt error", e);
        }
        return gtInfoHexString;
    }


    public GtInfo getGtInfo() {
        String lon = null, lat = null;
        // With no location, lon and lat stay null, so toJson leaves them out and the JSON may hold
        // only udid.
        Location location = NxLocationManager.getInstance().getLocationValues();

        if (location != null) {
            lon = String.valueOf(location.getLongitude());
            lat = String.valueOf(location.getLatitude());
        }

        gtInfo.setLon(lon);
        gtInfo.setLat(lat);
        gtInfo.setTimeStamp(com.zalnodex.pixel.tracker.Utils.getTimeStamp());

        return gtInfo;
    }


    /**
     * Example: "ADAILY,5" encodes to "414441494c592c35". The UTF-8 encoding used here cannot fail
     * in practice, so "" is returned only in the unlikely case that it throws.
     */
    public String getKValue() {
        String hrefValue;
        try {
            hrefValue = "ADAILY," + getTimeStamp();
            return toHexString(hrefValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public String getTimeStamp() {
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    public void init(Context context) {
        gtInfo = new GtInfo();
        gtInfo.setUdidOf1x1(com.zalnodex.pixel.tracker.Utils.getDeviceID(context));
    }

    public boolean isEnable() {
        return enabled;
    }

    /**
     * Missing startUpModel, service or gt objects leave enabled true. Boolean.parseBoolean returns
     * false for anything other than "true" in any case, including a null enable value.
     */
    public void serviceUpdate(StartUpModel startUpModel) {

        enabled = true;
        try {
            enabled = Boolean.parseBoolean(startUpModel.service.gt.enable);

        } catch (NullPointerException e) {
            enabled = true;
        }
    }

    public void setGtInfo(GtInfo gtInfo) {
        this.gtInfo = gtInfo;
    }

    public String toHexString(String inMsg) throws Exception {
        return toHexString(inMsg.getBytes("UTF-8"));
    }

    /**
     * The mask b & 0xff makes a byte unsigned, so -1 becomes "ff" rather than a sign-extended
     * value, and %02x pads single digits, so 10 becomes "0a".
     */
    public String toHexString(byte[] inBuffer) throws Exception {

        StringBuilder sb = new StringBuilder(inBuffer.length * 2);

        /* Create Hex Data from inBuffer */

        for (byte b : inBuffer) {
            sb.append(String.format("%02x", b & 0xff));
        }

        String strHexData = sb.toString();

        if (Constants.KEEP_LOG) {
            System.out.println("Hex data >> " + strHexData);
        }
        return strHexData;
    }


    /**
     * A non-static inner class, so it reads the outer key constants, and each instance is tied to
     * a GtHelper.
     */
    public class GtInfo {

        //metadata fields
        String lon;
        String lat;
        String udid;

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setUdidOf1x1(String udid) {

            this.udid = udid;
        }

        /**
         * The JSON has at most the keys lng, lat and udid, and leaves out null fields. HashMap
         * does not fix the order of the keys.
         */
        public String toJson() {
            Map<String, String> map = new HashMap<String, String>();

            if (lon != null) {
                map.put(LONGITUDE, lon);
            }

            if (lat != null) {
                map.put(LATITUDE, lat);
            }

            if (udid != null) {
                map.put(DEVICE_TOKEN, udid);
            }

            return new JSONObject(map).toString();
        }

        public void setTimeStamp(String timeStamp) {

        }

        public void setUdidOfNGS(String udid) {

        }
    }

}
