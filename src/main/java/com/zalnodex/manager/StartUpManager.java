/*
 * Holds the app's startup configuration in a lazily created singleton. buildModels parses a JSON
 * payload into a StartUpModel, and the getters read that model, most with a fallback when a
 * section is missing. Parsing also refreshes the colour-theme maps and starts a landing-logo
 * download, whose result goes to listeners queued by getLandingLogo. getStartUpRemote fetches the
 * payload over the network, and countDownReloadTask calls it once the cache time has run out.
 * Theme lookups go through findColorTheme, which tries the menu, category and brand maps in turn,
 * then the current brand, then a "default" category.
 */
package com.zalnodex.manager;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.config.AppConfig;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.StartUpAPI;
import com.zalnodex.network.model.motherlode.startup.Archive;
import com.zalnodex.network.model.motherlode.startup.Country;
import com.zalnodex.network.model.motherlode.startup.LandingLogo;
import com.zalnodex.network.model.motherlode.startup.LiveStreamSchedule;
import com.zalnodex.network.model.motherlode.startup.Paywall;
import com.zalnodex.network.model.motherlode.startup.ServerPath;
import com.zalnodex.network.model.motherlode.startup.Service;
import com.zalnodex.network.model.motherlode.startup.StartUpModel;
import com.zalnodex.network.model.motherlode.startup.StartUpResponseModel;
import com.zalnodex.network.model.motherlode.startup.Theme;
import com.zalnodex.network.model.motherlode.startup.Version;
import com.zalnodex.network.model.motherlode.startup.VideoQuality;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class StartUpManager {

    private static StartUpManager instance;

    /**
     * Current parsed configuration; it is replaced as a whole by buildModels, and getStartUpModel
     * creates an empty one on first access when none exists yet.
     */
    StartUpModel startUpModel;

    /**
     * Decoded landing logo, or null while no logo is set or a download is in progress; only
     * setLogo writes it, so the previous bitmap gets recycled.
     */
    private Bitmap logo;

    /**
     * Callers that asked for the logo before it was decoded; each one is notified once and then
     * dropped.
     */
    private final List<LandingLogoLoadListener> logoListeners = new ArrayList<>();
    /**
     * The three ad maps are only rewritten when the last brand is "1", as copies of the current
     * maps at that moment.
     */
    HashMap<String, Theme.ColorTheme> adBrandColorMap = new HashMap<>();
    HashMap<String, Theme.ColorTheme> adCategoryColorMap = new HashMap<>();
    HashMap<String, Theme.ColorTheme> adColorMap = new HashMap<>();
    /**
     * Current theme maps are keyed by brandId, id or menuId, whichever putColorThemes finds first
     * on each entry.
     */
    HashMap<String, Theme.ColorTheme> currentBrandColorMap = new HashMap<>();
    HashMap<String, Theme.ColorTheme> currentCategoryColorMap = new HashMap<>();
    HashMap<String, Theme.ColorTheme> currentMenuColorMap = new HashMap<>();

    private StartUpManager() { }

    /**
     * Creates the single instance on first call; the second null check inside the lock stops two
     * threads that both saw null from each creating one.
     */
    public static StartUpManager getInstance() {
        if (instance == null) {
            synchronized (StartUpManager.class) {
                if (instance == null) {
                    instance = new StartUpManager();
                }
            }
        }
        return instance;
    }

    /**
     * parseBoolean gives true only for "true" in any letter case; a missing model, service or iap
     * section throws, and the catch turns that into false.
     */
    public Boolean IapEnable(){
        try{
            return Boolean.parseBoolean(startUpModel.service.iap.enable);
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Returns true only when the payload parses and has content. A failure after the model has
     * been swapped in still returns false, but the new model stays in place.
     */
    public boolean buildModels(final String jsonStr) {
        // Null and "" both count as empty here, so nothing is parsed and the previous model is
        // kept.
        if (TextUtils.isEmpty(jsonStr)) { return false; }
        Gson gson = new Gson();
        try {
            StartUpResponseModel startUpResponseModel = gson.fromJson(jsonStr, StartUpResponseModel.class);
            final StartUpModel newStartUpModel = startUpResponseModel.getContent();
            if (newStartUpModel == null) { return false; }

            // The old logo path must be read before the model is replaced, so that loadLandingLogo
            // can skip the download when the path has not changed.
            StartUpModel oldStartUpModel = getInstance().getStartUpModel();
            final String oldLogoUrl = oldStartUpModel != null && oldStartUpModel.landingLogo != null //
                            ? oldStartUpModel.landingLogo.path //
                            : null;

            startUpModel = newStartUpModel;
            // loadLandingLogo reads the model through getInstance, so it has to run after the
            // assignment above.
            loadLandingLogo(oldLogoUrl);

            // The current maps are not cleared first, so a key missing from the new payload keeps
            // its entry from an earlier load.
            if (startUpModel.theme != null) {
                putColorThemes(startUpModel.theme.brand, currentBrandColorMap);
                putColorThemes(startUpModel.theme.category, currentCategoryColorMap);
                putColorThemes(startUpModel.theme.menu, currentMenuColorMap);

                // Brand "1" also fills the AD colour maps
                if (TextUtils.equals(BrandManager.getInstance().getLastBrand(), "1")) {
                    // Clearing before putAll makes each ad map an exact copy of its current map,
                    // with no older keys left over.
                    adBrandColorMap.clear();
                    adBrandColorMap.putAll(currentBrandColorMap);
                    adCategoryColorMap.clear();
                    adCategoryColorMap.putAll(currentCategoryColorMap);
                    adColorMap.clear();
                    adColorMap.putAll(currentMenuColorMap);
                }
            }
        } catch (Exception e) {
            // Malformed JSON, a null response object and a null theme entry all end up here,
            // including the ones thrown by putColorThemes.
            return false;
        }
        return true;
    }

    /**
     * Each entry is keyed by the first non-empty field of brandId, id and menuId. Entries with
     * none of them are skipped, and a later entry with the same key replaces the earlier one.
     */
    private void putColorThemes(final List<Theme.ColorTheme> themeList, final HashMap<String, Theme.ColorTheme> map) {
        if (themeList == null || themeList.size() == 0) { return; }
        for (int i = 0; i < themeList.size(); i++) {
            Theme.ColorTheme item = themeList.get(i);
            if (!TextUtils.isEmpty(item.brandId)) {
                map.put(item.brandId, item);
            } else if (!TextUtils.isEmpty(item.id)) {
                map.put(item.id, item);
            } else if (!TextUtils.isEmpty(item.menuId)) {
                map.put(item.menuId, item);
            }
        }

    }

    /**
     * Reloads the startup data once its cache time since the last update has run out.
     */
    public void countDownReloadTask() {
        try {
            // Both startup values are in seconds and are turned into milliseconds. For example, an
            // update at 1000 s, a cache time of 300 s and a current time of 1400 s give 400000 ms
            // elapsed against 300000 ms allowed, so the remaining time clamps to 0 and a reload
            // starts.
            long update = TimeUnit.SECONDS.toMillis(Long.parseLong(startUpModel.lastUpdateDate.startup));
            long missByNow = System.currentTimeMillis() - update;
            long stopTime = TimeUnit.SECONDS.toMillis(Long.parseLong(startUpModel.apiCacheTime.startup));
            long millisUntilFinished = Math.max(stopTime - missByNow, 0);
            if (millisUntilFinished == 0) {
                // A null callback makes getStartUpRemote rebuild the models itself and then
                // refresh the side menu.
                getStartUpRemote(null);

            }
        } catch (Exception e) {
            // A missing model section or a non-numeric time lands here, and no reload happens.
            e.printStackTrace();
        }
    }

    /**
     * Downloads only when the new path is non-empty and differs from oldPath; with the same path
     * nothing happens and the current bitmap is kept.
     */
    private static void loadLandingLogo(final String oldPath) {
        StartUpModel startUpModel = getInstance().getStartUpModel();
        if (startUpModel != null && startUpModel.landingLogo != null //
                        && !TextUtils.isEmpty(startUpModel.landingLogo.path)) {
            final String path = startUpModel.landingLogo.path;
            if (!TextUtils.equals(startUpModel.landingLogo.path, oldPath)) {
                // Clearing the logo first makes getLandingLogo queue callers until this download
                // finishes, instead of handing them the old image.
                StartUpManager.getInstance().setLogo(null);
                Picasso.get().load(path).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        StartUpManager.getInstance().setLogo(bitmap);
                        StartUpManager.getInstance().notifyLogoListeners();
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // On failure the queued listeners still get a call, with the logo left
                        // null, so none of them waits forever.
                        StartUpManager.getInstance().notifyLogoListeners();
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) { }
                });
            }
        } else {
            // With no logo path, the previous bitmap is released.
            StartUpManager.getInstance().setLogo(null);
        }
    }

    private void notifyLogoListeners() {
        for (LandingLogoLoadListener l : logoListeners) {
            // Every waiting listener gets the same bitmap; it is null after a failed download.
            l.onLogoReady(logo);
        }
        logoListeners.clear();
    }

    /**
     * Returns null while no theme, brand list or category list is loaded, even if the maps still
     * hold entries. Otherwise it tries id in menuMap (when one is given), then categoryMap, then
     * brandMap, then the current brand's entry, then the "default" category. For example, an
     * unknown id with current brand "2" present in brandMap returns brand "2"'s theme.
     */
    private Theme.ColorTheme findColorTheme(//
                    final String id, //
                    final HashMap<String, Theme.ColorTheme> brandMap, //
                    final HashMap<String, Theme.ColorTheme> categoryMap, //
                    final HashMap<String, Theme.ColorTheme> menuMap) {
        if (startUpModel == null) { return null; }
        if (startUpModel.theme == null || startUpModel.theme.brand == null || startUpModel.theme.category == null) { return null; }

        if (menuMap != null) {
            Theme.ColorTheme result = menuMap.get(id);
            if (result != null) {
                return result;
            }
        }

        Theme.ColorTheme result = categoryMap.get(id);
        if (result != null) {
            return result;
        }

        result = brandMap.get(id);
        if (result != null) {
            return result;
        }

        result = brandMap.get(BrandManager.getInstance().getCurrentBrand());
        if (result != null) {
            return result;
        }

        result = categoryMap.get("default");
        if (result != null) {
            return result;
        }

        return null;
    }

    /**
     * A different bitmap replacing the stored one causes the old one to be recycled, so callers
     * must not draw a logo they got earlier once it has been replaced. Passing the same object
     * keeps it.
     */
    private synchronized void setLogo(final Bitmap logo) {
        if (this.logo != null && !this.logo.equals(logo)) {
            this.logo.recycle();
            this.logo = null;
        }
        this.logo = logo;
    }

    /**
     * Returns the model's own list rather than a copy, or a fresh empty list when no geo mapping
     * is loaded.
     */
    public List<Country> getCountries() {
        if (startUpModel != null && startUpModel.geoMapping != null) {
            return startUpModel.geoMapping;
        }
        return new ArrayList<>();
    }

    /**
     * The list mixes Country.Region and Country objects, each country placed after its own
     * regions; for example, country A with regions r1 and r2 gives [r1, r2, A].
     */
    public List<Object> getCountriesAndRegions() {
        List<Object> items = new ArrayList<>();
        if (startUpModel != null && startUpModel.geoMapping != null) {
            for (Country item : startUpModel.geoMapping) {
                items.addAll(item.regionList);
                items.add(item);
            }
        }
        return items;
    }

    public List<Country.Region> getCountryRegions() {
        List<Country.Region> items = new ArrayList<>();
        if (startUpModel != null && startUpModel.geoMapping != null) {
            for (Country item : startUpModel.geoMapping) {
                items.addAll(item.regionList);
            }
        }
        return items;
    }

    /**
     * Requires a loaded model and geo mapping; it returns the first listed country, or null for an
     * empty list.
     */
    public Country getDefaultCountry() {
        if (startUpModel.geoMapping.size() > 0) {
            return startUpModel.geoMapping.get(0);
        }
        return null;
    }

    /**
     * Looks themes up in the current maps.
     */
    public Theme.ColorTheme getColorThemeById(final String id) {
        return findColorTheme(id, currentBrandColorMap, currentCategoryColorMap, currentMenuColorMap);
    }

    /**
     * Looks themes up in the ad maps instead of the current ones.
     */
    public Theme.ColorTheme getAppleDailyThemeById(final String id) {
        return findColorTheme(id, adBrandColorMap, adCategoryColorMap, adColorMap);
    }

    /**
     * These getters return the live maps, so changes made by a caller affect later lookups.
     */
    public HashMap<String, Theme.ColorTheme> getADColorMap() {
        return adColorMap;
    }

    public HashMap<String, Theme.ColorTheme> getADBrandColorMap() {
        return adBrandColorMap;
    }

    public HashMap<String, Theme.ColorTheme> getADCategoryColorMap() {
        return adCategoryColorMap;
    }

    public HashMap<String, Theme.ColorTheme> getCurrentBrandColorMap() {
        return currentBrandColorMap;
    }

    public HashMap<String, Theme.ColorTheme> getCurrentCategoryColorMap() {
        return currentCategoryColorMap;
    }

    public HashMap<String, Theme.ColorTheme> getCurrentMenuColorMap() {
        return currentMenuColorMap;
    }

    public interface LandingLogoLoadListener {
        void onLogoReady(final Bitmap logo);
    }

    /**
     * Start and end times are epoch seconds and both bounds are exclusive: with start 100 and end
     * 200, a current second of 150 gives true and 200 gives false. A null or non-numeric time
     * throws NumberFormatException, which is turned into false.
     */
    public boolean isLiveStreamOnAir() {
        if (startUpModel != null) {
            try {
                String st = startUpModel.liveStreamSchedule.getStartTime();
                Long startTime = Long.parseLong(st);
                String et = startUpModel.liveStreamSchedule.getEndTime();
                Long endTime = Long.parseLong(et);
                Long systemDate = System.currentTimeMillis() / 1000L;
                return startTime < systemDate && systemDate < endTime;
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * The request is sent with an empty parameter map.
     */
    public void getStartUpRemote(final APIDataResponseInterface callback) {
        StartUpAPI API = new StartUpAPI();
        HashMap<String, String> params = new HashMap<>();
        API.setParams(params);
        API.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                // When a callback is given, the raw response goes to it and no models are built
                // here.
                if (callback != null) {
                    callback.onResponse(response);
                } else {
                    // The side menu is only refreshed when the new payload parsed successfully.
                    if(buildModels(response)){
                        SideMenuManager.getInstance().getSideMenuRemote(null);
                    }

                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // With no callback, network errors are dropped and the current model stays as it
                // is.
                if (callback != null) {
                    callback.onErrorResponse(error);
                }
            }
        });
        API.getAPIData();
    }

    /**
     * Answers at once with null when there is no logo path, or with the bitmap once it is loaded;
     * otherwise the listener waits for loadLandingLogo's download to finish. Locking on the
     * instance keeps this check consistent with setLogo.
     */
    public synchronized void getLandingLogo(LandingLogoLoadListener listener) {
        if (startUpModel.landingLogo == null || TextUtils.isEmpty(startUpModel.landingLogo.path)) {
            listener.onLogoReady(null);
        } else {
            if (this.logo != null) {
                listener.onLogoReady(this.logo);
            } else {
                logoListeners.add(listener);
            }
        }
    }

    public Long getArchiveStartTime() {
        if (startUpModel != null && startUpModel.archive != null) {
            // startFromDay is parsed as given, and a non-numeric value throws; 0 is returned only
            // when no archive section exists.
            return Long.parseLong(startUpModel.archive.startFromDay);
        }
        return 0L;
    }

    public String getLiveStreamOnAirImage() {
        if (startUpModel != null && startUpModel.liveStreamSchedule != null) {
            return startUpModel.liveStreamSchedule.getOnAirImage();
        }
        return "";
    }

    public LiveStreamSchedule getLiveStreamSchedule() {
        if (startUpModel != null && startUpModel.liveStreamSchedule != null) {
            return startUpModel.liveStreamSchedule;
        }
        return null;
    }

    public Paywall getPaywall() {
        return startUpModel.paywall;
    }

    public String getTACUrl(boolean isTraditional){
        if(startUpModel != null && startUpModel.serverPath != null) {
            if(isTraditional){
                return startUpModel.serverPath.tncTraditional;
            }
            else{
                return startUpModel.serverPath.tncSimplified;
            }
        }
        return null;
    }

    public String getInternalLogPath() {
        if (startUpModel != null && startUpModel.serverPath != null && !TextUtils.isEmpty(startUpModel.serverPath.internalLogUrl)) {
            return startUpModel.serverPath.internalLogUrl;
        }
        // A fixed fallback string is used when no internal log URL is configured.
        return "XXXX";
    }

    public ServerPath serverPath() {
        if (startUpModel != null && startUpModel.serverPath != null) {
            return startUpModel.serverPath;
        }
        return null;
    }

    public String getArticleDetailApiPath() {
        if (startUpModel != null && startUpModel.serverPath != null) {
            return startUpModel.serverPath.articleDetailPublicAPIPath;
        }
        return null;
    }

    public String getGeoAPIPath() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.geo != null //
                        && !TextUtils.isEmpty(startUpModel.service.geo.path)) {
            return startUpModel.service.geo.path;
        }
        return AppConfig.GEO_API_URL;
    }

    public String getGeoAPIInterval() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.geo != null //
                        && !TextUtils.isEmpty(startUpModel.service.geo.interval)) {
            return startUpModel.service.geo.interval;
        }
        // The interval is kept as a string, and "300" is used when the payload gives none.
        return "300";
    }

    public String getApiUrl() {
        if (startUpModel != null && startUpModel.serverPath != null //
                        && !TextUtils.isEmpty(startUpModel.serverPath.apiUrl))
            return startUpModel.serverPath.apiUrl;

        // Falls back to the first entry of the configured server URL list.
        return AppConfig.APP_SERVER_URL[0];
    }

    public String getPixelPath() {
        if (startUpModel != null && startUpModel.service != null && startUpModel.service.pixel != null && startUpModel.service.pixel.path != null) {
            return startUpModel.service.pixel.path;
        }
        return "";
    }

    /**
     * Never returns null: the first call with no model creates an empty one, which buildModels
     * also depends on when it reads the old logo path.
     */
    public StartUpModel getStartUpModel() {
        if (startUpModel == null) {
            startUpModel = new StartUpModel();
        }
        return startUpModel;
    }

    public String getAppStoreUrl() {
        if (startUpModel != null && startUpModel.version != null //
                        && !TextUtils.isEmpty(startUpModel.version.appStoreUrl)) {
            return startUpModel.version.appStoreUrl;
        }
        return null;
    }

    public int getAppMinVersion() {
        if (startUpModel != null && startUpModel.version != null //
                        && !TextUtils.isEmpty(startUpModel.version.minVer)) {
            // A non-numeric version string throws NumberFormatException, because nothing catches
            // it here.
            return Integer.parseInt(startUpModel.version.minVer);
        }
        return 0;
    }

    public int getAppVersion() {
        if (startUpModel != null && startUpModel.version != null //
                        && !TextUtils.isEmpty(startUpModel.version.curVer)) {
            return Integer.parseInt(startUpModel.version.curVer);
        }
        return 0;
    }

    public ArrayList<String> getVideoQualityNames() {
        ArrayList<String> videoQualityNames = new ArrayList<>();
        if (startUpModel != null && startUpModel.videoQuality != null) {
            for (VideoQuality item : startUpModel.videoQuality) {
                // Only entries with both a name and a quality are listed.
                if (!TextUtils.isEmpty(item.name) && !TextUtils.isEmpty(item.quality)) {
                    videoQualityNames.add(item.name);
                }
            }
        }
        return videoQualityNames;
    }

    /**
     * Returns the name of the first entry whose quality matches, or "" when none does.
     */
    public String getVideoQualityName(String quality) {
        String result = "";
        if (startUpModel != null && startUpModel.videoQuality != null) {
            for (VideoQuality item : startUpModel.videoQuality) {
                if (TextUtils.equals(item.quality, quality)) {
                    result = item.name;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Returns 0 when nothing matches, the same as a match on the first entry. The index counts
     * every entry, including those that getVideoQualityNames leaves out.
     */
    public int getVideoQualityIndex(String quality) {
        int result = 0;
        if (startUpModel != null && startUpModel.videoQuality != null) {
            int index = 0;
            for (VideoQuality item : startUpModel.videoQuality) {
                if (TextUtils.equals(item.quality, quality)) {
                    result = index;
                    break;
                }
                index++;
            }
        }
        return result;
    }
}
