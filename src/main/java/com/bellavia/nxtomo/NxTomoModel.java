/*
 * Sends events to an HTTP API. Static URL and version strings form a shared prefix, and
 * constructing a model fills AsyncHttpClientHelper's shared headers with locale, platform, app
 * version, OS version and device model. fireEvent then adds a device id and the current location,
 * when available, to the caller's parameters and issues a GET to event_create.json under that
 * prefix.
 */
package com.bellavia.nxtomo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.bellavia.nxtomo.Location.LocationHelper;
import com.bellavia.nxtomo.library.AsyncHttpClientHelper;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;

import java.util.Locale;

public class NxTomoModel {

	private static String apiUrl = "";
	private static String apiVer = "";

	public static String getAPI_URL() {
		return apiUrl;
	}

	public static void setAPI_URL(String api_url) {
		apiUrl = api_url;
	}

	public static String getAPI_VER() {
		return apiVer;
	}

	public static void setAPI_VER(String api_ver) {
		apiVer = api_ver;
	}

	/**
	 * Plain concatenation: apiUrl "X" with apiVer "/" gives "X/", so fireEvent requests
	 * "X/event_create.json".
	 */
	public static String getFullURLPrefix() {
		return apiUrl + apiVer;
	}

	protected Context context;

	public NxTomoModel(Context context) {
		this.context = context;
		final String os_version = String.valueOf(Build.VERSION.RELEASE);
		final String manufacturer = "(" + Build.MANUFACTURER + ")";
		// Gives a string shaped like "(maker) model".
		final String model = manufacturer + " " + Build.MODEL;

		// Stays empty if the package lookup fails, so Req_Appver is then sent empty.
		String app_version = "";
		try {
			app_version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		// Assigns the helper's static headers array, replacing whatever an earlier model stored
		// there.
		AsyncHttpClientHelper.headers = new String[][] { { "Accept-Language", Locale.getDefault().getLanguage() }, { "Req_Platform", "android" },
				{ "Req_Appver", app_version }, { "Req_App", "com.example.app" }, { "Req_Osver", os_version }, { "Req_Model", model } };

		// Overwrites any version set earlier, so a custom version must be set after construction.
		setAPI_VER("/");
	}

	public void fireEvent(RequestParams params) {

		// May be null or empty; in that case no udid parameter is added.
		String udid = getDeviceId();

		// put api params
		if (udid != null && !udid.equals(""))
			params.put("udid", udid);

		// checkLocation
		Location loc = LocationHelper.getInstance().getLocationValues();
		// Latitude and longitude go out as decimal strings only when some provider has a fix.
		if (loc != null) {
			params.put("lat", String.valueOf(loc.getLatitude()));
			params.put("long", String.valueOf(loc.getLongitude()));
		}

		// start request
		AsyncHttpClientHelper.get(getFullURLPrefix() + "event_create.json", params, null);
	}

	/**
	 * Tries the telephony device id first, then the Android ID from settings, turning thrown
	 * failures into "". Returns "" when context is null, but may return null if the settings
	 * lookup yields null.
	 */
	private String getDeviceId() {
		String udid = "";
		if (context != null) {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			if (tm != null) {
				try {
					udid = tm.getDeviceId();
				} catch (SecurityException e) {
					udid = "";
				}
			}

			if (udid == null || udid.equals("")) {
				try {
					udid = Settings.System.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
				} catch (Exception e) {
					udid = "";
					Log.e("NxTomoModel", "getUDID() - Exception @ " + e);
				}
			}

			if (!(udid != null && !udid.equals(""))) {
				Log.e("NxTomoModel", "getUDID() - Error");
			}
		}

		return udid;
	}

}
