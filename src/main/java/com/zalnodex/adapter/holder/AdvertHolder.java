/*
 * Shows one banner ad inside a list row. Binding clears the container to zero height. It then
 * either reuses a banner that FixedBannerAdManager already holds for this menu id and adapter
 * position, or asks the manager to create one with this holder's listener. A successful load
 * registers the banner under that same key. After a load succeeds or fails, resizeAdView scales
 * the banner to the screen width and sets the container height.
 */
package com.zalnodex.adapter.holder;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.R;
import com.zalnodex.baseinterface.BaseHolderInterface;
import com.zalnodex.manager.ad.FixedBannerAdManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

public class AdvertHolder extends BaseViewHolder implements BaseHolderInterface<ArticleListModel> {
    public final ViewGroup item_container;
    private String menuId;
    private AdManagerAdView adView;
    private final AdListener adListener;

    public AdvertHolder(View view) {
        super(view);
        item_container = view.findViewById(R.id.item_container);
        adListener = new AdLoadListener();
    }

    public static int getLayoutResourceId() {
        return R.layout.listcell_article_item_advert;
    }

    /**
     * Scale comes from the DisplayMetrics tag: with a 1080-pixel screen and a banner 320 wide,
     * scale is 3.375 and the width spans the screen. With no tag, scale is 1 at the banner's own
     * width. A measured width of 0 gives scale 0.
     */
    private void resizeAdView() {
        adView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final float scale;
        int containerWidth;
        int h;
        final DisplayMetrics metrics = (DisplayMetrics) adView.getTag(R.id.DisplayMetrics);
        final int w = adView.getMeasuredWidth();
        if (metrics == null) {
            scale = 1;
            containerWidth = w;
        } else {
            scale = w > 0 ? metrics.widthPixels / (float) w : 0;
            containerWidth = metrics.widthPixels;
        }
        adView.setScaleX(scale);
        adView.setScaleY(scale);
        // Height counts only when the DfpBannerId tag equals AdLoaded, ignoring case; otherwise
        // the container collapses to zero height.
        if ((adView.getTag(R.id.DfpBannerId) instanceof String) && ((String) adView.getTag(R.id.DfpBannerId)).equalsIgnoreCase("AdLoaded")) {
            h = (int) (adView.getMeasuredHeight() * scale);
        } else {
            h = 0;
        }
        if (h == 0) {
            item_container.getLayoutParams().height = 0;
        } else {
            // Detached from any earlier parent first, because addView throws for a view that
            // already has one, and a reused banner can still be attached elsewhere.
            if (adView != null && adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            final ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(containerWidth, h);
            item_container.addView(adView, params);
            item_container.getLayoutParams().height = h;
            FixedBannerAdManager.getInstance().trackingDFPDebugMenuMode(item_container, adView, (LinearLayout.LayoutParams) params);
        }
    }

    private class AdLoadListener extends AdListener {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError error) {
            super.onAdFailedToLoad(error);
            resizeAdView();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            if (null != adView) {
                // Stores the loaded banner under this menu id and position, so a later bind at the
                // same spot reuses it instead of loading again.
                FixedBannerAdManager.getInstance().insertPositionSideMenuAd(menuId, String.valueOf(getAdapterPosition()), adView);
                resizeAdView();
            }
        }
    }

    public void cleanupAdManagerAdView() {
        if (adView != null) {
            try {
                if (adView.getAdListener() != null) {
                    adView.setAdListener(null);
                }
                if (adView.getAppEventListener() != null) {
                    adView.setAppEventListener(null);
                }
                if (adView.getParent() != null && adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // Clearing the reference makes the next bind fetch or create a banner afresh; any
                // exception during cleanup is only logged.
                adView = null;
                System.gc();
            } catch (Exception e) {
                LogUtil.DEBUG(TAG, "cleanupAdManagerAdView exception: " + e);
            }
        }
    }

    @Override
    public void onBindViewHolder(ArticleListModel articleListModel) {
        onBindViewHolder(articleListModel, null);
    }

    public void onBindViewHolder(ArticleListModel articleListModel, SideMenuModel sideMenuModel) {
        menuId = sideMenuModel.getMenuId();
        //reset value
        item_container.removeAllViews();
        item_container.getLayoutParams().height = 0;

        if (articleListModel.getAdTags() == null || articleListModel.getAdTags().isEmpty()) {
            return;
        }

        FixedBannerAdManager fixedBannerAdManager = FixedBannerAdManager.getInstance();
        if (fixedBannerAdManager.hasFixedBanner(menuId, String.valueOf(getAdapterPosition()))) {
            adView = fixedBannerAdManager.getFixedBanner(menuId, String.valueOf(getAdapterPosition()));
            resizeAdView();
            return;
        }
        // Only the first ad tag is used to create the banner.
        adView = fixedBannerAdManager.createAdManagerAdView(itemView.getContext(), articleListModel.getAdTags().get(0), sideMenuModel, articleListModel, adListener);
    }
}
