package com.zalnodex.pixel.tracker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.CookieManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * Static helpers that produce string values for tracking requests. Most return "" on failure, but
 * a few return null.
 */
public class Utils {
    /**
     * Cached for the life of the process once getSession fills it.
     */
    public static String mSession;

    /**
     * Zero-padded to six characters, e.g. 42 becomes "000042".
     */
    private static String randomSixDigits() {
        return String.format(Locale.US, "%06d", new Random().nextInt(1000000));
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception ex) {
            printErrorLog(ex);
        }
        return "";
    }

    /**
     * On 21 and later, capacity is read directly as a percent. Older versions read the sticky
     * battery broadcast; passing a null receiver returns it without registering.
     */
    public static String getBatteryLevel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            int level = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            return String.valueOf(level);
        } else {
            Intent intent = context.getApplicationContext().registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (intent != null) {
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
                // Scales to a percent, e.g. level 45 on scale 50 gives 90. Integer division
                // truncates.
                int batteryLevel = level * 100 / scale;
                return String.valueOf(batteryLevel);
            } else {
                // "" when no battery broadcast is available.
                return "";
            }
        }
    }

    /**
     * When the IMEI is unavailable, the result starts with "-" followed by the Android ID.
     */
    public static String getDeviceID(Context context) {
        try {
            return getIMEI(context) + "-" + getAndroidID(context);
        } catch (Exception ex) {
            printErrorLog(ex);
        }
        return "";
    }

    public static String getDeviceName() {
        return "(" + Build.MANUFACTURER + ") " + Build.MODEL;
    }

    /**
     * Returns the part after '=' of the first cookie containing "c_user" that splits into exactly
     * two pieces. Returns null when there is none.
     */
    public static String getFacebookId() {
        String fbid = null;
        try {
            String cookies = CookieManager.getInstance().getCookie("https://m.facebook.com");
            if (!TextUtils.isEmpty(cookies)) {
                for (String cookie : cookies.split(";")
                        ) {
                    if (cookie.contains("c_user")) {
                        String[] fuid = cookie.split("=");
                        if (fuid.length == 2)
                            return fuid[1];
                    }
                }
            }
        } catch (Exception ex) {
            printErrorLog(ex);
        }
        return fbid;
    }

    @SuppressLint("HardwareIds")
    public static String getIMEI(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From M on, the permission is checked at runtime. Without it, "" is returned
                // instead of throwing.
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
            }

            TelephonyManager telephonyManager =
                    (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return telephonyManager.getDeviceId();
        } catch (Exception ex) {
            printErrorLog(ex);
        }

        return "";
    }

    /**
     * "" means unknown (no permission or a SecurityException), which is distinct from "N".
     */
    public static String getIsBlueToothOn(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
        }
        String isBlueToothOn = "";
        try {
            BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            isBlueToothOn = bluetoothAdapter != null && bluetoothAdapter.isEnabled() ? "Y" : "N";
        } catch (SecurityException ex) {
            printErrorLog(ex);
        }
        return isBlueToothOn;
    }

    public static String getIsUsingWifi(Context context) {
        try {
            final ConnectivityManager activeNetwork =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo wifiNetwork = activeNetwork.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetwork != null) {
                NetworkInfo.State networkState = wifiNetwork.getState();
                // CONNECTING counts as "Y" as well as CONNECTED.
                return (networkState == NetworkInfo.State.CONNECTED
                        || networkState == NetworkInfo.State.CONNECTING) ? "Y" : "N";
            }
        } catch (Exception ex) {
            printErrorLog(ex);
        }

        return "N";
    }

    /**
     * Null when no location has been set.
     */
    public static String getLatitude(Location location) {
        if (location == null) return null;
        return String.valueOf(location.getLatitude());
    }

    public static String getLongitude(Location location) {
        if (location == null) return null;
        return String.valueOf(location.getLongitude());
    }

    /**
     * Hashes the platform default-charset bytes of s. "" only if MD5 is unavailable.
     */
    public static String getMD5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest)
                hexString.append(Integer.toHexString(0xFF & aMessageDigest));
            return hexString.toString();
        } catch (NoSuchAlgorithmException ex) {
            printErrorLog(ex);
        }
        return "";
    }

    public static String getNgsDeviceID(Context context) {
        return getIMEI(context);
    }

    public static String getOSVersion() {
        return String.valueOf(Build.VERSION.RELEASE);
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getRandomNumber() {
        Random random = new Random();
        // Range 0 to 999.
        return String.valueOf(random.nextInt(1000));
    }

    public static String getScreenResolution(Context context) {
        try {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            WindowManager windowManager =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            display.getMetrics(displaymetrics);
            // Raw pixel size of the default display, as "widthxheight", e.g. "1080x1920".
            return displaymetrics.widthPixels + "x" + displaymetrics.heightPixels;
        } catch (Exception ex) {
            printErrorLog(ex);
        }
        return "";
    }

    public static String getSession(Context context) {
        // Computed once from device id plus current millis. Later calls return the same value
        // until the process restarts or mSession is reassigned.
        if (mSession == null) mSession = getMD5(Utils.getDeviceID(context) + Utils.getTimeStamp());
        return mSession;
    }

    public static String getTimeStamp() {
        return String.valueOf(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * Null when the package lookup fails.
     */
    public static String getVersion(Context mContext) {
        String version = null;
        try {
            PackageInfo packageInfo = mContext.getPackageManager()
                    .getPackageInfo(mContext.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ex) {
            printErrorLog(ex);
        }
        return version;
    }

    public static String getVideoPlayId() {
        // Format is millis, six digits, six digits, joined by "-".
        return getTimeStamp() + "-" + randomSixDigits() + "-" + randomSixDigits();
    }

    /**
     * Empty body, so every exception passed here is discarded.
     */
    public static void printErrorLog(Exception ex) {
    }

    public static String getPlatform() {
        return "ANDROID";
    }
}
