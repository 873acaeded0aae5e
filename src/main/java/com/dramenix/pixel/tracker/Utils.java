package com.dramenix.pixel.tracker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Random;

/**
 * The Class Utils.
 */
public class Utils {

	/** The m session. */
	public static String mSession = null;

	// get package's name
	/**
	 * Gets the package name.
	 * 
	 * @param context
	 *            the context
	 * @return the package name
	 */
	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	// get version name
	/**
	 * Gets the version.
	 * 
	 * @param context
	 *            the context
	 * @return the version
	 */
	public static String getVersion(Context context) {
		String versionName = null;
		try {
			// This yields null when the package lookup throws NameNotFoundException, because the
			// exception is only printed.
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return versionName;
	}

	// get device's name
	/**
	 * Gets the device name.
	 * 
	 * @param context
	 *            the context
	 * @return the device name
	 */
	public static String getDeviceName(Context context) {
		// The format is "(" + manufacturer + ") " + model. The context argument is not used.
		return "(" + Build.MANUFACTURER + ") " + Build.MODEL;
	}

	// get device's id
	/**
	 * Gets the device id.
	 * 
	 * @param context
	 *            the context
	 * @return the device id
	 */
	public static String getDeviceID(Context context) {
		// Either part may be null. String concatenation then inserts the text "null", for example
		// "null-" followed by the Android ID.
		String mPhoneDeviceId = null;
		try {
			mPhoneDeviceId = ((TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		} catch (SecurityException e) {
			// Without phone-state access the telephony part stays null.
		}
		String mAndroidId = Settings.System.getString(
				context.getContentResolver(), Settings.System.ANDROID_ID);
		return mPhoneDeviceId + "-" + mAndroidId;
	}

	// get screen's size
	/**
	 * Gets the screen resolution.
	 * 
	 * @param context
	 *            the context
	 * @return the screen resolution
	 */
	public static String getScreenResolution(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		DisplayMetrics m = new DisplayMetrics();
		// The size is in physical pixels for the current orientation, so width and height swap
		// when the device rotates. A typical result is "1080x1920".
		wm.getDefaultDisplay().getMetrics(m);
		return m.widthPixels + "x" + m.heightPixels;
	}

	// get OS's Version
	/**
	 * Gets the oS version.
	 * 
	 * @return the oS version
	 */
	public static String getOSVersion() {
		return String.valueOf(Build.VERSION.RELEASE);
	}

	// get time stamp string
	/**
	 * Gets the time stamp.
	 * 
	 * @return the time stamp
	 */
	public static String getTimeStamp() {
		// This is milliseconds since the epoch, written as decimal text.
		return String.valueOf(Calendar.getInstance().getTimeInMillis());
	}

	// get md5 string
	/**
	 * Gets the session.
	 * 
	 * @param context
	 *            the context
	 * @return the session
	 */
	public static String getSession(Context context) {
		// The session is derived once per process from the device ID plus the current time, and is
		// then cached. Every later call returns the same value until mSession is reset to null.
		if (mSession == null)
			mSession = getMD5(getDeviceID(context) + getTimeStamp());
		return mSession;
	}

	/**
	 * Gets the mD5.
	 * 
	 * @param str
	 *            the str
	 * @return the mD5
	 */
	public static String getMD5(String str) {
		String output = "";
		try {
			// If MD5 is unavailable, the empty string initialized above is returned.
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset. A null str throws NullPointerException
			// here.
			md.update(str.getBytes());
			byte[] arrayOfByte = md.digest();
			StringBuffer localStringBuffer = new StringBuffer();
			for (int i = 0; i < arrayOfByte.length; i++) {
				localStringBuffer.append(String
						.format("%02x", 0xFF & arrayOfByte[i]));
			}
			output = localStringBuffer.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return output;
	}

	/**
	 * Gets the random number.
	 * 
	 * @return the random number
	 */
	public static String getRandomNumber() {
		// The result is between 0 and 999 inclusive.
		return String.valueOf(new Random().nextInt(1000));
	}
	
	/**
	 * Gets the random number For Player Id,
	 * a random value below 1000 multiplied by 1000000.
	 * 
	 * @return the random number For Player Id
	 */
	public static String getRandomNumberForPlayerId() {
		// The result is a multiple of 1,000,000 from 0 to 999,000,000. This stays below the int
		// maximum of 2,147,483,647, so the multiplication cannot overflow.
		return String.valueOf(new Random().nextInt(1000)*1000000);
	}

	/**
	 * Gets a video play ID as a String from the timestamp and two random player id numbers
	 * 
	 * @return the video play ID
	 */
	public static String getVideoPlayId() {
		// Both random parts are drawn independently and may be equal, giving a result like
		// "<millis>-42000000-7000000".
		return  getTimeStamp() + "-" + getRandomNumberForPlayerId()  + "-" + getRandomNumberForPlayerId();
	}
}
