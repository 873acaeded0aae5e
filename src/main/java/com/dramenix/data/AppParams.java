/*
 * Holds the app's settings: a startup JSON string saved in the "APPLE_DAILY" private preferences
 * is parsed once into startUpParams. A family of getters each read one value from a named section
 * of that JSON, falling back to a built-in URL, an empty string or a zero when the section is
 * absent or the text cannot be parsed. Other getter and setter pairs store single values, such as
 * issue, update time, colour, font size, telecom value and row height, straight in the same
 * preferences. A lazily created static instance is shared through getInstance, and reset swaps in
 * a fresh one, which drops the parsed cache and the IP lookup flag.
 */
package com.dramenix.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

import com.dramenix.R;
import com.dramenix.utilities.DeviceUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppParams {

    /**
     * The content server of this machine (system property "legacy.server.url"); the fallbacks
     * below point at it.
     */
    public static final String SERVER_URL = System.getProperty("legacy.server.url", "http://localhost:8080/");

    /**
     * Starts false and turns true only in setTelcomValue; it lives on the instance, so reset()
     * brings it back to false.
     */
    private boolean            ipLookUpRefreshed = false;

    /**
     * Shared instance, created on the first getInstance call and replaced by reset();
     * isInstanceReady reports whether one exists yet.
     */
    static AppParams   instance;
    /**
     * Parsed form of the stored "startUp" string; it stays null until loadStartUpParams succeeds,
     * after which every getter reads this same object instead of the preferences.
     */
    JSONObject         startUpParams;

    /**
     * Every stored value in this class goes through this one private preferences file, so keys
     * such as "startUp" and "fontSize" share one namespace.
     */
    public SharedPreferences getPreference(Context context) {
        return context.getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
    }

    public String getApiBaseUrl(Context context) {
        String host;
        try {
            // If the "serverpath" section is missing, optJSONObject yields null and the chained
            // optString throws NullPointerException, which lands in the fallback below; a present
            // section without the key gives an empty string instead of the fallback.
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("apiBaseURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getApiBaseUrl @ " + e.toString());
            host = SERVER_URL + "androidv270/";
        }
        return host;
    }

    public String getImgBaseUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("imgBaseURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getImgBaseUrl @ " + e.toString());
            host = SERVER_URL + "img";
        }
        return host;
    }

    public String getReportUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("reportURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getReportUrl @ " + e.toString());
            host = SERVER_URL + "api/complain";
        }
        return host;
    }

    public String getIPLookUpUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("iplookupURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getIPLookUpUrl @ " + e.toString());
            host = SERVER_URL + "iplookup";
        }
        return host;
    }

    public String getGcmServerUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("GcmServerPath");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getGcmServerUrl @ " + e.toString());
            host = SERVER_URL + "push/api.php";
        }
        return host;
    }

    public String getNgsServerUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("NgsLogServerPath");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getNgsServerUrl @ " + e.toString());
            host = SERVER_URL + "stats";
        }
        return host;
    }

    public String getInternalLoggingServerUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("InternalLogServerPath");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getInternalLoggingServerUrl @ " + e.toString());
            host = SERVER_URL + "tracking/api/pageview/PostData";
        }
        return host;
    }

    public String getMarqueeUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("marqueeURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getMarqueeUrl @ " + e.toString());
            host = SERVER_URL + "api/complain";
        }
        return host;
    }

    public String getLiveSubjectUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("serverpath").optString("subjectURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getLiveSubjectUrl @ " + e.toString());
            host = SERVER_URL + "androidv270/livesubject";
        }
        return host;
    }

    /**
     * Looks up name inside the "newsTTL" section, so each list can carry its own lifetime; a
     * stored 300 yields 300000. A missing name gives 0, the same value returned when the section
     * or the startup data is missing.
     */
    public long getNewsListTTL(Context context, String name) {
        long TTL;
        try {
            // configured in seconds, returned in milliseconds
            TTL = this.loadStartUpParams(context).optJSONObject("newsTTL").optLong(name) * 1000L;
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getNewsListTTL @ " + e.toString());
            TTL = 0;
        }
        return TTL;
    }

    public String getFbLikeBaseUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("facebookpath").optString("fbLikeBaseURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getFbLikeBaseUrl @ " + e.toString());
            host = "";
        }
        return host;
    }

    public String getFbShareBaseUrl(Context context) {
        // Constant that does not depend on the startup data; the context argument is unused.
        return "https://www.facebook.com/sharer/sharer.php?u=";
    }

    public String getFbCommentBaseUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("facebookpath").optString("fbCommentBaseURL");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getFbCommentBaseUrl @ " + e.toString());
            host = "";
        }
        return host;
    }

    /**
     * Scans the "fbCommentBlacklist" array of the "facebookpath" section for nid and stops at the
     * first match. A missing array leaves the answer false. An element that is not a number makes
     * getInt throw, which ends the scan and keeps what was found before it: [12, "x", 7] with nid
     * 7 returns false.
     */
    public boolean isInFbCommentBacklist(Context context, int nid) {
        JSONArray mBacklist;
        boolean contains = false;
        try {
            mBacklist = this.loadStartUpParams(context).optJSONObject("facebookpath").optJSONArray("fbCommentBlacklist");
            if (mBacklist != null) {
                for (int i = 0; i < mBacklist.length(); i++) {
                    if (nid == mBacklist.getInt(i)) {
                        contains = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: inFbCommentBacklist @ " + e.toString());
        }
        return contains;
    }

    /**
     * Contact details come from the "reportnews" section; each of the four report getters falls
     * back to an empty string when that section or the startup data is missing.
     */
    public String getReportContact(Context context) {
        String contact;
        try {
            contact = this.loadStartUpParams(context).optJSONObject("reportnews").optString("reportNews");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getReportContact @ " + e.toString());
            contact = "";
        }
        return contact;
    }

    public String getReportWhatsapp(Context context) {
        String contact;
        try {
            contact = this.loadStartUpParams(context).optJSONObject("reportnews").optString("WhatsApp");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getReportContact @ " + e.toString());
            contact = "";
        }
        return contact;
    }

    public String getReportFax(Context context) {
        String contact;
        try {
            contact = this.loadStartUpParams(context).optJSONObject("reportnews").optString("Fax");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getReportContact @ " + e.toString());
            contact = "";
        }
        return contact;
    }

    public String getReportEmail(Context context) {
        String contact;
        try {
            contact = this.loadStartUpParams(context).optJSONObject("reportnews").optString("Email");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getReportContact @ " + e.toString());
            contact = "";
        }
        return contact;
    }

    /**
     * The four ad-query getters read the "adquery" section; service_color is returned as raw text,
     * with no colour parsing here.
     */
    public String getAdQueryContact(Context context) {
        String contact;
        try {
            contact = this.loadStartUpParams(context).optJSONObject("adquery").optString("contact");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getAdQueryContact @ " + e.toString());
            contact = "";
        }
        return contact;
    }

    public String getAdQueryEmail(Context context) {
        String email;
        try {
            email = this.loadStartUpParams(context).optJSONObject("adquery").optString("email");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getAdQueryEmail @ " + e.toString());
            email = "";
        }
        return email;
    }

    public String getAdQueryService(Context context) {
        String service;
        try {
            service = this.loadStartUpParams(context).optJSONObject("adquery").optString("service");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getAdQueryContact @ " + e.toString());
            service = "";
        }
        return service;
    }

    public String getAdQueryServiceColor(Context context) {
        String color;
        try {
            color = this.loadStartUpParams(context).optJSONObject("adquery").optString("service_color");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getAdQueryContact @ " + e.toString());
            color = "";
        }
        return color;
    }

    public String getTNCUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("others").optString("tncUrl");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getTnCUrl @ " + e.toString());
            host = "";
        }
        return host;
    }

    public String getTNCTabletUrl(Context context) {
        String host;
        try {
            host = this.loadStartUpParams(context).optJSONObject("others").optString("tncTabletUrl");
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getTnCUrl @ " + e.toString());
            host = "";
        }
        return host;
    }

    /**
     * A missing "others" section or unreadable startup data gives 1800 seconds, that is 1800000
     * ms, but a present section without "gpsTTL" gives 0, because optLong defaults to zero.
     */
    public long getGPSTTL(Context context) {
        long TTL;
        try {
            TTL = this.loadStartUpParams(context).optJSONObject("others").optLong("gpsTTL") * 1000L;
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getGPSTTL @ " + e.toString());
            TTL = 1800 * 1000L;
        }
        return TTL;
    }

    /**
     * Both optInt's default and the catch give 0, so a missing value cannot be told apart from a
     * stored 0.
     */
    public int getMinVer(Context context) {
        int minVer = 0;
        try {
            minVer = this.loadStartUpParams(context).optJSONObject("ver").optInt("minVer", 0);
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getMinVer @ " + e.toString());
        }
        return minVer;
    }

    public int getCurrentVer(Context context) {
        int curVer = 0;
        try {
            curVer = this.loadStartUpParams(context).optJSONObject("ver").optInt("curVer", 0);
        } catch (Exception e) {
            Log.e("NewsPortal", "AppParams: getCurrentVer @ " + e.toString());
        }
        return curVer;
    }

    // parsed once from preferences and cached
    private JSONObject loadStartUpParams(Context context) throws JSONException {
        // If parsing throws, for example when no startup string has been stored yet, the cache
        // stays null, so the next call parses again instead of remembering the failure.
        if (startUpParams == null) {
            startUpParams = new JSONObject(this.getPreference(context).getString("startUp", ""));
        }
        return startUpParams;
    }

    /**
     * Only writes the preference. An already parsed startUpParams is kept, so the getters on this
     * instance keep returning the old values until reset() creates an instance that parses the new
     * string; if no parse has succeeded yet, the next getter reads the new string.
     */
    public void setStartUpParams(Context context, String startUpStr) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putString("startUp", startUpStr);
        // commit writes synchronously before returning, so a read right after sees the value; its
        // boolean result is ignored here and in the other setters.
        editor.commit();
    }

    public int getCurrentIssue(Context context) {
        return getPreference(context).getInt("currentIssue", 0);
    }

    public void setCurrentIssue(Context context, int currentIssue) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putInt("currentIssue", currentIssue);
        editor.commit();
    }

    public long getLastUpdated(Context context) {
        return getPreference(context).getLong("lastUpdate", 0);
    }

    public void setLastUpdated(Context context, long lastUpdated) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putLong("lastUpdate", lastUpdated);
        editor.commit();
    }

    public int getTopColorTheme(Context context) {
        // When no colour has been set, the default is the list header black colour from resources.
        return getPreference(context).getInt("topColorTheme", context.getResources().getColor(R.color.list_header_bg_black));
    }

    public void setTopColorTheme(Context context, String topColorTheme) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException for
        // text it cannot read, in which case nothing is written.
        editor.putInt("topColorTheme", Color.parseColor(topColorTheme));
        editor.commit();
    }

    public int getFontSize(Context context) {
        // The default is 24 on tablets and 22 otherwise, and applies only until setFontSize stores
        // a value.
        int defaultFontSize = DeviceUtils.isTablet(context) ? 24 : 22;
        return getPreference(context).getInt("fontSize", defaultFontSize);
    }

    public void setFontSize(Context context, int fontSize) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putInt("fontSize", fontSize);
        editor.commit();
    }

    public int getTelcomValue(Context context) {
        return getPreference(context).getInt("telcomValue", 0);
    }

    public void setTelcomValue(Context context, int telcomValue) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putInt("telcomValue", telcomValue);
        editor.commit();
        // The flag is raised after the commit, so once isIPLookUpRefreshed returns true the new
        // value is already stored.
        ipLookUpRefreshed = true;
    }

    public boolean isIPLookUpRefreshed() {
        return ipLookUpRefreshed;
    }

    public int getRowHeight(Context context) { return getPreference(context).getInt("rowHeight", 10); }

    public void setRowHeight(Context context, int height) {
        SharedPreferences.Editor editor = getPreference(context).edit();
        editor.putInt("rowHeight", height);
        editor.commit();
    }

    /**
     * Creates the shared instance on first use; later calls return the same object until reset().
     */
    public static AppParams getInstance() {
        if (instance == null) {
            instance = new AppParams();
        }
        return instance;
    }

    public static boolean isInstanceReady() {
        return instance != null;
    }

    /**
     * Replaces the instance instead of clearing it, so a holder of the old reference keeps the old
     * cache and flag.
     */
    public static void reset() {
        instance = new AppParams();
    }
}
