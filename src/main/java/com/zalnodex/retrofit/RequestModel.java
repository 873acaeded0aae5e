/*
 * Builds full API request URLs for one request type. getTargetApiFullPath joins the base server
 * URL, an optional brand path and the API path, then buildUrl merges the query parameters and
 * formatPathUrl collapses doubled slashes. Query values come, in rising priority, from the
 * queryParams map the caller fills (for example through handleQueryIndex), then the query already
 * in the path, then fixed app, platform, brand and A/B test entries. getQueryParams hands out the
 * field itself, so buildUrl writes into that map and its additions stay for later calls.
 */
package com.zalnodex.retrofit;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class RequestModel {

    private RequestType requestType = RequestType.REQUEST_BASE;
    private HashMap<String, String> queryParams = new HashMap<>();
    /**
     * Read once when the object is created, so a later server switch does not change an existing
     * instance.
     */
    private String baseUrl = APIManager.getInstance().getCurrentServerUrl(true);

    public RequestModel(RequestType requestType) {
        this.requestType = requestType;
    }

    /**
     * Rebuilds the URL from scheme, authority, path and fragment only, then re-adds the old query
     * as decoded pairs; for "a=1&b" it puts a→"1" and b→"".
     */
    private String buildUrl(Context context, String url) {
        Uri oldUri = Uri.parse(url);
        String path = oldUri.getPath() != null ? oldUri.getPath() : "";
        String fragment = oldUri.getFragment() != null ? "#" + oldUri.getFragment() : "";
        String strippedUrl = oldUri.getScheme() + "://" + oldUri.getAuthority() + path + fragment;

        Uri.Builder newUri = Uri.parse(strippedUrl).buildUpon();

        Map<String, String> queryMap = getQueryParams();
        String query = oldUri.getEncodedQuery();
        if (!TextUtils.isEmpty(query)) {
            for (String param : Arrays.asList(query.split("&"))) {
                String[] array = param.split("=");
                if (array.length > 1) {
                    queryMap.put(Uri.decode(array[0]), Uri.decode(array[1]));
                } else {
                    queryMap.put(Uri.decode(array[0]), "");
                }
            }
        }

        // Put after the parsed query, so these keys override any same-named value from the path or
        // from queryParams.
        queryMap.put("Build", String.valueOf(Utils.getAppVersionCode(context)));
        queryMap.put("Platform", "ANDROID");
        queryMap.putAll(SettingManager.getUSContentRequestParams());

        prepareParams(url, queryMap);
        addTwadParam(queryMap);

        // A/B Testing
        addRemoteConfigParam(queryMap);
        appendQueryParams(newUri, queryMap);

        return newUri.build().toString();
    }

    private void appendQueryParams(Uri.Builder newUri, Map<String, String> queryMap) {
        for (HashMap.Entry<String, String> entry : queryMap.entrySet()) {
            String value = entry.getValue();
            // Values set in queryParams may hold an encoded %26. Turning %26 back into "&" lets
            // appendQueryParameter encode it once, instead of producing %2526.
            if (value != null && value.contains("%26")) {
                // decode encoded ampersands before appending
                value = value.replace("%26", "&");
            }
            newUri.appendQueryParameter(entry.getKey(), value);
        }
    }

    /**
     * For brand "2" this gives "v1/2/", ending in a slash.
     */
    private String getBrandPath() {
        return "v1/" + BrandManager.getInstance().getCurrentBrand() + "/";
    }

    private void addTwadParam(Map<String, String> queryMap) {
        if (Utils.isTWML() && TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "2")) {
            queryMap.put("TWAD", "1");
        }
    }

    private void addRemoteConfigParam(Map<String, String> queryMap) {
        String abParam = FirebaseManager.getInstance().getRemoteConfigString();
        if (!TextUtils.isEmpty(abParam)) {
            queryMap.put("ABT", abParam);
        }
    }

    private void prepareParams(String url, Map<String, String> queryMap) {
    }

    public enum RequestType {
        REQUEST_FUNCTION,
        REQUEST_NEW_CATEGORY,
        REQUEST_BASE
    }

    public HashMap<String, String> getQueryParams() {
        return queryParams;
    }

    public String getTargetApiFullPath(Context context, String apiPath) {
        StringBuffer requestPath = new StringBuffer(baseUrl);
        String apiUrl;
        switch (requestType) {
            case REQUEST_FUNCTION:
                // Yields base + "/" + "v1/<brand>/" + "/" + apiPath; the doubled slashes this
                // produces are collapsed later by formatPathUrl.
                apiUrl = new StringBuilder(requestPath).append("/").append(getBrandPath()).append("/").append(apiPath).toString();
                apiUrl = buildUrl(context, apiUrl);
                break;

            case REQUEST_NEW_CATEGORY:
                apiUrl = new StringBuilder(requestPath).append(apiPath).toString();
                apiUrl = buildUrl(context, apiUrl);
                break;

            case REQUEST_BASE:

            default:
                apiUrl = new StringBuilder(requestPath).append(apiPath).toString();
                apiUrl = buildUrl(context, apiUrl);
                break;

        }
        return formatPathUrl(apiUrl);
    }

    private String formatPathUrl(String apiUrl) {
        if (!TextUtils.isEmpty(apiUrl)) {
            int schemeIndex = apiUrl.indexOf("://");
            String protocolStr = apiUrl.substring(0, schemeIndex + 3);
            String finalPath = apiUrl.substring(schemeIndex + 3);
            finalPath = finalPath.replace("//", "/");
            apiUrl = protocolStr + finalPath;
        }
        return apiUrl;
    }

    /**
     * Sets paging for the next URL build: Start is the given page value and Offset is fixed at 20;
     * a Start or Offset already in the path's query overrides these.
     */
    public void handleQueryIndex(int page){
        if(queryParams != null) {
            queryParams.put("Start", String.valueOf(page));
            queryParams.put("Offset", String.valueOf(20));
        }
    }
}
