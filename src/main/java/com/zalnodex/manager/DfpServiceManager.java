/*
 * Builds Google Ad Manager ad requests whose AdMob network extras carry targeting key-values.
 * Custom parameters from CustomParamManager go in first, then the caller's string extras. A
 * CONTENT_URL extra becomes the request's content URL instead of an extra. The no-argument
 * overload supplies four fixed keys with empty values and delegates to the Bundle overload.
 */
package com.zalnodex.manager;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.zalnodex.utils.LogUtil;

import java.util.Map;

public class DfpServiceManager {

    public static final String TAG = "DfpServiceManager";
    private static DfpServiceManager instance = new DfpServiceManager();

    private DfpServiceManager() {
    }

    public static DfpServiceManager getInstance() {
        return instance;
    }
    
    public AdRequest getGeoTargetingDFPRequest(Bundle extras) {

        Bundle extra = new Bundle();

        // Custom parameters are added first, so a caller extra with the same key replaces them.
        // For example, a KY entry from this map is overwritten by the empty KY of the no-argument
        // overload.
        Map<String, String> customParamMap = CustomParamManager.getInstance().getCustomParamsMap(true, false);
        if (customParamMap != null) {
            for (Map.Entry<String, String> entry : customParamMap.entrySet()) {
                extra.putString(entry.getKey(), entry.getValue());
            }
        }
        
        String contentUrl = "";

        if (extras != null) {
            for (String key : extras.keySet()) {
                // getString yields null for missing or non-String values, so those entries are
                // skipped entirely.
                String val = extras.getString(key);
                if (val != null) {
                    // CONTENT_URL stays out of the extras bundle and feeds setContentUrl only; an
                    // empty value leaves the request without a content URL.
                    if (key.equals("CONTENT_URL")) {
                        contentUrl = val;
                    } else {
                        extra.putString(key, extras.getString(key));
                    }
                }
            }
        }

        // A failure while printing the bundle is only printed and never stops the request from
        // being built.
        try {
            LogUtil.DEBUG(TAG, "getGeoTargetingDFPRequest() @ " + extra.toString());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        
        if (TextUtils.isEmpty(contentUrl)) {
            return new AdManagerAdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extra)
                    .build();
        } else {
            return new AdManagerAdRequest.Builder()
                    .setContentUrl(contentUrl)
                    .addNetworkExtrasBundle(AdMobAdapter.class, extra)
                    .build();
        }


    }

    public AdRequest getGeoTargetingDFPRequest() {
        Bundle extras = new Bundle();

        extras.putString("KY", "");
        extras.putString("CAT", "");
        extras.putString("CH", "");
        extras.putString("SEC", "");
        return getGeoTargetingDFPRequest(extras);
    }
}
