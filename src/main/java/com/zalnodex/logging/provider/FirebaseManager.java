/*
 * Wraps Firebase Analytics and Remote Config behind one lazily created shared instance. Static
 * helpers build event labels and screen names from the side menu hierarchy and the tracker info.
 * They forward to send or sendScreenView only while isEnable is true. isEnable starts from a
 * stored preference, and serviceUpdate rewrites both the preference and the live flag from the
 * startup response. init must run before any event, user property or remote config read, because
 * the analytics and remote config fields stay null until then.
 */
package com.zalnodex.logging.provider;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.zalnodex.MainApplication;
import com.zalnodex.R;
import com.zalnodex.config.Constants;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.PrefsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseManager {

    private static final String TAG = "FirebaseManager";

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile FirebaseManager instance = null;

    private FirebaseAnalytics analytics;

    private FirebaseRemoteConfig remoteConfig;

    /**
     * Holds the joined remote config text; empty means it has not been built yet, so
     * getRemoteConfigString rebuilds it only while it stays empty.
     */
    private String remoteConfigCache = "";

    public FirebaseManager() {
        // Defaults to disabled when no startup response has stored a value yet.
        isEnable = PrefsManager.getBoolean("fa_enable_key", false);
    }

    public static FirebaseManager getInstance() {
        if (instance == null) {
            synchronized (FirebaseManager.class) {
                if (instance == null) instance = new FirebaseManager();
            }
        }
        return instance;
    }

    /**
     * Walks one level up the menu tree: if the menu has a parent, the parent becomes the first
     * part and the menu the second. For brand "2", parent "News" and menu "Tech" the result is
     * "NEXT|News|Tech"; a top-level "News" gives "NEXT|News".
     */
    public static String getLabel(SideMenuModel menuModel, LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        SideMenuModel primaryMenu = menuModel;
        SideMenuModel secondaryMenu = null;
        SideMenuManager menuManager = SideMenuManager.getInstance();
        SideMenuModel res = menuManager.findMenuParent(menuModel.getMenuId());
        if (res != null) {
            primaryMenu = res;
            secondaryMenu = menuModel;
        }
        String label = trackerBrand(trackerInfo.BrandId) + "|" + primaryMenu.getDisplayName();
        if (secondaryMenu != null) {
            label += "|" + secondaryMenu.getDisplayName();
        }
        return label;
    }

    /**
     * Maps a brand id to its short code. Any unlisted id, such as "4", falls back to "AD", while a
     * null id makes the String switch throw NullPointerException.
     */
    public static String trackerBrand(String brandId) {
        String res = "AD";
        switch (brandId) {
            case "1":
                res = "AD";
                break;
            case "2":
                res = "NEXT";
                break;
            case "3":
                res = "ETW";
                break;
            case "5":
                res = "ME";
                break;
            case "6":
                res = "KETCHUP";
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Sends nothing while Firebase is disabled, so callers need no check of their own.
     */
    public static void trackerEvent(String category, String action, String label) {
        if (FirebaseManager.getInstance().isEnable) {
            FirebaseManager.getInstance().send(category, action, label);
        }
    }

    /**
     * Builds a slash-separated path: "[T]" with an article or "[L]" for a list, then brand, parent
     * menu, child menu and article title, followed by bracketed author, source and search word.
     * For example, an article titled "Title" under "News" and "Tech" of brand "1" opened from a
     * push gives "[T]/AD/News/Tech/Title(push)".
     */
    public static void trackerScreenView(ArticleListModel articleListModel, SideMenuModel menuModel, final LoggingCentralTracker.LogTrackerInfo trackerInfo) {
        String screenName = "";
        SideMenuModel primaryMenu = menuModel;
        SideMenuModel secondaryMenu = null;
        SideMenuManager menuManager = SideMenuManager.getInstance();
        SideMenuModel res = menuManager.findMenuParent(menuModel.getMenuId());
        if (res != null) {
            primaryMenu = res;
            secondaryMenu = menuModel;
        }

        if (articleListModel != null) {
            screenName += "[T]";
        } else {
            screenName += "[L]";
        }
        screenName += "/" + trackerBrand(trackerInfo.BrandId);
        screenName += "/" + primaryMenu.getDisplayName();
        if (secondaryMenu != null) {
            screenName += "/" + secondaryMenu.getDisplayName();
        }
        if (articleListModel != null) {
            screenName += "/" + articleListModel.getTitle();
        }
        if (!TextUtils.isEmpty(trackerInfo.Author)) {
            screenName += "(" + trackerInfo.Author + ")";
        }
        // A push launch wins over an edm source, so at most one of the two is appended.
        if (trackerInfo.isPush) {
            screenName += "(push)";
        } else if (!TextUtils.isEmpty(trackerInfo.edm)) {
            screenName += "(" + mappingTrackEDM(trackerInfo.edm) + ")";
        }
        if (!TextUtils.isEmpty(trackerInfo.searchKeyWord)) {
            screenName += "(" + trackerInfo.searchKeyWord + ")";
        }

        if (FirebaseManager.getInstance().isEnable) {
            FirebaseManager.getInstance().sendScreenView(screenName);
        }
    }

    /**
     * Only "RECOMM" has a mapped display text; any other name comes back unchanged.
     */
    public static String mappingTrackEDM(String msName) {
        final Map<String, String> edmMap = new HashMap<>();
        edmMap.put("RECOMM", "相關新聞");
        String edmStr = edmMap.get(msName);
        if (!TextUtils.isEmpty(edmStr)) {
            return edmStr;
        }
        return msName;
    }

    /**
     * A missing service or firebase section throws inside the field chain and is treated as
     * disabled.
     */
    public static void serviceUpdate(StartUpModel startUpModel) {
        boolean enable;
        try {
            enable = Boolean.parseBoolean(startUpModel.service.firebase.enable);
        } catch (NullPointerException e) {
            enable = false;
        }
        if (Constants.KEEP_LOG) {
            Log.d(TAG, "Firebase serviceUpdate new:" + enable + " old:" + FirebaseManager.getInstance().isEnable);
        }
        // Persisting the flag lets the next constructor start with the same state before any
        // startup response arrives.
        PrefsManager.putBoolean("fa_enable_key", enable);
        FirebaseManager.getInstance().isEnable = enable;
    }

    public void logException(Throwable t) {
    }

    public FirebaseRemoteConfig getFirebaseRemoteConfig() {
        return remoteConfig;
    }

    /**
     * Returns null while disabled. Otherwise the "Master" value lists keys separated by commas,
     * and each key is paired with its own value: Master "a,b" with a="1" and b="2" gives
     * "a=1|b=2". Once built, the cached text is returned as is, so values fetched later do not
     * replace it.
     */
    public String getRemoteConfigString() {
        if (!isEnable)
            return null;

        if (TextUtils.isEmpty(remoteConfigCache)) {
            String[] masterKeys = remoteConfig.getString("Master").split(",");
            List<String> items = new ArrayList<>();
            for (String key : masterKeys) {
                items.add(String.format("%s=%s", key, remoteConfig.getString(key)));
            }
            remoteConfigCache = TextUtils.join("|", items);
        }
        return remoteConfigCache;
    }

    /**
     * When the A/B testing preference is on, the stored test group string wins; otherwise the
     * remote config text is used, which is null while Firebase is disabled.
     */
    public String getTGValue() {
        String tgValue = null;

        Application mainApplication = MainApplication.getInstance();
        boolean isOpenGtm = PreferenceManager.getDefaultSharedPreferences(mainApplication).getBoolean(mainApplication.getString(R.string.config_setting_ab_testing_key), mainApplication.getResources().getBoolean(R.bool.config_setting_ab_testing_value));
        if (isOpenGtm) {
            tgValue = PreferenceManager.getDefaultSharedPreferences(mainApplication).getString(mainApplication.getString(R.string.config_setting_ab_testing_tg_key), mainApplication.getResources().getString(R.string.config_setting_ab_testing_tg_value));
        } else {
            tgValue = getRemoteConfigString();
        }
        return tgValue;
    }


    public boolean isEnable = false;

    public void init(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.remoteConfig = FirebaseRemoteConfig.getInstance();
        // Remote config fetches are throttled to at most one per hour.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(60 * 60)
                .build();
        this.remoteConfig.setConfigSettingsAsync(configSettings);
    }

    /**
     * The category becomes the Firebase event name, with action and label carried as string
     * parameters.
     */
    public void send(String category, String action, String label) {
        Bundle params = new Bundle();
        params.putString("action", action);
        params.putString("label", label);
        analytics.logEvent(category, params);
        if (Constants.KEEP_LOG) {
            Log.v(TAG, "FirebaseManager: [FA] send " + category + " action:" +action + " label:" + label);
        }
    }

    /**
     * Logs every screen as one "screenView" event, with the built path in its "screen" parameter.
     */
    public void sendScreenView(String screenName) {
        Bundle params = new Bundle();
        params.putString("screen", screenName);
        analytics.logEvent("screenView", params);
        if (Constants.KEEP_LOG) {
            Log.v(TAG, "FirebaseManager: [FA] sendScreenView " + screenName);
        }
    }

    /**
     * Copies the non-empty D, CC and S values from the geo lookup into user properties; empty or
     * missing values leave any earlier property untouched.
     */
    public void setUserProperty(GeoModel geoModel) {
        if (!isEnable)
            return;

        Log.d(TAG,"setUserProperty from Geo API");
        if (geoModel != null) {
            GeoModel.DFP dfp = geoModel.getDFP();
            if (dfp != null) {
                if (!TextUtils.isEmpty(dfp.getD())) {
                    analytics.setUserProperty("D", dfp.getD());
                }
                if (!TextUtils.isEmpty(dfp.getCC())) {
                    analytics.setUserProperty("CC", dfp.getCC());
                }
                if (!TextUtils.isEmpty(dfp.getS())) {
                    analytics.setUserProperty("S", dfp.getS());
                }
            }
        }
    }

    /**
     * Follows the same pattern as the geo overload, for the GG, A and SEG segment values.
     */
    public void setUserProperty(String gg, String a, String seg) {
        if (!isEnable)
            return;

        Log.d(TAG,"setUserProperty from UserSegment API");
        if (!TextUtils.isEmpty(gg)) {
            analytics.setUserProperty("GG", gg);
        }
        if (!TextUtils.isEmpty(a)) {
            analytics.setUserProperty("A", a);
        }
        if (!TextUtils.isEmpty(seg)) {
            analytics.setUserProperty("SEG", seg);
        }
    }
}
