package com.calsario.mclib.util;

import java.util.Map;

/**
 * Listener types of the mclib services.
 */
public interface ServiceListener {

    /**
     * Page events of a WebViewService.
     */
    interface WebSeviceListener {

        /**
         * Gets the URL about to load and its query parameters, which it may change; false stops
         * the load.
         */
        boolean onWebPageShouldLoadUrl(String url, Map<String, String> params);

        void onWebPageLoadError(int errorCode, String description, String failingUrl);

        void onWebPageLoadFinish(String url);

        /**
         * Gets the scheme and host of a link the page opens; true ends the service and the link
         * is not loaded.
         */
        boolean onWebPageLoadShouldFinish(String scheme, String host);
    }
}
