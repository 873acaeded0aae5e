// Stand-in for the Google Mobile Ads SDK's AdRequest: a request for an ad. No request ever leaves
// the device; every load ends in ERROR_CODE_NO_FILL.
package com.google.android.gms.ads;

public class AdRequest {

    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }

    /** The failure every request of this stand-in gets: nothing is served. */
    static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }
}
