/*
 * Adapts the app's AdUtils ad contract to the imported ad SDK. The factory methods return wrapper
 * helpers for banner, flip, content and stream ads. Each wrapper builds its SDK helper in the
 * constructor only when the base class leaves a usable placement; otherwise it stays inert, and
 * every forwarded call is skipped while the helper is null. Splash requests are gated by skipAd
 * and a tablet-in-landscape check, and use the inherited lastSplashTime to throttle section
 * splashes. Each destroy releases the SDK object and nulls it, so later calls on that wrapper do
 * nothing.
 */
package com.dramenix.data;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.torrobex.sdk.BannerADHelper;
import com.torrobex.sdk.ContentADHelper;
import com.torrobex.sdk.FlipADHelper;
import com.torrobex.sdk.I2WAPI;
import com.torrobex.sdk.SplashAD;
import com.dramenix.config.Enumeration;
import com.dramenix.unit.MediaImage;
import com.dramenix.unit.News;
import com.dramenix.utilities.DeviceUtils;

import java.util.Date;
import java.util.List;

public class AdUtilsI2WImpl extends AdUtils {
    @Override
    public void closeSplashAdView(Context context) {
        super.closeSplashAdView(context);
        // Stores the close time with the SDK so that isOpenSplashInGuardTime can suppress another
        // index splash inside its guard window.
        I2WAPI.setOpenSplashLastViewTime(context, System.currentTimeMillis());
    }

    @Override
    public boolean showFlipAdInArticle(boolean isRandColor) {
        // Flip ads are allowed in articles only when random colouring is off, so true gives false.
        return !isRandColor;
    }

    @Override
    public boolean showIndexAdFirst(Context context) {
        return true;
    }

    @Override
    public SplashAd getIndexSplashAdView2(Context context) {
        // Returns null when ads are skipped, when a tablet is held in landscape, or when the SDK
        // is still inside the open-splash guard time.
        SplashAdI2WImpl ad = null;
        if (!skipAd(context) &&
                !(DeviceUtils.isTablet(context) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) &&
                !I2WAPI.isOpenSplashInGuardTime(context)) {
            // lastSplashTime is set before the validity check, so the section-splash throttle in
            // getSplashAdView2 restarts even when the SDK hands back no ad.
            lastSplashTime = new Date().getTime();
            ad = new SplashAdI2WImpl(context);
            // The hybrid request can yield no SDK object; dropping the wrapper lets callers treat
            // null as "no splash".
            if (!ad.isValid()) {
                ad = null;
            }
        }
        return ad;
    }

    @Override
    public SplashAd getSplashAdView2(Context context, String position, int adIndex) {
        SplashAd ad = null;
        if (!skipAd(context) && !(DeviceUtils.isTablet(context) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            // Example: with guard 30000 and lastSplashTime 1000, a call at 20000 gives 19000,
            // which is not above 30000, so no ad is made. A call at 40000 passes, and
            // lastSplashTime becomes 40000.
            Long guardTime = I2WAPI.getSectionSplashGuardTime(context);
            Long now = System.currentTimeMillis();
            // only show a section splash once the guard time since the last splash has passed
            if (now - lastSplashTime > guardTime) {
                lastSplashTime = now;
                // There is no isValid check here, so the returned wrapper may hold no SDK ad; its
                // show and destroy calls then do nothing.
                ad = new SplashAdI2WImpl(context, "SECTION_SPLASH");
            }
        }
        return ad;
    }

    @Override
    public void setSplashAdViewLastViewTime(long time) {
        // Lets callers move the throttle point. For example, setting it to 0 allows the next
        // section splash once the current time exceeds the guard time.
        lastSplashTime = time;
    }

    @Override
    public SplashAd getDeeplinkAdView2(Context context) {
        SplashAd ad = null;
        if (!skipAd(context) && !(DeviceUtils.isTablet(context) && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)) {
            // Deeplink splashes skip both the guard-time throttle and the validity check.
            ad = new SplashAdI2WImpl(context, "DEEPLINK_SPLASH");
        }
        return ad;
    }

    @Override
    public FlipHelper makeFlipHelper(Activity activity, String placementName, int section) {
        // Each factory call builds a fresh wrapper; nothing is cached between calls.
        return new FlipHelperI2WImpl(activity, placementName, section);
    }

    @Override
    public BannerHelper makeBannerHelper(Activity activity, String placementName, int section) {
        return new BannerHelperI2WImpl(activity, placementName, section);
    }

    @Override
    public StreamHelper makeStreamHelper(Activity activity, String placementName, int section) {
        return new StreamHelperI2WImpl(activity, placementName, section);
    }

    @Override
    public ContentAdHelper makeContentAdHelper(Activity activity, String placementName, int section) {
        return new ContentADHelperI2WImpl(activity, placementName, section);
    }

    /**
     * Wraps an SDK banner that is itself a View. The accessors fall back to a null tag and zero
     * height once the ad is missing or destroyed.
     */
    public static class BannerADI2WImpl implements AdUtils.BannerAD {
        private com.torrobex.sdk.BannerAD ad = null;

        public BannerADI2WImpl(com.torrobex.sdk.BannerAD ad) {
            this.ad = ad;
        }

        @Override
        public View getView() {
            return ad;
        }

        @Override
        public void setTag(Object object) {
            if (ad != null)
                ad.setTag(object);
        }

        @Override
        public Object getTag() {
            return ad != null ? ad.getTag() : null;
        }

        @Override
        public int getHeight() {
            return ad != null ? ad.getHeight() : 0;
        }

        @Override
        public void start() {
            if (ad != null)
                ad.onStart();
        }

        @Override
        public void stop() {
            if (ad != null)
                ad.onStop();
        }

        @Override
        public void setAdListener(final AdListener listener)
        {
            if (ad != null)
                ad.setAdListener(new com.torrobex.sdk.BannerAD.BannerAdListener(){
                    @Override
                    public void onADReady() {
                        listener.onAdLoaded();
                    }
                });
        }

        @Override
        public void destroy() {
            if (ad != null) {
                ad.destroy();
                // Nulling after destroy makes a second destroy call, and any later calls, do
                // nothing.
                ad = null;
            }
        }
    }

    public static class BannerHelperI2WImpl extends AdUtils.BannerHelper {

        private BannerADHelper helper = null;

        public BannerHelperI2WImpl(Activity activity, String placement, int columnId) {
            super(activity, placement, columnId);
            // With an empty tag or no ad size, no SDK helper is made, and getFadeInOutAdView
            // returns null.
            if (mTag.isEmpty() || mAdSize == null) {
                return;
            }
            helper = new BannerADHelper(activity, mPlacement);
        }

        @Override
        public BannerAD getFadeInOutAdView() {
            super.getFadeInOutAdView();
            // Each call asks the SDK for a new banner after the base hook runs. If the SDK returns
            // none, the wrapper's getView yields null.
            return helper == null ? null : new BannerADI2WImpl(helper.requestAD());
        }

        @Override
        public void destroy() {
            super.destroy();
            if (helper != null) {
                helper.destory();
                helper = null;
            }
        }
    }

    public static class ContentADHelperI2WImpl extends AdUtils.ContentAdHelper {
        private ContentADHelper helper = null;

        public ContentADHelperI2WImpl(Activity activity, String placement, int columnId) {
            super(activity, placement, columnId);
            if (mPlacement == null) {
                return;
            }
            // The cast requires mContext, set by the base constructor, to be an Activity.
            helper = new ContentADHelper((Activity) mContext, mPlacement);
        }


        @Override
        public void setActive() {
            if (helper != null)
                helper.setActive();
        }

        @Override
        public void stop() {
            if (helper != null)
                helper.stop();
        }

        @Override
        public void start() {
            if (helper != null)
                helper.start();
        }

        @Override
        public void onPageSelected(int position) {
            if (helper != null)
                helper.onPageSelected(position);
        }

        @Override
        public View requestAD(int count) {
            super.requestAD(count);
            // The base hook runs first; the view comes from the SDK helper, or is null when no
            // helper exists.
            return helper != null ? helper.requestAD(count) : null;
        }

        @Override
        public void destroy() {
            super.destroy();
            if (helper != null) {
                helper.destroy();
                helper = null;
            }
        }
    }

    public static class FlipHelperI2WImpl extends AdUtils.FlipHelper {
        private FlipADHelper helper = null;

        public FlipHelperI2WImpl(Activity activity, String placement, int columnId) {
            super(activity, placement, columnId);
            if (mPlacement == null) {
                return;
            }
            helper = new FlipADHelper(activity, mPlacement);
        }

        @Override
        public void setActive() {
            if (helper != null)
                helper.setActive();
        }

        @Override
        public LinearLayout getFlipAdView(int count, MediaImage image) {
            super.getFlipAdView(count, image);
            // The base hook runs first; the returned layout comes from the SDK for the given
            // count, or is null without a helper.
            return helper == null ? null : helper.requestAD(count);
        }

        @Override
        public void start() {
            if (helper != null)
                helper.onStart();
        }

        @Override
        public void stop() {
            if (helper != null)
                helper.onStop();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (helper != null)
                helper.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            if (helper != null)
                helper.onPageSelected(position);
        }

        @Override
        public void destroy() {
            super.destroy();
            if (helper != null) {
                helper.destroy();
                helper = null;
            }
        }
    }

    /**
     * Holds one SDK splash ad. One constructor makes the hybrid index request; the other requests
     * by position name. The SDK may return nothing, which isValid reports.
     */
    public static class SplashAdI2WImpl implements AdUtils.SplashAd {
        private SplashAD ad = null;

        public SplashAdI2WImpl(Context context) {
            this.ad = I2WAPI.requestHybridSplashAD(context, false);
        }

        public SplashAdI2WImpl(Context context, String position) {
            this.ad = I2WAPI.requesSplashAD(context, position);
        }

        public boolean isValid() {
            return this.ad != null;
        }

        @Override
        public void show() {
            if (ad != null)
                this.ad.show();
        }

        @Override
        public void show(int width, int height) {
            if (ad != null)
                this.ad.show(width, height);
        }

        @Override
        public void setAdListener(final AdListener listener)
        {
            if (ad != null)
                this.ad.setListener(new SplashAD.SplashAdListener() {
                    @Override
                    public void onLoaded() {
                        listener.onAdLoaded();
                    }

                    @Override
                    public void onLoadFailed() {
                        // The SDK failure callback carries no code, so -1 is passed on.
                        listener.onAdFailedToLoad(-1);
                    }

                    @Override
                    public void onClosed() {
                        listener.onAdClosed();
                    }
                });
        }

        @Override
        public void destroy() {
            if (ad != null) {
                // Releases the SDK splash, then nulls it so show and destroy become no-ops
                // afterwards.
                ad.release();
                ad = null;
            }
        }
    }

    public static class StreamHelperI2WImpl extends AdUtils.StreamHelper {

        private com.torrobex.sdk.StreamHelper helper = null;

        public StreamHelperI2WImpl(Activity activity, String placement, int columnId) {
            super(activity, placement, columnId);
            if (mPlacement == null)
                return;
            helper = new com.torrobex.sdk.StreamHelper(mContext, mPlacement);
        }

        @Override
        public void preallocte(List<News> list) {
            // Inserts a placeholder ad row at each position the SDK reports, in the SDK's order.
            // Each insert shifts later rows, so positions count against the growing list.
            if (this.helper != null) {
                int i = 0;
                for(Integer pos : this.helper.getAddedPosition())
                {
                    // Stops at the first position beyond the current size. A position equal to the
                    // size appends. Example: positions 3 and 8 on a 10-item list insert at 3,
                    // giving size 11, then at 8. Positions 3 and 20 insert at 3, then stop at 20.
                    if (list == null || pos > list.size()) {
                        return;
                    }
                    News ad = new News();
                    // The section id holds the ad's running ordinal (0, 1, ...). An article id of
                    // -1 marks the row as an ad rather than an article.
                    ad.setSectionId(i);
                    ad.setLayout(Enumeration.ListLayout.get(Enumeration.ListLayout.Ad.toInt()));
                    ad.setArticleId(-1);
                    list.add(pos, ad);
                    i++;
                }
            }
        }

        @Override
        public void onRecreate() {
            if (helper != null)
                helper.onRecreate();
        }

        @Override
        public void clearAddedAd() {
            if (helper != null)
                helper.clearAddedAd();
        }

        @Override
        public void setActive() {
            if (helper != null)
                helper.setActive();
        }

        @Override
        public void onPause() {
            if (helper != null)
                helper.onPause();
        }

        @Override
        public void onResume() {
            if (helper != null)
                helper.onResume();
        }

        @Override
        public AbsListView.OnScrollListener getOnScrollListener() {
            // The SDK helper itself serves as the list scroll listener; the result is null when no
            // helper exists.
            return helper != null ? helper : null;
        }

        @Override
        public int getItemViewType(int position) {
            // -1 is returned as the view type when no helper exists.
            return helper != null ? helper.getItemViewType(position) : -1;
        }

        @Override
        public boolean isI2WAd(int position) {
            return helper != null ? helper.isAd(position) : false;
        }

        @Override
        public View getAd(int position) {
            super.getAd(position);
            return helper != null ? helper.getAD(position) : null;
        }

        @Override
        public void setAdListener(final AdUtils.StreamHelper.StreamAdListener listener) {
            if (helper != null)
                helper.setListener(new com.torrobex.sdk.StreamHelper.ADListener() {
                    @Override
                    public int onADLoaded(int position) {
                        // The listener's return value goes back to the SDK; -1 is returned when no
                        // listener is set.
                        return listener != null ? listener.onAdLoaded(position) : -1;
                    }
                });
        }

        @Override
        public void destroy() {
            super.destroy();
            if (helper != null) {
                helper.release();
                helper = null;
            }
        }
    }
}
