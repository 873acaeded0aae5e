/*
 * Top-level model of the startup response that binds each JSON key to a holder type, with Gson
 * filling the fields by their SerializedName keys. Object-valued fields stay null when their key
 * is missing.
 */
package com.zalnodex.network.model.motherlode.startup;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StartUpModel {

    /**
     * Pre-creates welcomeImages, geoMapping and brandWheel, so an absent key leaves an empty list;
     * actionLiveSchedule and videoQuality get no such default and stay null.
     */
    public StartUpModel(){
        welcomeImages = new ArrayList<>();
        geoMapping = new ArrayList<>();
        brandWheel = new ArrayList<>();
    }

    @SerializedName("serverPath")
    public ServerPath serverPath;

    @SerializedName("service")
    public Service service;

    @SerializedName("version")
    public Version version;

    @SerializedName("landingLogo")
    public LandingLogo landingLogo;

    @SerializedName("welcomeImages")
    public List<WelcomeImage> welcomeImages;

    @SerializedName("archive")
    public Archive archive;

    @SerializedName("theme")
    public Theme theme;

    @SerializedName("apiCacheTime")
    public ApiCacheTime apiCacheTime;

    @SerializedName("geoMapping")
    public List<Country> geoMapping;

    @SerializedName("brandWheel")
    public ArrayList<BrandWheel> brandWheel;

    @SerializedName("IAPInfo")
    public IAPInfo iapInfo;

    /**
     * The key is spelled OMOlogin with a lowercase l, and the JSON must match it exactly.
     */
    @SerializedName("OMOlogin")
    public OMOLogin omoLogin;

    @SerializedName("liveStreamSchedule")
    public LiveStreamSchedule liveStreamSchedule;

    /**
     * The JSON key actionliveSchedule uses a lowercase "live", unlike the field name.
     */
    @SerializedName("actionliveSchedule")
    public List<ActionLiveSchedule> actionLiveSchedule;

    @SerializedName("actionScheme")
    public ActionScheme actionScheme;

    @SerializedName("videoQuality")
    public List<VideoQuality> videoQuality;

    @SerializedName("lastUpdateDate")
    public LastUpdateDate lastUpdateDate;

    @SerializedName("osVersionInfo")
    public OsVersionInfo osVersionInfo;

    @SerializedName("paywall")
    public Paywall paywall;

}
