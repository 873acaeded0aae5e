/*
 * Holds the single Volley RequestQueue, built lazily on the application context, and the current
 * server base URL. Requests get a tag so they can be cancelled as a group; "APIManager" is the
 * default used by both the untagged add and the no-argument cancel. nextDomain rotates through
 * AppConfig.APP_SERVER_URL, isAllDomainTryNotWork reports when the attempt budget is spent, and
 * init returns to the first URL.
 */
package com.zalnodex.manager;

import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.Volley;
import com.zalnodex.MainApplication;
import com.zalnodex.config.AppConfig;

public class APIManager {
    private static APIManager instance;

    private String[] serverUrls = AppConfig.APP_SERVER_URL;
    private String currentUrl;

    private RequestQueue requestQueue;

    private int domainRound;
    private int domainAttempts;

    private int maxAttemptsPerDomain = 3;

    private APIManager() {
        init();
    }

    public static APIManager getInstance() {
        if (instance == null) {
            instance = new APIManager();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(MainApplication.getInstance());
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(TextUtils.isEmpty(tag) ? "APIManager" : tag);
        VolleyLog.d("Adding request to queue: %s", req.getUrl());
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag("APIManager");
        getRequestQueue().add(req);
    }

    /**
     * Does nothing if no queue has been created yet.
     */
    public void cancelPendingRequests(Object tag) {
        if (requestQueue != null) {
            requestQueue.cancelAll(tag);
        }
    }

    public void cancelPendingRequests() {
        cancelPendingRequests("APIManager");
    }

    public void init() {
        domainRound = domainAttempts = 0;
        currentUrl = serverUrls[0];
    }

    public boolean isAllDomainTryNotWork() {
        // Example: with 2 URLs and 3 attempts each, this becomes true once domainAttempts reaches
        // 5.
        return domainAttempts >= serverUrls.length * maxAttemptsPerDomain - 1;
    }

    /**
     * Example with 2 URLs: attempt 1 selects index 1, attempt 2 wraps back to index 0. Integer
     * division already truncates, so round counts completed passes over the list. The return value
     * is always 0.
     */
    public int nextDomain() {
        domainAttempts++;
        currentUrl = serverUrls[domainAttempts % serverUrls.length];
        int round = Math.round(domainAttempts / serverUrls.length);
        if (domainRound != round) {
            domainRound = round;
        }
        return 0;
    }

    @Deprecated
    public String getCurrentServerUrl() {
        return currentUrl;
    }

    /**
     * With the flag set and a non-empty StartUpManager URL, that URL replaces currentUrl. It then
     * persists for later calls, including the deprecated getter, until init or nextDomain changes
     * it.
     */
    public String getCurrentServerUrl(boolean hasStartUpManager) {
        String apiUrl = StartUpManager.getInstance().getApiUrl();
        if (hasStartUpManager && !TextUtils.isEmpty(apiUrl)) {
            currentUrl = apiUrl;
        }
        return currentUrl;
    }
}
