// Stand-in for the Google Mobile Ads SDK's AdRequest: the targeting sent with a request. No
// request ever leaves the device; every load ends in ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final String contentUrl;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(String contentUrl, Map<Class<?>, Bundle> networkExtras) {
        this.contentUrl = contentUrl;
        this.networkExtras = new HashMap<>(networkExtras);
    }

    /** The failure every request of this stand-in gets: nothing is served. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN);
    }
}
