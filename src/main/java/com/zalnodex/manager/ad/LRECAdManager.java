/*
 * Keeps a single banner ad view and the layout it is shown in, and sizes that ad to fill the
 * screen width. requestLRECAd checks the tag, tears down any earlier view through
 * cancelLRECAdRequest, builds a new view, wraps the caller's listener and starts a geo-targeted
 * load. On a successful load, when a listener was given, the wrapper notifies the caller and then
 * calls addLRECAdView, which scales the ad and adds it to the stored container. Because adView and
 * container are shared fields of the singleton, each new request replaces the ad from the previous
 * one.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.R;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;

public class LRECAdManager extends BaseAdManager {

    public static final String TAG = "LRECAdManager";
    private static LRECAdManager instance = null;
    private AdManagerAdView adView;
    private LinearLayout container;
    /**
     * Double-checked locking: the first call creates the instance inside the class lock, and later
     * calls return the same object without locking.
     */
    public static LRECAdManager getInstance() {
        if (instance == null) {
            synchronized (LRECAdManager.class) {
                if (instance == null) {
                    instance = new LRECAdManager();
                }
            }
        }
        return instance;
    }

    public void addLRECAdView(Context context) {
        if (adView == null) {
            return;
        }
        // Display metrics are read from a view tag under R.id.DisplayMetrics; when none is set,
        // the view's last measured width stands in for the screen width.
        DisplayMetrics metrics = (DisplayMetrics) adView.getTag(R.id.DisplayMetrics);
        int screenWidth;
        if (metrics == null) {
            screenWidth = adView.getMeasuredWidth();
        } else {
            float density_ad = metrics.density;
            screenWidth = metrics.widthPixels;
        }

        // horizontal padding applied on each side
        int paddingInPx = Math.round(context.getResources().getDimension(R.dimen.default_margin_unit));

        // Measuring with an unspecified spec gives the ad's natural size, which the scale factor
        // below is computed from.
        adView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int measuredHeight = adView.getMeasuredHeight();
        int measuredWidth = adView.getMeasuredWidth();

        Rect realArea = new Rect(0, 0, measuredWidth, measuredHeight);
        // scale the ad so it fills the width minus the padding
        float multiple = (float) (screenWidth - 2 * paddingInPx) / (float) realArea.width();
        adView.setScaleX(multiple);
        adView.setScaleY(multiple);

        // The slot height uses the same factor, so a 250 px tall ad in the example above gets a
        // slot of about 873 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, (int) (multiple * measuredHeight));
        layoutParams.gravity = Gravity.CENTER;
        // A view can have only one parent, and addView throws if it already has one, so the ad is
        // first detached from wherever it was placed before.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        container.addView(adView, layoutParams);
    }

    /**
     * Listeners are cleared first so that a destroyed ad sends no more callbacks to the old
     * caller. If any step throws, the error is only printed and adView may stay set.
     */
    public void cancelLRECAdRequest() {
        if (adView != null) {
            try {
                if (adView.getAdListener() != null)
                    adView.setAdListener(null);
                if (adView.getAppEventListener() != null)
                    adView.setAppEventListener(null);
                if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.destroy();
                adView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void requestLRECAd(
            Context context,
            LinearLayout container,
            AdTagModels.AdTag tag,
            AdListener adListener,
            Bundle dfpExtraParams){
        // On a missing context, container or tag, or an empty tag or size string, the call returns
        // at once and leaves any current ad in place.
        if (context == null || container == null || tag == null
                || TextUtils.isEmpty(tag.tag) || TextUtils.isEmpty(tag.size)) {
            return;
        }

        // The old view is released before the container field is replaced, so it is detached from
        // whichever layout held it.
        cancelLRECAdRequest();
        this.container = container;
        adView = createAdView(context);
        // Each event is passed on to the caller's listener when one was given; no event is
        // swallowed.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError error) {
                super.onAdFailedToLoad(error);

                if (adListener != null) {
                    adListener.onAdFailedToLoad(error);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (adListener != null) {
                    adListener.onAdLoaded();
                    // The ad is placed only after the caller has been told that it loaded.
                    addLRECAdView(context);
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (adListener != null) {
                    adListener.onAdOpened();
                }
            }
        });
        adView.setAdUnitId(tag.getTag());
        adView.setAdSizes(tag.getAdSize());
        // The extra parameters are passed to DfpServiceManager, which builds the geo-targeted
        // request.
        adView.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest(dfpExtraParams));
    }
}
