/*
 * Base class for the app's Volley string requests. Subclasses supply the endpoint name, domain,
 * parameters and headers, and genRequest turns them into a StringRequest for
 * domain/v1/brand/function plus query parameters. appendQueryParams layers several parameter
 * sources, and later layers win. On error the default multi-domain workflow asks APIManager for
 * the next domain and resubmits after a delay. The callback hears of the error only once
 * APIManager reports that every domain has failed.
 */
package com.zalnodex.network;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.zalnodex.MainApplication;
import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.manager.APIManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseApi {

    /**
     * Optional; both listeners skip the callback when it is null.
     */
    protected APIDataResponseInterface mApiDataResponseInterface;
    protected APIManager mAPIManager;

    /**
     * Also selects the timeout in genRequest: 5000 ms for GET and 10000 ms for any other method.
     */
    protected int method = Request.Method.GET;

    /**
     * Set by each genRequest and read by both listeners to log the elapsed milliseconds; a retry
     * overwrites it.
     */
    private long requestStartTime;

    public BaseApi() {
        mAPIManager = APIManager.getInstance();
    }

    /**
     * Each call builds a new request, so the URL and domain are recomputed; the retry path calls
     * this again.
     */
    public StringRequest getAPIData() {
        StringRequest request = genRequest();
        APIManager.getInstance().addToRequestQueue(request);
        return request;
    }

    /**
     * For Multi-domain retry workflow
     * @return boolean
     */
    public boolean isMultiDomainRetry() {
        // Returning false sends the first error straight to the callback.
        return true;
    }
    /**
     * Default Domain
     * @return domain
     */
    public String getAPIDomain(){
        return mAPIManager.getCurrentServerUrl(true);
    }

    public String getAPIBrandNameWithVersion() {
        return "v1/" + BrandManager.getInstance().getCurrentBrand() + "/";
    }

    /**
     * Every subclass in this document overrides this with its endpoint name.
     */
    public String getAPIFunctionName() {
        return null;
    }

    public String getAPIFullPath() {
        return appendQueryParams(getAPIDomain() + "/" + getAPIBrandNameWithVersion() + getAPIFunctionName());
    }

    public Map<String, String> getRequestParams() {
        return new HashMap<>();
    }

    public Map<String, String> getRequestHeaders() {
        return new HashMap<>();
    }

    public APIDataResponseInterface getApiDataResponseInterface() {
        return mApiDataResponseInterface;
    }

    public void setApiDataResponseInterface(APIDataResponseInterface apiDataResponseInterface) {
        this.mApiDataResponseInterface = apiDataResponseInterface;
    }

    /**
     * Append Query Parameters
     */
    public String appendQueryParams(String uriString) {
        Map<String, String> apiParams = SettingManager.getUSContentRequestParams();
        Uri uri = Uri.parse(uriString);
        String queryString = uri.getEncodedQuery();
        Uri.Builder builder = Uri.parse(new StringBuilder().append(uri.getScheme())
                .append("://")
                .append(uri.getAuthority())
                .append(uri.getPath() != null ? uri.getPath() : "")
                .append(uri.getFragment() != null ? ("#" + uri.getFragment()) : "")
                .toString())
                .buildUpon();
        // Each put replaces an earlier value for the same key. The order is content parameters,
        // request parameters, Build and Platform, the build-type flags, ABT, and then the URL's
        // own query.
        Map<String, String> map = getRequestParams();
        for(Map.Entry<String, String> entry : map.entrySet()){
            apiParams.put(entry.getKey(), entry.getValue());
        }
        // The raw version code here; ArticleDetailApi adds 100 and uses a lowercase key.
        apiParams.put("Build", String.valueOf(Utils.getAppVersionCode(MainApplication.getInstance())));
        apiParams.put("Platform", "ANDROID");

        if (Utils.isSalesBuild()) {
            apiParams.put("MM", "1");
        }

        // The QA flag depends on the URL: one containing "Adtag" gets DEV, otherwise a TWN build
        // gets QA.
        if (Utils.isQaBuild()) {
            if(uriString.indexOf(AdTagApi.API_PATH) != -1)
                apiParams.put("DEV", "1");
            else if(Utils.isTWN())
                apiParams.put("QA", "1");
        }
        if(Utils.isDevelopmentBuild()){
            apiParams.put("DEV", "1");
        }
        if(Utils.isTWML() && TextUtils.equals(BrandManager.getInstance().getCurrentBrand(), "2")){
            apiParams.put("TWAD", "1");
        }
        String abTestingPara = FirebaseManager.getInstance().getRemoteConfigString();
        if(!TextUtils.isEmpty(abTestingPara)){
            apiParams.put("ABT", abTestingPara);
        }

        // Parameters already in the uri override the others
        if (queryString != null) {
            // "a=b" maps a to b, a bare "a" gets an empty value, and in "a=b=c" only b is kept.
            List<String> queryParams = Arrays.asList(queryString.split("&"));
            for (String queryParam : queryParams) {
                String[] paramPair = queryParam.split("=");
                if (paramPair.length > 1) {
                    apiParams.put(paramPair[0], paramPair[1]);
                } else {
                    apiParams.put(paramPair[0], "");
                }
            }
        }

        for (Map.Entry<String, String> query : apiParams.entrySet()) {
            String p = query.getKey();
            String v = query.getValue();
            // "%26" is turned back into "&" so that appendQueryParameter's encoding yields "%26"
            // again rather than "%2526".
            if (v.contains("%26"))v = v.replace("%26", "&");
            builder.appendQueryParameter(p,v);
        }
        return builder.build().toString();
    }

    public StringRequest genRequest() {
        requestStartTime = System.currentTimeMillis();
        final String url = getFormatFullUrl();
        StringRequest stringRequest = new StringRequest(method, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        long duration = System.currentTimeMillis() - requestStartTime;
                        LogUtil.DEBUG("BaseApi", "(" + duration + ") " + url);
                        if(mApiDataResponseInterface != null)
                            mApiDataResponseInterface.onResponse(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long duration = System.currentTimeMillis() - requestStartTime;
                        LogUtil.ERROR("BaseApi", "(" + duration + ") " + getAPIFullPath());
                        if (isMultiDomainRetry()) {
                            // When every domain has failed, APIManager.init() runs before the
                            // error is reported and no further retry is scheduled.
                            if (APIManager.getInstance().isAllDomainTryNotWork()) {
                                APIManager.getInstance().init();
                                if(mApiDataResponseInterface != null)
                                    mApiDataResponseInterface.onErrorResponse(error);
                            } else {
                                // Switch to the next domain and retry after the returned delay
                                int retryDelay = APIManager.getInstance().nextDomain();
                                // Handler() binds to the Looper of the thread running this
                                // listener. getAPIData rebuilds the URL, so the retry uses
                                // whatever getAPIDomain returns at that point.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getAPIData();
                                    }
                                }, retryDelay);
                            }

                        } else {
                            if(mApiDataResponseInterface != null)
                                mApiDataResponseInterface.onErrorResponse(error);
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return getRequestHeaders();
            }

            @Override
            protected Map<String, String> getParams() {
                // Volley uses getParams only for POST and PUT bodies; the same parameters are
                // already in the URL query.
                getRequestParams();
                return getRequestParams();
            }
        };
        // Volley's own retry count is 0, so each domain gets a single attempt, and failover to
        // another domain happens in the error listener.
        int timeoutMs = method == Request.Method.GET ? (int) 5e3 : (int) 10e3;
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                timeoutMs,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        return stringRequest;
    }

    public String getFormatFullUrl() {
        String fullUrl = getAPIFullPath();
        if (!TextUtils.isEmpty(fullUrl)) {
            int pathStart = fullUrl.indexOf("://") + 3;
            fullUrl = fullUrl.substring(0, pathStart) + fullUrl.substring(pathStart).replace("//", "/");
        }
        return fullUrl;
    }

    /**
     * Call this before genRequest; it sets both the HTTP method and the timeout.
     */
    public void setMethod(int method) {
        this.method = method;
    }
}
