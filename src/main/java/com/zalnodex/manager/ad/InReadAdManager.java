/*
 * Loads one in-read banner at a time. Once it loads, it is scaled to the screen width and added to
 * a caller-supplied LinearLayout. requestInReadAd cancels any earlier view, stores the container
 * and starts the load. The load callback then calls addInReadAdView, and cancelInReadAdRequest
 * tears the view down.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.R;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;

public class InReadAdManager extends BaseAdManager {

    public static final String TAG = "InReadAdManager";

    private static InReadAdManager instance;

    public static InReadAdManager getInstance() {
        if (instance == null) {
            synchronized (InReadAdManager.class) {
                if (instance == null) {
                    instance = new InReadAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Both are set by requestInReadAd, and addInReadAdView relies on the container set alongside
     * the view.
     */
    private AdManagerAdView inReadAdView;
    private LinearLayout container;

    public InReadAdManager() {
    }

    /**
     * The outer width is the widthPixels of a DisplayMetrics tag on the view, or else the view's
     * measured width. Measuring with 0, 0 (unspecified both ways) gives the ad's natural size. The
     * ratio then makes the ad fill the outer width minus padding on each side. With an outer width
     * of 1080, padding 40 and an ad of 500 by 250, the ratio is 2.0 and the row height is 500.
     * Scaling does not change layout size, so the params reserve the scaled height.
     */
    public void addInReadAdView(Context context) {
        if (inReadAdView == null) {
            return;
        }

        int outerWidth;
        DisplayMetrics displayMetrics = (DisplayMetrics) inReadAdView.getTag(R.id.DisplayMetrics);
        if (displayMetrics == null) {
            outerWidth = inReadAdView.getMeasuredWidth();
        } else {
            float density = displayMetrics.density;
            outerWidth = displayMetrics.widthPixels;
        }

        float margin = context.getResources().getDimension(R.dimen.default_margin_unit);
        int outerPadding = Math.round(margin);

        inReadAdView.measure(0, 0);

        int height = inReadAdView.getMeasuredHeight();
        int width = inReadAdView.getMeasuredWidth();
        Rect bound = new Rect(0, 0, width, height);

        float ratio = ((float) outerWidth - outerPadding * 2) / bound.width();
        inReadAdView.setScaleX(ratio);
        inReadAdView.setScaleY(ratio);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(outerWidth, (int) (height * ratio));
        params.gravity = Gravity.CENTER;

        if (inReadAdView.getParent() instanceof ViewGroup) {
            ((ViewGroup) inReadAdView.getParent()).removeView(inReadAdView);
        }
        container.addView(inReadAdView, params);
    }

    /**
     * Clears the listeners before destroy so no further callbacks arrive, then detaches and
     * destroys the view and drops the reference. Any exception is printed.
     */
    public void cancelInReadAdRequest() {
        if (inReadAdView != null) {
            try {
                if (inReadAdView.getAdListener() != null) {
                    inReadAdView.setAdListener(null);
                }

                if (inReadAdView.getAppEventListener() != null) {
                    inReadAdView.setAppEventListener(null);
                }

                if (inReadAdView.getParent() != null && inReadAdView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) inReadAdView.getParent()).removeView(inReadAdView);
                }

                inReadAdView.destroy();
                inReadAdView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns unchanged when context, container or adTag is null or the tag lacks tag or size.
     * adListener and extras are not checked.
     */
    public void requestInReadAd(final Context context, LinearLayout container, AdTagModels.AdTag adTag, final AdListener adListener, Bundle extras) {
        if (context == null || container == null || adTag == null || TextUtils.isEmpty(adTag.tag) || TextUtils.isEmpty(adTag.size)) {
            return;
        }

        cancelInReadAdRequest();

        this.container = container;
        inReadAdView = createAdView(context);

        inReadAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();

                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

                if (adListener != null) {
                    adListener.onAdFailedToLoad(loadAdError);
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (adListener != null) {
                    adListener.onAdLoaded();
                    // The loaded view is placed into the container only when a caller listener was
                    // given. With a null listener the ad loads but is never added.
                    addInReadAdView(context);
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

        inReadAdView.setAdUnitId(adTag.getTag());
        inReadAdView.setAdSizes(adTag.getAdSize());

        // Apply Geo-Targeting to In Read ad
        AdRequest adRequest = DfpServiceManager.getInstance().getGeoTargetingDFPRequest(extras);
        inReadAdView.loadAd(adRequest);
    }

}
