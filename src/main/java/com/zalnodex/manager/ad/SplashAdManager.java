/*
 * Loads a full-screen splash ad with a cooldown per brand and a 5-second timeout, then opens
 * SplashAdActivity to show it. requestSplashAd passes a non-null context to loadSplashAd. That
 * method refuses the load while the current brand is still in cooldown, and does nothing at all
 * while a view is already held. Otherwise it creates the view, posts a timeout on the handler and
 * attaches a listener. A load cancels the timeout and starts the activity; a close or a failure
 * reports to the caller, starts the cooldown and releases the view. The lifecycle annotations let
 * a lifecycle owner pause, resume and release the shared view.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.activity.SplashAdActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import java.util.Calendar;
import java.util.HashMap;

public class SplashAdManager extends BaseAdManager implements LifecycleObserver {

    public static final String TAG = "SplashAdManager";
    private static SplashAdManager instance = null;
    private AdManagerAdView adView;
    private boolean allowRefresh = true;
    /**
     * Maps a brand to the time in epoch milliseconds until which splash loads for that brand are
     * refused.
     */
    private HashMap<String, Long> cooldownMap = new HashMap<>();
    /**
     * The no-argument Handler binds to the looper of the thread that first creates the singleton;
     * the timeout runnable runs on that thread.
     */
    protected Handler mHandler = new Handler();

    public static SplashAdManager getInstance() {
        if (instance == null) {
            synchronized (SplashAdManager.class) {
                if (instance == null) {
                    instance = new SplashAdManager();
                }
            }
        }
        return instance;
    }

    private void loadSplashAd(SideMenuModel sideMenuModel, Context context, AdTagModels.AdTag tag, AdListener adListener) {
        // A brand with no entry is treated as having a cooldown of 0, so its first request is
        // never blocked.
        Long cooldown = cooldownMap.get(BrandManager.getInstance().getCurrentBrand());
        if (cooldown == null) {
            cooldown = (long) 0;
        }

        // Example: a 60000 ms cooldown set at time 1,000,000 stores 1,060,000. A request at
        // 1,030,000 is refused, and one at 1,060,000 is allowed.
        boolean isCooldown = Calendar.getInstance().getTimeInMillis() < cooldown;
        if (isCooldown) {
            if (adListener != null) {
                // A cooldown refusal reaches the caller as a failure with a null error.
                adListener.onAdFailedToLoad(null);
            }
            return;
        }

        // While a view is held, whether it is loading or on screen, further requests are ignored
        // and no callback is fired.
        if (adView == null) {
            adView = createAdView(context);

            // timeout: give up if the ad has not loaded in time
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(null);
                    }
                    releaseAdManagerAdView();
                }
            };

            mHandler.postDelayed(runnable, 5000);
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    LogUtil.DEBUG(TAG,"onAdClosed");
                    // This flag stays false until resetAllowRefreshFlag is called.
                    allowRefresh = false;
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                    // The cooldown counts from the moment the ad is closed.
                    updateCooldown(tag);
                    releaseAdManagerAdView();
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError error) {
                    super.onAdFailedToLoad(error);

                    LogUtil.DEBUG(TAG,"onAdFailedToLoad");
                    try {
                        // The timeout is removed so that it cannot report a second failure after
                        // this real one.
                        mHandler.removeCallbacks(runnable);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(error);
                    }
                    // A failed load also starts the cooldown, so a failing tag is not retried at
                    // once.
                    updateCooldown(tag);
                    releaseAdManagerAdView();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    LogUtil.DEBUG(TAG,"onAdLoaded");
                    // The view is kept here rather than released, so getAdManagerAdView returns it
                    // after this point.
                    mHandler.removeCallbacks(runnable);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                    Intent intent = new Intent(context, SplashAdActivity.class);
                    // The extra tells the ad activity whether it was launched from the splash
                    // screen.
                    if (context instanceof SplashScreenActivity) {
                        intent.putExtra("isFromSplash", true);
                    }
                    context.startActivity(intent);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                    LogUtil.DEBUG(TAG,"onAdOpened");
                    if (adListener != null) {
                        adListener.onAdOpened();
                    }
                }
            });
            // With no sizes nothing is loaded; the timeout already posted then fires after 5
            // seconds, reports a failure and releases the view.
            AdSize[] adSizes = tag.getAdSize();
            if (adSizes != null && adSizes.length > 0) {
                adView.setAdUnitId(tag.getTag());
                adView.setAdSizes(adSizes);
                adView.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest(
                        CustomParamManager.getInstance().getDFPExtraParams(sideMenuModel, null)));
                LogUtil.INFO(TAG, "Start load adTag action. " + tag.toString());
            } else {
                LogUtil.DEBUG(TAG, "No AdTag Size[] had found. " + tag.toString());
            }
        }
    }

    private void updateCooldown(AdTagModels.AdTag tag){
        try {
            // Example: a tag cooldown of 30000 ms set at time 1,000,000 stores 1,030,000 for the
            // current brand. If this throws, the error is printed and the brand's previous value
            // stays.
            long time = Calendar.getInstance().getTimeInMillis() + tag.getCooldownInMillsecond();
            cooldownMap.put(BrandManager.getInstance().getCurrentBrand(), time);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    public AdManagerAdView getAdManagerAdView() {
        return adView;
    }

    public boolean isAllowRefresh() {
        return allowRefresh;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pauseAdManagerAdView() {
        if (adView != null) {
            adView.pause();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void releaseAdManagerAdView() {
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
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A null context ends the request with no callback at all.
     */
    public void requestSplashAd(SideMenuModel sideMenuModel, Context context, AdTagModels.AdTag tag, AdListener adListener) {
        if (context == null)
            return;
        loadSplashAd(sideMenuModel, context, tag, adListener);
    }

    public void resetAllowRefreshFlag() {
        this.allowRefresh = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resumeAdManagerAdView() {
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Replaces the held view without destroying the old one. A non-null value blocks loadSplashAd
     * from starting a new load until it is released.
     */
    public void setAdManagerAdView(AdManagerAdView adManagerAdView) {
        this.adView = adManagerAdView;
    }
}
