/*
 * Builds the article detail URL in two ways, chosen by Utils.isTWN(): outside TWN a path template
 * from StartUpManager is filled in, and in TWN BaseApi's domain/v1/brand/function path is used.
 * Both paths go through this class's appendQueryParams, which turns the shared content parameter
 * names into lower camel case and lowercases the build-flag keys. getRequestParams decides which
 * article identifiers are sent and with what key casing. The setters must run before
 * getAPIFullPath or genRequest for their values to appear.
 */
package com.zalnodex.network;

import android.net.Uri;
import android.text.TextUtils;

import com.zalnodex.MainApplication;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class ArticleDetailApi extends BaseApi {

    public static final String API_PATH = "ArticleDetail";

    /**
     * Fills the non-TWN path template and, in TWN, is the preferred query identifier.
     */
    String mlArticleId;

    String brandArticleId;

    String issueId;

    String sideMenuId;

    String fromRelatedMLArticleId;

    /**
     * Null until setIsColumn sets it to "1"; sent only when non-empty.
     */
    String isColumn;

    @Deprecated
    public void setIsColumn() {
        this.isColumn = "1";
    }

    @Override
    public String getAPIFunctionName() {
        return API_PATH;
    }

    public void setSideMenuId(String sideMenuId) {
        this.sideMenuId = sideMenuId;
    }

    public void setBrandArticleId(String brandArticleId) {
        this.brandArticleId = brandArticleId;
    }

    public void setIssueId(String issueId) {
        this.issueId = issueId;
    }

    public void setMlArticleId(String mlArticleId) {
        this.mlArticleId = mlArticleId;
    }

    public void setFromRelatedMLArticleId(String fromRelatedMLArticleId) {
        this.fromRelatedMLArticleId = fromRelatedMLArticleId;
    }

    private String buildArticlePath() {
        // Replaces {brandId}, {mlArticleId} and {sideMenuId} with the current brand and the set
        // ids. mlArticleId and sideMenuId must be set first, because String.replace throws
        // NullPointerException on a null replacement.
        String path = StartUpManager.getInstance().getArticleDetailApiPath();
        return path.replace("{brandId}", BrandManager.getInstance().getCurrentBrand()).replace("{mlArticleId}", mlArticleId).replace("{sideMenuId}", sideMenuId);
    }

    /**
     * Append Query Parameters, with the parameter names in lower camel case
     */
    @Override
    public String appendQueryParams(String uriString) {
        Map<String, String> modifiedParams = new HashMap<>();
        Map<String, String> USContentParams = SettingManager.getUSContentRequestParams();
        for (Map.Entry<String, String> query : USContentParams.entrySet()) {
            String param = query.getKey();
            // FromCC, FromD, FromS and Lang get a lowercase first letter, CC, D and S become all
            // lowercase, and any other key passes through unchanged.
            switch (param) {
                case "FromCC":
                    param = "fromCC";
                    break;
                case "FromD":
                    param = "fromD";
                    break;
                case "FromS":
                    param = "fromS";
                    break;
                case "Lang":
                    param = "lang";
                    break;
                case "CC":
                case "D":
                case "S":
                    param = param.toLowerCase();
                    break;
                default:break;
            }
            modifiedParams.put(param, query.getValue());
        }
        Uri uri = Uri.parse(uriString);
        String queryString = uri.getEncodedQuery();
        Uri.Builder builder = Uri.parse(new StringBuilder().append(uri.getScheme())
                .append("://")
                .append(uri.getAuthority())
                .append(uri.getPath() != null ? uri.getPath() : "")
                .append(uri.getFragment() != null ? ("#" + uri.getFragment()) : "")
                .toString())
                .buildUpon();
        // Request parameters replace renamed content parameters that have the same key.
        Map<String, String> map = getRequestParams();
        for(Map.Entry<String, String> entry : map.entrySet()){
            modifiedParams.put(entry.getKey(), entry.getValue());
        }

        // The build value is the version code plus 100, so code 250 is sent as build=350. BaseApi
        // sends the code unchanged and also adds Platform and ABT, which this method omits.
        modifiedParams.put("Build".toLowerCase(), String.valueOf(Utils.getAppVersionCode(MainApplication.getInstance()) + 100));
        if (Utils.isSalesBuild()) {
            modifiedParams.put("MM".toLowerCase(), "1");
        }
        // In QA builds a URL containing "Adtag" gets dev=1; otherwise a TWN build gets qa=1.
        if (Utils.isQaBuild()) {
            if(uriString.indexOf(AdTagApi.API_PATH) != -1)
                modifiedParams.put("DEV".toLowerCase(), "1");
            else if(Utils.isTWN())
                modifiedParams.put("QA".toLowerCase(), "1");
        }
        if(Utils.isDevelopmentBuild()){
            modifiedParams.put("DEV".toLowerCase(), "1");
        }
        if(Utils.isTWML() && TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "2")){
            modifiedParams.put("twad", "1");
        }

        // Parameters already in the uri override the others
        if (queryString != null) {
            // Each pair is split on "=": "a=b" maps a to b, a bare "a" gets an empty value, and in
            // "a=b=c" only b is kept.
            List<String> queryParams = Arrays.asList(queryString.split("&"));
            for (String queryParam : queryParams) {
                String[] paramPair = queryParam.split("=");
                if (paramPair.length > 1) {
                    modifiedParams.put(paramPair[0], paramPair[1]);
                } else {
                    modifiedParams.put(paramPair[0], "");
                }
            }
        }

        // HashMap order sets the order of parameters in the URL, so that order is not fixed. A
        // "%26" is turned back into "&" because appendQueryParameter encodes it again, giving
        // "%26" rather than "%2526".
        for (Map.Entry<String, String> query : modifiedParams.entrySet()) {
            String p = query.getKey();
            String v = query.getValue();
            if (v.contains("%26"))v = v.replace("%26", "&");
            builder.appendQueryParameter(p,v);
        }
        return builder.build().toString();
    }

    /**
     * Outside TWN the path comes from the article detail path template.
     *
     * @return String APi Full Path
     */
    @Override
    public String getAPIFullPath() {
        String path;
        // Outside TWN the template is joined straight to the domain with no separator added. In
        // TWN super.getAPIFullPath still reaches the overridden appendQueryParams through dynamic
        // dispatch.
        if (!Utils.isTWN()) {
            path = appendQueryParams(getAPIDomain() + buildArticlePath());
        } else {
            path = super.getAPIFullPath();
        }

        return path;
    }

    @Override
    public Map<String, String> getRequestParams() {
        // BaseApi returns a new empty map, so each call rebuilds the parameters from the current
        // fields.
        Map<String, String> params = super.getRequestParams();
        if (!TextUtils.isEmpty(fromRelatedMLArticleId)) {
            params.put("fromRelatedMLArticleId", fromRelatedMLArticleId);
        }
        if (!TextUtils.isEmpty(isColumn)) {
            params.put("isColumn", isColumn);
        }
        if (!Utils.isTWN()) {
            // Both ids must be non-empty or neither is sent; here mlArticleId travels in the path
            // instead.
            if (!TextUtils.isEmpty(brandArticleId) && !TextUtils.isEmpty(issueId)) {
                params.put("brandArticleId", brandArticleId);
                params.put("issueId", issueId);
            }
        } else {
            // TWN Range
            if (!TextUtils.isEmpty(mlArticleId)) {
                params.put("mlArticleId", mlArticleId);
            } else if (!TextUtils.isEmpty(brandArticleId) && !TextUtils.isEmpty(issueId)) {
                params.put("BrandArticleId", brandArticleId);
                params.put("IssueId", issueId);
            }

            // Always put, with an empty value when sideMenuId is null.
            params.put("SideMenuId", sideMenuId != null ? sideMenuId : "");

        }


        return params;
    }

}
