package com.zalnodex.manager;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalnodex.nga.Enumeration;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.network.model.motherlode.startup.Country;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.utils.PrefsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The app's user settings (language, text size, video, push, district, tutorial, debug menu), kept
 * in PrefsManager. The selected district is a Country or a Country.Region from the start-up
 * geoMapping, stored as JSON with its kind.
 */
public class SettingManager {

    private static final String KEY_LANG = "preference_lang_key";
    private static final String KEY_COUNTRY_CODE = "preference_country_code_key";
    private static final String KEY_IS_LANG_SWITCHED = "preference_is_lang_switched_key";
    private static final String KEY_FONT_SIZE = "preference_font_size_key";
    private static final String KEY_LINE_HEIGHT = "preference_line_height_key";
    private static final String KEY_VIDEO_QUALITY = "preference_video_quality_key";
    private static final String KEY_AUTO_PLAY_OPTION = "preference_auto_play_option_key";
    private static final String KEY_AUTO_NEXT = "preference_auto_next_key";
    private static final String KEY_NOTIFICATION = "preference_notification_key";
    private static final String KEY_NOTIFICATION_SILENCE = "preference_notification_silence_key";
    private static final String KEY_NOTIFICATION_SILENCE_START = "preference_notification_silence_start_key";
    private static final String KEY_NOTIFICATION_SILENCE_END = "preference_notification_silence_end_key";
    private static final String KEY_DISTRICT = "preference_district_key";
    private static final String KEY_COUNTRY_OR_REGION = "preference_country_or_region_key";
    private static final String KEY_COUNTRY_OR_REGION_TYPE = "preference_country_or_region_type_key";
    private static final String KEY_US_CONTENT_AUTO_PICKED = "preference_us_content_auto_picked_key";
    private static final String KEY_TUTORIAL_COUNTER = "preference_tutorial_counter_key";
    private static final String KEY_DFP_DEBUG_MENU = "preference_dfp_debug_menu_key";

    private static final String TYPE_REGION = "region";
    private static final String TYPE_COUNTRY = "country";

    /**
     * Skip adds 1 and "don't show again" adds 3, so the tutorial shows until three skips or one
     * "don't show again".
     */
    private static final int TUTORIAL_SHOW_LIMIT = 3;

    private static SettingManager instance;

    private SettingManager() { }

    public static SettingManager getInstance() {
        if (instance == null) {
            synchronized (SettingManager.class) {
                if (instance == null) {
                    instance = new SettingManager();
                }
            }
        }
        return instance;
    }

    /**
     * Request parameters for the regional content: Lang, the user's geo place (FromCC, FromD,
     * FromS) and, while the district setting is on, the chosen place (CC, D, S). Empty values are
     * left out. A new map on each call, so callers may add to it.
     */
    public static Map<String, String> getUSContentRequestParams() {
        Map<String, String> params = new HashMap<>();
        params.put("Lang", getInstance().getLanguage().key);

        GeoModel.DFP geo = GeoManager.INSTANCE.getLatestGeoData();
        if (geo != null) {
            putIfNotEmpty(params, "FromCC", geo.getCC());
            putIfNotEmpty(params, "FromD", geo.getD());
            putIfNotEmpty(params, "FromS", geo.getS());
        }

        if (getInstance().isDistrictOnOff()) {
            Country.Dma dma = dmaOfCountryOrRegion(selectedCountryOrRegion());
            if (dma != null) {
                putIfNotEmpty(params, "CC", dma.CC);
                putIfNotEmpty(params, "D", dma.D);
                putIfNotEmpty(params, "S", dma.S);
            }
        }
        return params;
    }

    private static void putIfNotEmpty(Map<String, String> params, String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
    }

    /**
     * Stores a Country or Country.Region; null clears the choice.
     */
    public static void saveCountryOrRegion(Object countryOrRegion) {
        if (countryOrRegion instanceof Country.Region) {
            PrefsManager.putString(KEY_COUNTRY_OR_REGION_TYPE, TYPE_REGION);
        } else if (countryOrRegion instanceof Country) {
            PrefsManager.putString(KEY_COUNTRY_OR_REGION_TYPE, TYPE_COUNTRY);
        } else {
            PrefsManager.remove(KEY_COUNTRY_OR_REGION_TYPE);
            PrefsManager.remove(KEY_COUNTRY_OR_REGION);
            return;
        }
        PrefsManager.putString(KEY_COUNTRY_OR_REGION, new Gson().toJson(countryOrRegion));
    }

    /**
     * The stored Country or Country.Region, or null when none is chosen.
     */
    public static Object selectedCountryOrRegion() {
        String json = PrefsManager.getString(KEY_COUNTRY_OR_REGION, null);
        String type = PrefsManager.getString(KEY_COUNTRY_OR_REGION_TYPE, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (TextUtils.equals(type, TYPE_REGION)) {
            return new Gson().fromJson(json, Country.Region.class);
        }
        if (TextUtils.equals(type, TYPE_COUNTRY)) {
            return new Gson().fromJson(json, Country.class);
        }
        return null;
    }

    /**
     * The region name or the country name; null for anything else.
     */
    public static String nameOfCountryOrRegion(Object countryOrRegion) {
        if (countryOrRegion instanceof Country.Region) {
            return ((Country.Region) countryOrRegion).name;
        }
        if (countryOrRegion instanceof Country) {
            return ((Country) countryOrRegion).countryName;
        }
        return null;
    }

    public static Country.Dma dmaOfCountryOrRegion(Object countryOrRegion) {
        if (countryOrRegion instanceof Country.Region) {
            return ((Country.Region) countryOrRegion).dma;
        }
        if (countryOrRegion instanceof Country) {
            return ((Country) countryOrRegion).dma;
        }
        return null;
    }

    /**
     * The chosen place while the district setting is on; otherwise the user's geo place. Fields
     * without a value stay empty strings.
     */
    public static Country.Dma selectedLocationDma() {
        if (getInstance().isDistrictOnOff()) {
            Country.Dma dma = dmaOfCountryOrRegion(selectedCountryOrRegion());
            if (dma != null) {
                return dma;
            }
        }
        Country.Dma dma = new Country().new Dma();
        GeoModel.DFP geo = GeoManager.INSTANCE.getLatestGeoData();
        if (geo != null) {
            if (geo.getCC() != null) dma.CC = geo.getCC();
            if (geo.getD() != null) dma.D = geo.getD();
            if (geo.getS() != null) dma.S = geo.getS();
        }
        return dma;
    }

    // ---- language ----

    /**
     * The user's language choice is offered only outside the Traditional Chinese regions.
     */
    public boolean isSupportLangSelect() {
        return !GeoManager.INSTANCE.isInTraditionalChineseRegion(GeoManager.INSTANCE.getLatestGeoData());
    }

    /**
     * Until the user switches language, the device language is kept as the preference. After a
     * switch, the chosen locale is applied wherever the choice is offered.
     */
    public void initDeviceLanguage(Context context) {
        if (!getPreferenceIsLangSwitched()) {
            Locale deviceLocale = Resources.getSystem().getConfiguration().locale;
            setPreferenceLang(deviceLocale.getLanguage());
            setPreferenceCountryCode(deviceLocale.getCountry());
        } else if (isSupportLangSelect()) {
            applyLocale(context, getPreferenceLocale());
        }
    }

    /**
     * A configuration change brings back the system locale, so a chosen locale is applied again.
     */
    public void onConfigurationChanged(Configuration newConfig, Context context) {
        if (getPreferenceIsLangSwitched() && isSupportLangSelect()) {
            Locale locale = getPreferenceLocale();
            if (!locale.equals(newConfig.locale)) {
                applyLocale(context, locale);
            }
        }
    }

    private void applyLocale(Context context, Locale locale) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public Locale getPreferenceLocale() {
        return new Locale(PrefsManager.getString(KEY_LANG, Locale.TRADITIONAL_CHINESE.getLanguage()),
                PrefsManager.getString(KEY_COUNTRY_CODE, Locale.TRADITIONAL_CHINESE.getCountry()));
    }

    public void setPreferenceLang(String lang) {
        PrefsManager.putString(KEY_LANG, lang);
    }

    public void setPreferenceCountryCode(String countryCode) {
        PrefsManager.putString(KEY_COUNTRY_CODE, countryCode);
    }

    public boolean getPreferenceIsLangSwitched() {
        return PrefsManager.getBoolean(KEY_IS_LANG_SWITCHED, false);
    }

    public void setPreferenceIsLangSwitched(boolean isLangSwitched) {
        PrefsManager.putBoolean(KEY_IS_LANG_SWITCHED, isLangSwitched);
    }

    /**
     * The language in use: the chosen one where the choice applies, else the device's. Like the
     * settings page, only a locale containing "ZH_TW" counts as Traditional.
     */
    private Enumeration.Languages getLanguage() {
        Locale locale = getPreferenceIsLangSwitched() && isSupportLangSelect() ? getPreferenceLocale() : Locale.getDefault();
        if (locale.toString().toUpperCase().contains(Locale.TRADITIONAL_CHINESE.toString().toUpperCase())) {
            return Enumeration.Languages.TC;
        }
        return Enumeration.Languages.SC;
    }

    /**
     * "TC" or "SC", for tracking and ad targeting.
     */
    public String getLangMappingValue() {
        return getLanguage().name();
    }

    // ---- text ----

    public float getPreferenceFontSize() {
        return PrefsManager.getFloat(KEY_FONT_SIZE, 18f);
    }

    public void setPreferenceFontSize(float fontSize) {
        PrefsManager.putFloat(KEY_FONT_SIZE, fontSize);
    }

    public float getPreferenceLineHeight() {
        return PrefsManager.getFloat(KEY_LINE_HEIGHT, 10f);
    }

    public void setPreferenceLineHeight(float lineHeight) {
        PrefsManager.putFloat(KEY_LINE_HEIGHT, lineHeight);
    }

    // ---- video ----

    public String getPreferenceQualityValue() {
        return PrefsManager.getString(KEY_VIDEO_QUALITY, "360p");
    }

    public void setPreferenceQualityValue(String quality) {
        PrefsManager.putString(KEY_VIDEO_QUALITY, quality);
    }

    /**
     * "autoPlayWifi" (the default), "autoPlayWifiDataNetwork" or "autoPlayNone".
     */
    public String getAutoPlayOption() {
        return PrefsManager.getString(KEY_AUTO_PLAY_OPTION, "autoPlayWifi");
    }

    public void setAutoPlayOption(String option) {
        PrefsManager.putString(KEY_AUTO_PLAY_OPTION, option);
    }

    /**
     * Whether videos start by themselves on the current network.
     */
    public boolean isAutoPlay(Context context) {
        switch (getAutoPlayOption()) {
            case "autoPlayWifiDataNetwork":
                return true;
            case "autoPlayNone":
                return false;
            case "autoPlayWifi":
            default:
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                return networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
        }
    }

    public boolean isAutoNextOn() {
        return PrefsManager.getBoolean(KEY_AUTO_NEXT, true);
    }

    public void setAutoNextOn(boolean autoNextOn) {
        PrefsManager.putBoolean(KEY_AUTO_NEXT, autoNextOn);
    }

    // ---- push ----

    public boolean isNotificationOnOff() {
        return PrefsManager.getBoolean(KEY_NOTIFICATION, true);
    }

    public void setNotificationOnOFF(boolean on) {
        PrefsManager.putBoolean(KEY_NOTIFICATION, on);
    }

    public boolean isNotificationSilenceOnOff() {
        return PrefsManager.getBoolean(KEY_NOTIFICATION_SILENCE, false);
    }

    public void setNotificationSilenceOnOff(boolean on) {
        PrefsManager.putBoolean(KEY_NOTIFICATION_SILENCE, on);
    }

    /**
     * "HHmm", 22:00 by default.
     */
    public String getNotificationSilenceStart() {
        return PrefsManager.getString(KEY_NOTIFICATION_SILENCE_START, "2200");
    }

    public void setNotificationSilenceStart(String start) {
        PrefsManager.putString(KEY_NOTIFICATION_SILENCE_START, start);
    }

    /**
     * "HHmm", 07:00 by default.
     */
    public String getNotificationSilenceEnd() {
        return PrefsManager.getString(KEY_NOTIFICATION_SILENCE_END, "0700");
    }

    public void setNotificationSilenceEnd(String end) {
        PrefsManager.putString(KEY_NOTIFICATION_SILENCE_END, end);
    }

    // ---- district ----

    public boolean isDistrictOnOff() {
        return PrefsManager.getBoolean(KEY_DISTRICT, false);
    }

    public void setDistrictOnOff(boolean on) {
        PrefsManager.putBoolean(KEY_DISTRICT, on);
    }

    /**
     * Runs once, on the first start-up that has geo data. A user in the US or Canada gets the
     * district setting switched on, with the place that matches the geo country and district,
     * else the last one that matches the country.
     */
    public void initUSContentForFirstTimeOpenAutoPick(StartUpModel startUpModel) {
        if (PrefsManager.getBoolean(KEY_US_CONTENT_AUTO_PICKED, false)) {
            return;
        }
        GeoModel.DFP geo = GeoManager.INSTANCE.getLatestGeoData();
        if (geo == null) {
            return;
        }
        PrefsManager.putBoolean(KEY_US_CONTENT_AUTO_PICKED, true);
        if (!GeoManager.INSTANCE.isInUSRegion(geo) && !GeoManager.INSTANCE.isInCARegion(geo)) {
            return;
        }

        List<Object> countriesAndRegions = new ArrayList<>();
        if (startUpModel.geoMapping != null) {
            for (Country country : startUpModel.geoMapping) {
                countriesAndRegions.addAll(country.regionList);
                countriesAndRegions.add(country);
            }
        }

        Object picked = null;
        for (Object cr : countriesAndRegions) {
            Country.Dma dma = dmaOfCountryOrRegion(cr);
            if (dma == null || !TextUtils.equals(dma.CC, geo.getCC())) {
                continue;
            }
            picked = cr;
            if (!TextUtils.isEmpty(geo.getD()) && TextUtils.equals(dma.D, geo.getD())) {
                break;
            }
        }

        if (picked != null) {
            setDistrictOnOff(true);
            saveCountryOrRegion(picked);
        }
    }

    // ---- tutorial ----

    public void increaseTutorialScreenCounter(Context context, int count) {
        PrefsManager.putInt(KEY_TUTORIAL_COUNTER, PrefsManager.getInt(KEY_TUTORIAL_COUNTER, 0) + count);
    }

    public boolean isTutorialScreenNeedToShow(Context context) {
        return PrefsManager.getInt(KEY_TUTORIAL_COUNTER, 0) < TUTORIAL_SHOW_LIMIT;
    }

    // ---- debug ----

    public boolean isAllowOpenDFPDebugMenu() {
        return PrefsManager.getBoolean(KEY_DFP_DEBUG_MENU, false);
    }

    public void setOpenDFPDebugMenu(boolean allow) {
        PrefsManager.putBoolean(KEY_DFP_DEBUG_MENU, allow);
    }
}
