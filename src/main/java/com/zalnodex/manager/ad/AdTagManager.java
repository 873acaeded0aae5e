/*
 * Keeps ad tag configuration parsed from a remote JSON response and answers lookups for ad slot
 * tags. buildModels stores the parsed content as the general model, and also as the brand model
 * when the current brand is "1". getAdTagModel then chooses between the two by the current brand
 * and creates an empty model when none is stored. Lookups first find a list of tags by news
 * category, menu or theme id, then pick the first tag whose name starts with the requested type,
 * and fall back to an empty AdTag. When SplashScreenActivity.FAKE_AD is set, several getters
 * return fixed test tags instead.
 */
package com.zalnodex.manager.ad;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.AdTagApi;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.adtag.AdTagResponseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdTagManager {

    private static AdTagManager instance;
    private AdTagModels models;
    private AdTagModels brandModels;

    /**
     * Created once, on the first call, under the class lock.
     */
    public static AdTagManager getInstance() {
        if (instance == null) {
            synchronized (AdTagManager.class) {
                if (instance == null) {
                    instance = new AdTagManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns true only when the response has non-null content. Empty input, bad JSON or missing
     * content return false and leave the stored models as they were.
     */
    public boolean buildModels(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Gson gson = new Gson();
        try {
            AdTagResponseModel responseModels = gson.fromJson(str, AdTagResponseModel.class);
            AdTagModels adTagMeta =
                    responseModels.getContent();
            if (adTagMeta != null) {
                models = adTagMeta;

                // brandModels changes only if brand "1" is active at parse time, so the brand
                // model can keep older content while the general model is updated.
                if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")) {
                    brandModels =
                            responseModels.getContent();
                }
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * A non-empty theme id wins over the menu id.
     */
    public AdTagModels.AdTag getAdTag(String menuId, String themeId, String type) {
        if (!TextUtils.isEmpty(themeId)) {
            return getThemeAdTag(themeId, type);
        }
        return getAdTag(menuId, type);
    }

    /**
     * Returns the matching category's own list, which may be null; callers such as
     * getEnhanceItemAdTag go through getAdTag(List, String), which treats null as no tags.
     */
    public List<AdTagModels.AdTag> getAdTagByEnhanceId(String id) {
        List<AdTagModels.AdTag> adTags;
        if (getAdTagModel().newsCategories != null) {
            for (AdTagModels.NewsCategories subItem : getAdTagModel().newsCategories) {
                if (TextUtils.equals(subItem.id, id)) {
                    adTags = subItem.adTags;
                    return adTags;
                }
            }
        }
        adTags = new ArrayList<>();
        return adTags;
    }

    public List<AdTagModels.AdTag> getAdTagByMenuId(String id) {
        List<AdTagModels.AdTag> adTags;
        if (getAdTagModel().menus != null) {
            for (AdTagModels.Menu menu : getAdTagModel().menus) {
                if (TextUtils.equals(menu.menuId, id)) {
                    adTags = menu.adTags;
                    return adTags;
                }
            }
        }
        adTags = new ArrayList<>();
        return adTags;
    }

    /**
     * The theme with id "999999" acts as a fallback. For themes [999999, 5], id "5" returns theme
     * 5's own list, while id "7" returns a new list holding a copy of theme 999999's tags.
     */
    public List<AdTagModels.AdTag> getAdTagByThemeId(String id) {
        List<AdTagModels.AdTag> peronSettingAdTags = new ArrayList<>();
        List<AdTagModels.AdTag> adTags;
        if (getAdTagModel().themes != null) {
            for (AdTagModels.Themes theme : getAdTagModel().themes) {
                if (TextUtils.equals(theme.themeId, "999999")) {
                    peronSettingAdTags = theme.adTags;
                }
                if (TextUtils.equals(theme.themeId, id)) {
                    adTags = theme.adTags;
                    return adTags;
                }
            }
        }

        adTags = new ArrayList<>();
        adTags.addAll(peronSettingAdTags);
        return adTags;
    }

    /**
     * A "fullpath:/" tag is used as given after that marker is removed; any other tag gets the
     * model prefix added in front. For example, prefix "/123/app/" and tag "news/Banner" give
     * "/123/app/news/Banner", and an empty tag gives "".
     */
    public String getAdTagFullPath(AdTagModels.AdTag adTag) {
        if (!TextUtils.isEmpty(adTag.tag)) {
            if (adTag.tag.startsWith("fullpath:/")) {
                return adTag.tag.replace("fullpath:/", "");
            } else {
                return getAdTagModel().getPrefix() + adTag.tag;
            }
        } else {
            return "";
        }
    }

    /**
     * Never returns null: the model for the active brand is created empty on first use if nothing
     * has been parsed yet.
     */
    public AdTagModels getAdTagModel() {
        if (TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "1")) {
            if (brandModels == null) {
                brandModels = new AdTagModels();
            }
            return brandModels;
        } else {
            if (models == null) {
                models = new AdTagModels();
            }
            return models;
        }
    }

    /**
     * Each call builds a new AdTagApi with no parameters. With a listener, the caller gets the raw
     * response and must call buildModels itself; without one, the response is parsed here and
     * errors are dropped.
     */
    public void getAdTagRemote(final APIDataResponseInterface listener) {
        AdTagApi adTagApi = new AdTagApi();
        HashMap<String, String> mParams = new HashMap<String, String>();
        adTagApi.setParams(mParams);
        adTagApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                if (listener != null) {
                    listener.onResponse(response);
                } else {
                    // auto handle if no listener
                    buildModels(response);
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        });
        adTagApi.getAPIData();
    }


    public AdTagModels.AdTag getEnhanceItemAdTag(String id, String type) {
        return getAdTag(getAdTagByEnhanceId(id), type);
    }

    /**
     * Uses the menu-id lookup for a "FloatingIcon" tag and falls back to the global one when the
     * tag or its size is missing.
     */
    public AdTagModels.AdTag getFloatingIconAdTag(String id) {
        AdTagModels.AdTag adTag = getInstance().getAdTag(id, "FloatingIcon");
        if (adTag == null || adTag.size == null || adTag.tag == null) {
            return getGlobalFloatingIconAdTag();
        }
        return adTag;
    }

    /**
     * When the model has no floating icon tag, builds a default one under the model prefix with
     * size 44x44 and hide and show values of "3600".
     */
    public AdTagModels.AdTag getGlobalFloatingIconAdTag() {
        AdTagModels.AdTag adTag = new AdTagModels.AdTag();
        if (getAdTagModel().getFloatingIconAdTag() != null) {
            adTag = getAdTagModel().getFloatingIconAdTag();
        } else {
            adTag.tag = getAdTagModel().getPrefix() + "global/FloatingIcon";
            adTag.size = "44x44";
            adTag.hideAfterDisplay = "3600";
            adTag.showAfterHide = "3600";
        }
        return adTag;
    }

    /**
     * The order of preference is the fixed test tag, then the model's index tag, then
     * "app_launch/SplashAd" under the model prefix.
     */
    public AdTagModels.AdTag getIndexSplashAdTag() {
        AdTagModels.AdTag adTag = new AdTagModels.AdTag();
        if (SplashScreenActivity.FAKE_AD) {
            adTag.tag = "/7350/dev.SampleNews_Android/today_local_list/SplashAd";
            adTag.size = "320x460";
        } else if (getAdTagModel().getIndexAdTag() != null) {
            adTag = getAdTagModel().getIndexAdTag();
        } else {
            adTag.tag = getAdTagModel().getPrefix() + "app_launch/SplashAd";
        }
        return adTag;
    }

    /**
     * The configured value is multiplied by 1000, so "5" gives 5000, with 10000 as the default. A
     * non-numeric value throws NumberFormatException, which is not caught here.
     */
    public int getInstreamSkipTime() {
        int skip = 10000;
        if (!TextUtils.isEmpty(getAdTagModel().instreamSkip)) {
            skip = Integer.parseInt(getAdTagModel().instreamSkip) * 1000;
        }
        return skip;
    }

    public int getPrerollSkipTime() {
        int skip = 10000;
        if (!TextUtils.isEmpty(getAdTagModel().prerollSkip)) {
            skip = Integer.parseInt(getAdTagModel().prerollSkip) * 1000;
        }
        return skip;
    }

    /**
     * Returns an empty AdTag when there is no fake mode and no configured tag.
     */
    public AdTagModels.AdTag getSuperVideoAdTag() {
        AdTagModels.AdTag adTag = new AdTagModels.AdTag();
        if (SplashScreenActivity.FAKE_AD) {
            adTag.tag = "fullpath:/7476/dev.TW_SampleNews_Android/app_launch/VIA";
            adTag.templateId = "11771656";
        } else if (getAdTagModel().getSuperVideoAdTag() != null) {
            adTag = getAdTagModel().getSuperVideoAdTag();
        }
        return adTag;
    }

    public AdTagModels.AdTag getThemeAdTag(String id, String type) {
        return getAdTag(getAdTagByThemeId(id), type);
    }

    /**
     * The test tags cover only Pre-Roll, In-Stream and PostRoll; any other type, even in fake
     * mode, uses the real menu lookup.
     */
    public AdTagModels.AdTag getAdTag(String id, String type) {
        if (SplashScreenActivity.FAKE_AD) {
            AdTagModels.AdTag fakeAdTag = new AdTagModels.AdTag();
            if (TextUtils.equals(type, "Pre-Roll")) {
                fakeAdTag.vptag = "dev.sampletv_local-preroll";
                return fakeAdTag;
            } else if (TextUtils.equals(type, "In-Stream")) {
                fakeAdTag.vptag = "dev.sampletv_local-preroll";
                fakeAdTag.startPos = "4";
                fakeAdTag.repeat = "4";
                return fakeAdTag;
            } else if (TextUtils.equals(type, "PostRoll")) {
                fakeAdTag.vptag = "dev.sampletv_local-postroll";
                return fakeAdTag;
            }
        }
        return getAdTag(getAdTagByMenuId(id), type);
    }

    /**
     * Matches by name prefix, so type "Banner" matches "Banner" or "Banner_2", and the first match
     * in list order wins. It never returns null: with no match it returns an empty AdTag.
     */
    public AdTagModels.AdTag getAdTag(List<AdTagModels.AdTag> currentModels, String type) {
        if (currentModels != null) {
            for (AdTagModels.AdTag curr : currentModels) {
                if (!TextUtils.isEmpty(curr.name) && curr.name.startsWith(type)) {
                    return curr;
                }
            }
        }
        return new AdTagModels.AdTag();
    }

}
