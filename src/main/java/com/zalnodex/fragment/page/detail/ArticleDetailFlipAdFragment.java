/*
 * Shows a full-page flip ad inside an article detail pager, with a bundled image as fallback. When
 * the page is selected, an ad tag is chosen: the enhance-item tag if the enhance item id
 * qualifies, otherwise the side menu and theme tag. A banner is then requested through the
 * FlipAdManager singleton. The loaded AdManagerAdView is scaled to screen width and placed in the
 * container. A missing tag, a failed load or a zero height draws a fallback image instead.
 * onViewCreated must bind the views and arguments before onPageSelected runs, and the shared ad
 * view is paused, resumed and released with the fragment lifecycle and page selection.
 */
package com.zalnodex.fragment.page.detail;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.R;
import com.zalnodex.db.category.NewsCategoryUtils;
import com.zalnodex.fragment.base.BaseFragment;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.ad.AdTagManager;
import com.zalnodex.manager.ad.FlipAdManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;

import java.util.Random;

public class ArticleDetailFlipAdFragment extends BaseFragment {
    /**
     * Fallback drawables outside TWML; one is picked at random each time the fallback is drawn.
     */
    private static final int[] randomFlipAdImageIds = { R.drawable.flipad_0, R.drawable.flipad_1, R.drawable.flipad_2 };
    /**
     * Single-entry fallback set used when Utils.isTWML() is true.
     */
    private static final int[] twFlipAdImageIds = { R.drawable.flipad_twad };
    View flipAdView;
    LinearLayout flipAdContainer;

    ProgressBar loadingProgressBar;
    String sideMenuId;
    String themeId;
    String enhanceItemId;
    SideMenuModel sideMenuItem;

    /**
     * The progress bar shown here is hidden only by the ad callbacks below, not by the fallback
     * path taken when no tag is found.
     */
    private void loadFlipAd() {
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.VISIBLE);
        }

        AdTagModels.AdTag flipAdTag;
        // An enhance item id takes precedence; sideMenuId and themeId are only consulted when it
        // does not qualify.
        if (NewsCategoryUtils.isEnhanceItem(enhanceItemId)) {
            flipAdTag = AdTagManager.getInstance().getEnhanceItemAdTag(enhanceItemId, "FlipAd");
        } else {
            flipAdTag = AdTagManager.getInstance().getAdTag(sideMenuId, themeId, "FlipAd");
        }

        if (flipAdTag != null) {
            // Callbacks arrive later, possibly after the view is gone, so each view field is
            // null-checked before use.
            FlipAdManager.getInstance().requestFlipAdBanner(getActivity(), flipAdTag, new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public void onAdFailedToLoad(@Nullable LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    if (loadingProgressBar != null) {
                        loadingProgressBar.setVisibility(View.GONE);
                    }
                    // The manager's ad view is released before the fallback is drawn, so a failed
                    // banner is not kept for reuse.
                    FlipAdManager.getInstance().releaseAdManagerAdView();
                    showFallbackImage();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (loadingProgressBar != null) {
                        loadingProgressBar.setVisibility(View.GONE);
                    }

                    if (flipAdContainer != null) {
                        // Clearing first keeps a previous ad or fallback image from stacking under
                        // the new one.
                        flipAdContainer.removeAllViews();
                        AdManagerAdView adView = FlipAdManager.getInstance().getFlipAdBanner();
                        if (adView != null) {
                            if (getActivity() != null) {

                                // A view may have only one parent; adding it while still attached
                                // elsewhere throws, so its old parent is emptied first.
                                if (adView.getParent() != null) {
                                    ((ViewGroup)adView.getParent()).removeAllViews();
                                }

                                // Measure the adview first
                                adView.measure(0, 0);

                                // Adjust the width & height
                                DisplayMetrics displayMetrics = (DisplayMetrics) adView.getTag(R.id.DisplayMetrics);
                                // The measured width is kept unless DisplayMetrics were stored on
                                // the view under R.id.DisplayMetrics, whose widthPixels then wins.
                                int viewWidth = adView.getMeasuredWidth();
                                if (displayMetrics != null) {
                                    viewWidth = displayMetrics.widthPixels;
                                }
                                // Example: measured 320x480 with widthPixels 1080 gives ratio
                                // 3.375 and viewHeight 1620, so the banner fills the screen width
                                // at its own aspect.
                                float ratio = (float) viewWidth / adView.getMeasuredWidth();
                                adView.setScaleX(ratio);
                                adView.setScaleY(ratio);
                                int viewHeight = (int) (adView.getMeasuredHeight() * ratio);

                                // A zero height would leave nothing visible, so the fallback image
                                // is drawn instead.
                                if (viewHeight == 0) {
                                    showFallbackImage();
                                    return;
                                }

                                // The layout size uses the scaled dimensions, and the container is
                                // centred and resized to the same height.
                                flipAdContainer.addView(adView, new LinearLayout.LayoutParams(viewWidth, viewHeight));
                                flipAdContainer.setGravity(Gravity.CENTER);
                                flipAdContainer.getLayoutParams().height = viewHeight;

                                FlipAdManager.getInstance().trackingDFPDebugMenuMode(flipAdContainer, adView, null);
                            }
                        }
                    }
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }
            }, CustomParamManager.getInstance().getDFPExtraParams(sideMenuItem, null));
        } else {
            showFallbackImage();
        }
    }

    /**
     * Needs an attached activity as the ImageView context; it replaces whatever the container
     * holds with one full-size image.
     */
    private void showFallbackImage() {
        if (flipAdContainer != null) {
            if (getActivity() != null) {
                flipAdContainer.removeAllViews();
                ImageView ivFallbackView = new ImageView(getActivity());
                if (Utils.isTWML()) {
                    ivFallbackView.setImageResource(twFlipAdImageIds[0]);
                } else {
                    // nextInt(3) returns 0, 1 or 2, matching the three entries in
                    // randomFlipAdImageIds.
                    int randomIndex = new Random().nextInt(randomFlipAdImageIds.length);
                    ivFallbackView.setImageResource(randomFlipAdImageIds[randomIndex]);
                }
                ivFallbackView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ivFallbackView.setVisibility(View.VISIBLE);
                ivFallbackView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                flipAdContainer.addView(ivFallbackView);
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        LogUtil.DEBUG("ArticleDetailFlipAdFragment", "onAttach");
        super.onAttach(activity);
        setHasOptionsMenu(false);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_article_detail_filp_ad;
    }

    /**
     * Releases the shared ad view when the pager moves away, so an off-screen page keeps no
     * banner.
     */
    public void onPageNotSelected() {
        FlipAdManager.getInstance().releaseAdManagerAdView();
    }

    /**
     * Every selection clears the action bar menu and issues a fresh ad request.
     */
    public void onPageSelected() {
        showOptionMenu();
        loadFlipAd();
    }

    @Override
    public void onPause() {
        // The ad is paused before the fragment pauses and resumed after it resumes.
        FlipAdManager.getInstance().pauseAdManagerAdView();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        FlipAdManager.getInstance().resumeAdManagerAdView();
    }

    @Override
    public void updateDataByNetwork() {
        // do nothing
    }

    @Override
    public void onViewCreated(View view) {
        // With no arguments the ids stay null, and the menu item is then looked up by the null
        // enhance item id.
        if (getArguments() != null) {
            sideMenuId = getArguments().getString("arg_side_menu_id");
            themeId = getArguments().getString("arg_theme_id");
            enhanceItemId = getArguments().getString("arg_enhanceitem_id");
        }

        if (!TextUtils.isEmpty(sideMenuId)) {
            sideMenuItem = SideMenuManager.getInstance().getMenuItem(sideMenuId);
        } else {
            sideMenuItem = SideMenuManager.getInstance().getMenuItemByEnhanceItem(enhanceItemId);
        }

        flipAdView = view.findViewById(R.id.layout_flip_ad_view);
        flipAdContainer = view.findViewById(R.id.layout_flip_ad_container);
        loadingProgressBar = mCreatedView.findViewById(R.id.progressbar_network_loading);

        // The progress bar stays visible from creation until an ad callback hides it.
        flipAdView.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Empties the action bar menu layout so no menu items show over the ad page.
     */
    public void showOptionMenu() {
        if (getActionBarMenuLayout() != null) {
            getActionBarMenuLayout().removeAllViews();
        }
    }
}
