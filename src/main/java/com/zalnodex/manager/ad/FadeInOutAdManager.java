/*
 * Shows an ad-server banner inside a host container that slides in, can collapse, and slides out
 * again on its own, with an optional companion view that moves along with it. The singleton loads
 * one banner at a time through loadBanner. The ad view's load callback and its app events
 * ("adconfig", "defaultheight", "adready", "bannerswitched", "adclose") are turned into messages
 * for the inner FadeInOutHandler. The handler keeps per-banner layout state (config JSON, default
 * height, scale) and runs the animations in the order the events arrive. Closing the banner or
 * cancelling the request releases the ad view and clears that state.
 */
package com.zalnodex.manager.ad;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.R;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.utils.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FadeInOutAdManager extends BaseAdManager {
    private static final String TAG = "FadeInOutAdManager";

    private static FadeInOutAdManager instance;

    /**
     * Lazily creates the shared manager with double-checked locking, so concurrent first callers
     * still get one instance.
     */
    public static FadeInOutAdManager getInstance() {
        if (instance == null) {
            synchronized (FadeInOutAdManager.class) {
                if (instance == null) {
                    instance = new FadeInOutAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Banner currently being loaded or shown; handler messages compare their obj against it to
     * ignore events from an earlier banner.
     */
    private AdManagerAdView adView;
    /**
     * Optional view that is shown and translated by the same amounts as the container during
     * collapse and slide-out.
     */
    private View companionView;
    /**
     * Host layout the banner is added to; it is set to null after the slide-out ends, which makes
     * later handler messages return early.
     */
    private ViewGroup container;

    /**
     * Tears down any current banner: releases the ad view, hides the container and strips its ad
     * children, restores full-width and wrap-content sizing with zero margins, and clears
     * translation. It then resets the handler so pending delayed messages, such as a scheduled
     * close, never fire.
     */
    public void cancelFadeInOutBannerRequest() {
        releaseAdManagerAdView();
        if (container != null) {
            container.setVisibility(View.GONE);
            removeAdViews();
            // Only LinearLayout parameters carry margins that are reset here; other layout types
            // keep their own sizing.
            if (container.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) container.getLayoutParams();
                params.leftMargin = 0;
                params.rightMargin = 0;
                params.setMargins(0, 0, 0, 0);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            container.setTranslationY(0f);
        }
        if (handler != null) {
            handler.reset();
        }
    }

    public void requestFadeInOutBanner(Context context, AdTagModels.AdTag adTag, ViewGroup container, View companionView, Bundle targeting, AdListener listener) {
        // A null context returns without touching the current banner.
        if (context == null) return;
        loadBanner(context, adTag, container, companionView, targeting, listener);
    }

    private void loadBanner(Context context, final AdTagModels.AdTag adTag, ViewGroup container, View companionView, Bundle targeting, final AdListener listener) {
        // An empty tag or size returns before cancelling, so any banner already shown stays in
        // place.
        if (TextUtils.isEmpty(adTag.tag) || TextUtils.isEmpty(adTag.size)) return;
        // Cancelling first drops the handler state and queued messages of the previous banner
        // before the fields are pointed at the new one.
        cancelFadeInOutBannerRequest();

        this.container = container;
        this.companionView = companionView;
        // createAdView comes from the base class; the listeners below capture this view through
        // the field, not a local copy.
        adView = createAdView(context);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Log.d(TAG, "onAdClosed: ");
                if (listener != null) listener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                if (listener != null) listener.onAdFailedToLoad(adError);
                // release AdManagerAdView if has record.
                releaseAdManagerAdView();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (listener != null) listener.onAdLoaded();
                Message message = new Message();
                message.what = FadeInOutHandler.AD_BANNER_ON_AD_READY;
                message.obj = adView;
                message.arg1 = adTag.getFadeinoutStayDurationMillsecond();
                handler.sendMessage(message);
                LogUtil.DEBUG(TAG, "onAdLoaded adTag: "+  adTag.getTag());
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) listener.onAdOpened();
            }
        });

        // App events from the creative carry the banner's layout data; each one is posted to the
        // handler with the current adView as obj so stale banners can be recognised.
        adView.setAppEventListener((name, info) -> {
            LogUtil.DEBUG(TAG, ": onAppEvent : " + name + " : " + info);
            Message message = new Message();
            switch (name) {
                case "adconfig":
                    message.what = FadeInOutHandler.AD_BANNER_ON_CONFIG_RECEIVED;
                    message.obj = adView;
                    Bundle data = new Bundle();
                    // The raw JSON text is passed in the message's Bundle and parsed on the
                    // handler side.
                    data.putString("adconfig", info);
                    message.setData(data);
                    handler.sendMessage(message);
                    break;
                case "defaultheight":
                    message.what = FadeInOutHandler.AD_BANNER_ON_BANNER_DEFAULT_HEIGHT;
                    try {
                        // A non-numeric value leaves the switch without posting, so the height
                        // event is silently dropped.
                        message.arg1 = Integer.parseInt(info);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    message.obj = adView;
                    handler.sendMessage(message);
                    break;
                case "bannerswitched":
                    message.what = FadeInOutHandler.AD_BANNER_ON_BANNER_COLLAPSE;
                    try {
                        // As with "defaultheight", an unparsable collapse height is dropped; arg1
                        // carries the collapsed banner height used by onCollapse.
                        message.arg1 = Integer.parseInt(info);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    message.obj = adView;
                    handler.sendMessage(message);
                    break;
                case "adclose":
                    message.what = FadeInOutHandler.AD_BANNER_ON_CLOSE_SELLING;
                    message.obj = adView;
                    // The close is posted 800 ms later rather than at once.
                    handler.sendMessageDelayed(message, 800);
                    break;
                case "adready":
                    message.what = FadeInOutHandler.AD_BANNER_ON_FADEINOUT_READY;
                    message.obj = adView;
                    message.arg1 = adTag.getFadeinoutStayDurationMillsecond();
                    handler.sendMessage(message);
                    break;
                case "internalclick":
                    // The event info is a side-menu item key; only a known item triggers a
                    // redirect with its action, and the context is cast to Activity for that call.
                    if (SideMenuManager.getInstance().getMenuItem(info) != null) {
                        DeepLinkManager.getInstance().executeReDirect(null, (Activity) context, SideMenuManager.getInstance().getMenuItem(info).getAction());
                    }
                    break;
                default:
                    break;
            }
        });

        adView.setAdUnitId(adTag.getTag());
        adView.setAdSizes(adTag.getAdSize());
        // The request is built by DfpServiceManager from the caller's targeting bundle; results
        // arrive through the listeners set above.
        adView.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest(targeting));
    }

    private void removeAdViews() {
        if (container == null) return;
        // Removes only AdManagerAdView children, leaving other children of the container in place.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof AdManagerAdView) {
                container.removeViewAt(i);
            }
        }
    }

    /**
     * Detaches both listeners first so no further callbacks or events post messages for this view,
     * then removes it from its parent, destroys it and clears the field; any exception is logged
     * and ignored.
     */
    private void releaseAdManagerAdView() {
        if (adView != null) {
            try {
                if (adView.getAdListener() != null) {
                    adView.setAdListener(null);
                }
                if (adView.getAppEventListener() != null) {
                    adView.setAppEventListener(null);
                }
                if (adView.getParent() != null && adView.getParent() instanceof  ViewGroup) {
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
     * Runs every banner step in message order and keeps the layout state that app events supply
     * across messages.
     */
    private class FadeInOutHandler extends Handler {
        public static final int AD_BANNER_ON_AD_READY = 1001;
        public static final int AD_BANNER_ON_CLOSE_SELLING = 1002;
        public static final int AD_BANNER_ON_CONFIG_RECEIVED = 1003;
        public static final int AD_BANNER_ON_BANNER_COLLAPSE = 1004;
        public static final int AD_BANNER_ON_BANNER_DEFAULT_HEIGHT = 1005;
        public static final int AD_BANNER_ON_FADEINOUT_READY = 1007;

        /**
         * Parsed "adconfig" payload; when present the banner waits for an "adready" event before
         * sliding in.
         */
        JSONObject adConfig;
        Rect adBounds;
        /**
         * Height reported by "defaultheight"; 0 means none was received, which onShowBanner treats
         * specially.
         */
        int defaultHeight;
        int bannerHeight;
        /**
         * Ratio of the available width to the banner's measured width, set in onAdReady and
         * applied to the container and to all translation distances.
         */
        float scale;

        @Override
        public void handleMessage(Message msg) {
            // Ignores every message once the banner is released or the container is cleared after
            // a slide-out.
            if (adView == null || container == null || adView.getContext() == null) return;

            // Without a DisplayMetrics tag on the view, density stays 1 and the banner's own
            // measured width is used as the target width, giving a scale of 1.
            float density = 1;
            int screenSize = adView.getMeasuredWidth();

            DisplayMetrics displayMetrics = (DisplayMetrics) adView.getTag(R.id.DisplayMetrics);
            if (displayMetrics != null) {
                density = displayMetrics.density;
                screenSize = displayMetrics.widthPixels;
            }

            switch (msg.what) {
                case AD_BANNER_ON_AD_READY:
                    onAdReady(msg, density, screenSize);
                    break;
                case AD_BANNER_ON_CLOSE_SELLING:
                    onShowBanner(density);
                    break;
                case AD_BANNER_ON_CONFIG_RECEIVED:
                    onConfigReceived(msg);
                    break;
                case AD_BANNER_ON_BANNER_COLLAPSE:
                    onCollapse(msg, density);
                    break;
                case AD_BANNER_ON_BANNER_DEFAULT_HEIGHT:
                    onDefaultHeight(msg);
                    break;
                case AD_BANNER_ON_FADEINOUT_READY:
                    onAdSlideIn(msg, density);
                    break;
                default:
                    break;
            }
        }

        /**
         * Moves the container and companion down by the height lost when the creative switches to
         * its collapsed form. Example: defaultHeight 250, bannerHeight 50, scale 1 and density 3
         * give a translation of (250 - 50) * 1 * 3 = 600 px over the configured duration, or 300
         * ms if the config lacks "bannerCollpaseAnimationDuration".
         */
        private void onCollapse(Message msg, final float density) {
            if (msg.obj != null && msg.obj.equals(adView)) {
                bannerHeight = msg.arg1;
                int duration = 300;
                if (adConfig != null) {
                    duration = adConfig.optInt("bannerCollpaseAnimationDuration", 300);
                }

                float translation = (defaultHeight - bannerHeight) * scale * density;

                Animator.AnimatorListener listener = new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The drawing cache is on only while the animation runs and is turned off
                        // again when it ends.
                        container.setDrawingCacheEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        container.setDrawingCacheEnabled(false);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                };

                container.animate().translationY(translation).setDuration(duration).setListener(listener).start();
                if (companionView != null) {
                    companionView.setVisibility(View.VISIBLE);
                    companionView.animate().translationY(translation).setListener(listener).setDuration(duration).start();
                }
            } else {
                releaseAdManagerAdView();
            }
        }

        /**
         * Hides the container until the "adready" event slides it in. A payload that fails to
         * parse leaves adConfig null, so onAdReady then takes the path without config.
         */
        private void onConfigReceived(Message msg) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }

            try {
                if (msg.getData() != null) {
                    adConfig = new JSONObject(msg.getData().getString("adconfig"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                adConfig = null;
            }
        }

        /**
         * Adds the loaded banner to the emptied container and scales the container so the banner
         * fills the target width. Example: target width 1080 and measured width 320 give scale
         * 3.375.
         */
        private void onAdReady(Message msg, float density, float screenSize) {
            if (msg.obj != null && msg.obj.equals(adView)) {
                removeAdViews();
                container.addView(adView);
                container.setTranslationY(0f);

                trackingDFPDebugMenuMode(container, adView, null);

                ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
                if (container.getLayoutParams() != null) {
                    container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                if (adConfig != null) {
                    // Measuring with unspecified specs yields the banner's natural size, from
                    // which the scale is derived.
                    adView.measure(0, 0);
                    int imageHeight = adView.getMeasuredHeight();
                    int imageWidth = adView.getMeasuredWidth();

                    adBounds = new Rect(0, 0, imageWidth, imageHeight);
                    scale = screenSize / adBounds.width();
                    container.setScaleX(scale);
                    container.setScaleY(scale);

                    // With config, the view height comes from "imageHeightExpanded" (default 50)
                    // times scale and density; e.g. 50 * 3.375 * 3 is 506 after truncation. The
                    // container stays hidden until "adready" arrives.
                    layoutParams.height = (int) (adConfig.optInt("imageHeightExpanded", 50) * scale * density);
                } else {
                    // Without config, the banner is shown at once and the close is scheduled after
                    // the stay duration passed in arg1.
                    adView.measure(0, 0);
                    int imageHeight = adView.getMeasuredHeight();
                    scale = screenSize / adView.getMeasuredWidth();
                    container.setScaleX(scale);
                    container.setScaleY(scale);
                    // This height is scaled by the view scale only, with no density factor, unlike
                    // the config path.
                    layoutParams.height = (int)(imageHeight * scale);

                    container.setVisibility(View.VISIBLE);
                    sendEmptyMessageDelayed(AD_BANNER_ON_CLOSE_SELLING, msg.arg1);
                }
                if (companionView != null) {
                    companionView.setVisibility(View.VISIBLE);
                    companionView.animate().translationY(0f).start();
                }
            } else {
                releaseAdManagerAdView();
            }
        }

        /**
         * Slides the container up from defaultHeight * scale * density below its place to its
         * resting position over 300 ms and keeps the end state. It then schedules the automatic
         * close after the stay duration in arg1. If no default height was received, the start
         * offset is 0, so there is no visible movement.
         */
        private void onAdSlideIn(Message msg, float density) {
            if (msg.obj != null && msg.obj.equals(adView)) {
                TranslateAnimation animation = new TranslateAnimation(0, 0, defaultHeight * scale * density, 0);
                animation.setDuration(300);
                animation.setFillEnabled(true);
                animation.setFillAfter(true);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        container.setDrawingCacheEnabled(true);
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        container.setDrawingCacheEnabled(false);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                container.setVisibility(View.VISIBLE);
                container.startAnimation(animation);
                handler.sendEmptyMessageDelayed(AD_BANNER_ON_CLOSE_SELLING, msg.arg1);
            } else {
                releaseAdManagerAdView();
            }
        }

        /**
         * Stores the creative's default height, used later by onCollapse, onAdSlideIn and
         * onShowBanner.
         */
        private void onDefaultHeight(Message msg) {
            if (msg.obj != null && msg.obj.equals(adView)) {
                defaultHeight = msg.arg1;
                LogUtil.DEBUG(TAG, ": onAppEvent : AD_BANNER_ON_BANNER_DEFAULT_HEIGHT : " + defaultHeight);
            } else {
                releaseAdManagerAdView();
            }
        }

        // Slides the banner out of view, then releases the ad view.
        private void onShowBanner(final float density) {
            // Slide-out distance: the container's own height when no default height is known, else
            // the scaled default height in pixels.
            container.setVisibility(View.VISIBLE);
            float translation;
            if (defaultHeight == 0) {
                translation = container.getHeight();
            } else {
                translation = density * (defaultHeight * scale);
            }

            container.animate().translationY(translation).setDuration(200).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    container.setVisibility(View.INVISIBLE);
                    removeAdViews();
                    releaseAdManagerAdView();
                    if (companionView != null) {
                        if (companionView.getAnimation() != null) {
                            companionView.getAnimation().cancel();
                        }
                        companionView.setTranslationY(0f);
                    }
                    adConfig = null;
                    container = null;
                    companionView = null;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }).start();
            if (companionView != null) {
                companionView.setVisibility(View.VISIBLE);
                companionView.animate().translationY(translation).setDuration(200).start();
            }
        }

        /**
         * Clears all per-banner state and removes every pending message and callback, including a
         * delayed close.
         */
        public void reset() {
            adConfig = null;
            adBounds = null;
            defaultHeight = 0;
            bannerHeight = 0;
            scale = 0f;
            removeCallbacksAndMessages(null);
        }
    }
    /**
     * Created with the manager instance, so all banners share this one handler and its state.
     */
    private FadeInOutHandler handler = new FadeInOutHandler();
}
