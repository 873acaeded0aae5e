package com.dramenix.data;

import android.app.Activity;
import android.content.Context;

import java.util.Date;

import org.json.JSONObject;

/**
 * Ad helpers backed by Google Publisher ad views. Each ad unit ID is the master tag followed by a
 * per-slot tag taken from the ad tag JSON.
 */
public class AdUtilsDFPImpl extends AdUtils {
    @Override
    public AdUtils.SplashAd getIndexSplashAdView2(Context context) {
        AdUtils.SplashAd ad = null;
        if (!skipAd(context)) {
            JSONObject tags = getAdTag(context);
            JSONObject index = tags.optJSONObject("index");
            if (index != null) {
                String adTag = index.optString("tag");
                if (!adTag.isEmpty()) {
                    // The index splash ignores the cooldown, but it still stamps the time, so a
                    // section splash shortly after it is held back.
                    lastSplashTime = new Date().getTime();
                    ad = new AdUtilsDFPImpl$SplashAdDFPImpl(context, getMasterTag() + adTag);
                }
            }
        }
        return ad;
    }

    @Override
    public AdUtils.SplashAd getSplashAdView2(Context context, String type, int sectionId) {
        AdUtils.SplashAd ad = null;
        if (!skipAd(context)) {
            String adTag = "";
            JSONObject tags = getAdTag(context);
            JSONObject adType = tags.optJSONObject(type);
            if (adType != null) {
                JSONObject section = adType.optJSONObject(String.valueOf(sectionId));
                if (section != null) {
                    JSONObject list = section.optJSONObject("list");
                    if (list != null) {
                        JSONObject splashAd = list.optJSONObject("splashad");
                        if (splashAd != null)
                            adTag = splashAd.optString("tag");
                    }
                }
            }
            // An empty tag means no splash slot is configured for this section, so no ad is made
            // and the cooldown clock is left unchanged.
            if (!adTag.isEmpty()) {
                // A missing "splashAdCooldown" gives 0, so any later time passes. With 60000 and a
                // last splash at 1000 ms, the next one needs now above 61000.
                Long cooldown = getAdTag(context).optLong("splashAdCooldown", 0L);
                Long now = new Date().getTime();
                if (now - lastSplashTime > cooldown) {
                    lastSplashTime = now;
                    ad = new AdUtilsDFPImpl$SplashAdDFPImpl(context, getMasterTag() + adTag);
                }
            }
        }
        return ad;
    }

    @Override
    public AdUtils.FlipHelper makeFlipHelper(Activity context, String adType, int sectionId) {
        return new AdUtilsDFPImpl$FlipHelperDFPImpl(context, adType, sectionId);
    }

    @Override
    public AdUtils.BannerHelper makeBannerHelper(Activity context, String adType, int sectionId) {
        return new AdUtilsDFPImpl$BannerHelperDFPImpl(context, adType, sectionId);
    }

    @Override
    public AdUtils.StreamHelper makeStreamHelper(Activity context, String adType, int sectionId) {
        return new AdUtilsDFPImpl$StreamHelperDFPImpl(context, adType, sectionId);
    }

    @Override
    public AdUtils.ContentAdHelper makeContentAdHelper(Activity context, String adType, int sectionId) {
        return new AdUtilsDFPImpl$ContentADHelperDFPImpl(context, adType, sectionId);
    }
}
