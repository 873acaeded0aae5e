/*
 * Builds the ad-targeting key/value parameters sent with ad requests, in three output shapes: a
 * list for one player, an IMA query string and a VAST string. getCustomParamsMap gathers map
 * targeting from geo, language, user segment and splash-video state, plus the mutable fields held
 * here. getDFPExtraParams puts page context from the current side menu and article into a Bundle.
 * The string builders join the two and apply URL encoding. setAdultParam arms a one-shot flag that
 * the next getCustomParamsMap call consumes, so the order of the setter and the builder calls
 * matters.
 */
package com.zalnodex.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.lotame.LotameManager;
import com.zalnodex.manager.ad.VideoSplashAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.GtHelper;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CustomParamManager {

    public static final String R18 = "R18";
    public static final String TAG = "CustomParamManager";
    /**
     * Created eagerly when the class loads.
     */
    private static CustomParamManager instance = new CustomParamManager();
    /**
     * Sent as ISSUE_ID only when a VAST map is built.
     */
    String selectedDate;
    /**
     * Sent as HOTTOPICID on every map built while it is non-empty; it stays until set again.
     */
    String hotTopicId;
    /**
     * Stored raw and URL-encoded on each read by getDescriptionUrl.
     */
    String descriptionUrl = "";
    /**
     * One-shot: the first getCustomParamsMap call after it is set clears it.
     */
    private boolean adultParam = false;

    private CustomParamManager() {

    }

    public static CustomParamManager getInstance() {
        return instance;
    }

    public String formatParamsForNormal(Map<String, String> params) throws UnsupportedEncodingException {
        // Each key and value is URL-encoded as UTF-8, and pairs are joined with "&" with no
        // trailing one. For example {"L":"zh tw"} gives "L=zh+tw", and an empty map gives "". Pair
        // order follows the map's iteration order.
        String result = "";
        StringBuilder sb = new StringBuilder();
        for (Iterator<Map.Entry<String, String>> it = params.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, String> entry = it.next();
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            sb.append("=");
            sb.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        result = sb.toString();
        return result;
    }

    public String getCustomParamsListForIMA(SideMenuModel currentSideMenuModel, ArticleListModel currentArticleListModel) {
        // Comma-separated values become repeated keys: "SEG"="a,b" gives "SEG=a&SEG=b". The
        // trailing "&" is stripped before the DFP extras, which begin with their own "&", are
        // appended. The whole string is then URL-encoded once, so "=" and "&" become %3D and %26.
        String customParams = "";
        // forIMA true adds GT when it is enabled, and this call also consumes the one-shot adult
        // flag.
        HashMap<String, String> mCustomParamsMap = CustomParamManager.getInstance().getCustomParamsMap(true, false);
        if (mCustomParamsMap != null) {
            for (Map.Entry<String, String> entry : mCustomParamsMap.entrySet()) {
                if (entry.getValue() != null) {
                    String[] _temp_values = entry.getValue().split(",");
                    for (String v : _temp_values) {
                        customParams += entry.getKey() + "=" + v + "&";
                    }
                }
            }
            if (customParams.endsWith("&")) {
                customParams = customParams.substring(0, customParams.length() - 1);
            }
        }

        customParams += CustomParamManager.getInstance().getDFPExtraParamsForAds(currentSideMenuModel, currentArticleListModel);

        return CustomParamManager.getInstance().getEncodeParams(customParams);
    }

    public List<String> getCustomParamsListForVp() {
        List<String> customParamsList = new ArrayList<>();
        // forIMA is false, so GT is never in this map, and isVast false leaves out ISSUE_ID.
        HashMap<String, String> mCustomParamsMap = CustomParamManager.getInstance().getCustomParamsMap(false, false);
        if (mCustomParamsMap != null) {
            for (Map.Entry<String, String> entry : mCustomParamsMap.entrySet()) {
                if (entry.getValue() != null) {
                    String[] _temp_values = entry.getValue().split(",");
                    for (String v : _temp_values) {
                        // Each comma-separated value becomes its own unencoded "key=value" entry.
                        customParamsList.add(entry.getKey() + "=" + v);
                    }
                }
            }

            //don't need this target
            mCustomParamsMap.remove("GT");
        }

        try {
            LogUtil.DEBUG(TAG, "getCustomParamsListForVp() @ " + customParamsList.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return customParamsList;
    }

    public HashMap<String, String> getCustomParamsMap(boolean forIMA, boolean isVast) {
        HashMap<String, String> params = new HashMap<>();

        // Geo targeting goes in first, so any later put with the same key overrides it. Segment
        // params are merged after L and can replace it in the same way.
        params.putAll(GeoManager.INSTANCE.getTargetMapping());

        // GT is added only for IMA requests, and only when the helper is enabled and returns a
        // non-null value.
        if (forIMA && GtHelper.getInstance().isEnable()) {
            String gtvalue = GtHelper.getInstance().getGTValue();
            if (gtvalue != null) {
                params.put("GT", gtvalue);
            }
        }

        LogUtil.DEBUG(TAG, "adultParam:" + adultParam);
        //adult flag applies to the next request only
        if (adultParam) {
            params.put("news_content", R18);
            adultParam = false;
        }

        //user's language preference
        params.put("L", SettingManager.getInstance().getLangMappingValue());

        //控制開啟的date
        if (isVast && !TextUtils.isEmpty(selectedDate)) {
            // Sent only for VAST maps, and a null or empty date is left out.
            params.put("ISSUE_ID", selectedDate);
        }

        //user segment
        params.putAll(UserSegmentManager.getInstance().getSegmentParamsForDfp());

        // Set to Y or N depending on whether the splash video has played before.
        params.put("SVIDEO", VideoSplashAdManager.getInstance().isPlayedBefore() ? "Y" : "N");
        if (!TextUtils.isEmpty(hotTopicId)) {
            params.put("HOTTOPICID", hotTopicId);
        }

        LogUtil.DEBUG(TAG, "getCustomParamsMap() @ params=" + params);
        return params;
    }

    public String getCustomParamsStringEncodedForUrlVast(SideMenuModel currentSideMenuModel) {
        // Stays null if encoding fails, and null is then returned.
        String customParams = null;
        try {
            // formatParamsForNormal encodes the map keys and values, but the DFP extras appended
            // next are raw.
            customParams = getInstance().formatParamsForNormal(getInstance().getCustomParamsMap(true, true));
            customParams += getDFPExtraParamsForAds(currentSideMenuModel, null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        LogUtil.DEBUG(TAG, "getCustomParamsStringEncodedForUrlNormal() @ " + customParams);

        if (!TextUtils.isEmpty(customParams)) {
            if (customParams.endsWith("&")) {
                customParams = customParams.substring(0, customParams.length() - 1);
            }
            // Only "=", "&" and "," are percent-escaped here. In the map part, URLEncoder has
            // already escaped those characters inside keys and values, so only the separators
            // change; in the raw DFP part they change wherever they occur. Example:
            // "L=zh&SVIDEO=N&KY=" becomes "L%3Dzh%26SVIDEO%3DN%26KY%3D".
            customParams = customParams.replace("=", "%3D").replace("&", "%26").replace(",", "%2C");
        }

        LogUtil.DEBUG(TAG, "getCustomParamsStringEncodedForUrlVast() @ " + customParams);
        return customParams;
    }

    public Bundle getDFPExtraParams(SideMenuModel currentSideMenuModel, ArticleListModel currentArticleListModel) {
        // Each string extra starts as "", so its key is always present even when both models are
        // null. Values are taken only from non-empty model fields.
        String keyword = "";
        String category = "";
        String article_url = "";
        String channel = "";
        String section = "";

        if (currentArticleListModel != null && currentArticleListModel.getLogging() != null) {
            if (!TextUtils.isEmpty(currentArticleListModel.getLogging().getPixelKeywordForDfp())) {
                keyword = currentArticleListModel.getLogging().getPixelKeywordForDfp();
            }
            // The sharing URL is copied as is, without the empty check the other fields get.
            article_url = currentArticleListModel.getSharingUrl();
        }

        if (currentSideMenuModel != null) {
            if (!TextUtils.isEmpty(currentSideMenuModel.getPixelCategory())) {
                category = currentSideMenuModel.getPixelCategory();
            }
            if (!TextUtils.isEmpty(currentSideMenuModel.getPixelChannel())) {
                channel = currentSideMenuModel.getPixelChannel();
            }
            if (!TextUtils.isEmpty(currentSideMenuModel.getPixelSection())) {
                section = currentSideMenuModel.getPixelSection();
            }
        }

        Bundle extras = new Bundle();
        // The article id key is added only when it is non-empty, which makes it the one extra that
        // can be absent.
        if (currentArticleListModel != null && !TextUtils.isEmpty(currentArticleListModel.getBrandArticleId())) {
            extras.putString("apple_daily_article_id", currentArticleListModel.getBrandArticleId());
        }
        extras.putString("KY", keyword);
        extras.putString("CAT", category);
        extras.putString("CH", channel);
        extras.putString("SEC", section);
        extras.putString("CONTENT_URL", article_url);
        // The app version code and Lotame audience ids are added on every call, independent of the
        // models.
        extras.putString("APPVERSION", String.valueOf(Utils.getAppVersionCode(MainApplication.getInstance().getApplicationContext())));
        extras.putString("LOTAME", LotameManager.INSTANCE.getAudienceIdsString());

        return extras;
    }

    public String getDFPExtraParamsForAds(SideMenuModel currentSideMenuModel, ArticleListModel currentArticleListModel) {
        String DFPExtraParams = "";
        // Each extra becomes an unencoded "&key=value", so the result starts with "&" and is meant
        // to be appended to other params. The Bundle is rebuilt once for the key set and again for
        // each lookup; with unchanged inputs the values match. Key order follows the Bundle's key
        // set.
        for (String key : getInstance().getDFPExtraParams(currentSideMenuModel, currentArticleListModel).keySet()) {
            DFPExtraParams += "&" + key + "=" + getInstance().getDFPExtraParams(currentSideMenuModel, currentArticleListModel).get(key);
        }
        return DFPExtraParams;
    }

    public String getDescriptionUrl() {
        // Returns the URL-encoded description URL, or "" when none has been set.
        if (!TextUtils.isEmpty(descriptionUrl))
            return CustomParamManager.getInstance().getEncodeParams(descriptionUrl);
        return "";
    }

    public String getEncodeParams(String params) {
        // Encodes the whole string as a single value, so "a=1&b=2" becomes "a%3D1%26b%3D2".
        // Returns "" if UTF-8 is unsupported.
        try {
            StringBuilder oriParams = new StringBuilder(params);
            return URLEncoder.encode(oriParams.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public void setAdultParam(boolean adultParam) {
        this.adultParam = adultParam;
    }

    public void setDescriptionUrl(String descriptionUrl) {
        this.descriptionUrl = descriptionUrl;
    }

    public void setHotTopicId(String hotTopicId) {
        this.hotTopicId = hotTopicId;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }
}
