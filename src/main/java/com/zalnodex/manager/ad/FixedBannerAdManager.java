/*
 * Keeps fixed banner ad views for side menu pages in a two-level map from menu ID to position to
 * view, and creates, loads, finds and tears down those views. insertAdLogic loads a view at once
 * through createAdManagerAdView. insertObservableAdLogic instead defers the load to a Flowable
 * built from FixedBannerLoader, FixedBannerSubscriber and FixedBannerAdListener. Both paths clear
 * the old view at the position before storing the new one, and a loaded view carries "AdLoaded"
 * under R.id.DfpBannerId.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.R;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.HashMap;

public class FixedBannerAdManager extends BaseAdManager {
    public static final String TAG = "FixedBannerAdManager";

    private static FixedBannerAdManager instance;

    /**
     * Creates the shared instance on first use and checks again inside the class lock, so a second
     * thread that passed the first check does not build another one.
     */
    public static FixedBannerAdManager getInstance() {
        if (instance == null) {
            synchronized (FixedBannerAdManager.class) {
                if (instance == null) {
                    instance = new FixedBannerAdManager();
                }
            }
        }

        return instance;

    }

    /**
     * Maps menu ID to position to ad view. insertPositionSideMenuAd creates the inner maps on
     * demand.
     */
    HashMap<String, HashMap<String, AdManagerAdView>> sideMenuAds = new HashMap<>();

    public FixedBannerAdManager() {
        super();
    }

    /**
     * Sets only the unit ID and sizes, with no listener and no load. FixedBannerSubscriber does
     * both when the Flowable is subscribed.
     */
    private AdManagerAdView buildAdView(final Context context, final AdTagModels.AdTag adTag) {
        AdManagerAdView adView = createAdView(context);
        adView.setAdUnitId(adTag.getTag());
        adView.setAdSizes(adTag.getAdSize());
        return adView;
    }

    public void clearAllSideMenuAd() {
        if (sideMenuAds != null) {
            for (String sideMenuId : sideMenuAds.keySet()) {
                clearSideMenuAd(sideMenuId);
            }

            sideMenuAds = new HashMap<>();
        }
    }

    /**
     * Resets the loaded marker and fires the view's failure callback with a null error. A pending
     * FixedBannerAdListener then completes its stream, and a caller listener wrapped by
     * createAdManagerAdView receives the null. The view is then detached and destroyed, but stays
     * in the inner map until a new view is put at that position.
     */
    public void clearPositionSideMenuAd(String menuId, String position) {
        HashMap<String, AdManagerAdView> positionSideMenuAds = sideMenuAds.get(menuId);
        if (positionSideMenuAds != null) {
            AdManagerAdView adView = positionSideMenuAds.get(position);
            if (adView != null) {
                adView.setTag(R.id.DfpBannerId, "");

                if (adView.getAdListener() != null) {
                    adView.getAdListener().onAdFailedToLoad(null);
                }

                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.destroy();
            }
        }
    }

    /**
     * Destroys each view under the menu, then puts an empty inner map for that menu ID.
     */
    public void clearSideMenuAd(String menuId) {
        HashMap<String, AdManagerAdView> positionSideMenuAds = sideMenuAds.get(menuId);
        if (positionSideMenuAds != null) {
            for (String position : positionSideMenuAds.keySet()) {
                clearPositionSideMenuAd(menuId, position);
            }

            positionSideMenuAds = new HashMap<>();
            sideMenuAds.put(menuId, positionSideMenuAds);
        }
    }

    /**
     * Wraps the caller's listener, which may be null, so that a successful load also sets the
     * loaded marker. The load starts at once with geo-targeting extras built from the side menu
     * and article models, so the returned view may still be loading.
     */
    public AdManagerAdView createAdManagerAdView(final Context context, final AdTagModels.AdTag adTag, final SideMenuModel sideMenuModel, final ArticleListModel articleListModel, final AdListener adListener) {
        final AdManagerAdView adView = createAdView(context);
        adView.setAdListener(new AdListener() {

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

                adView.setTag(R.id.DfpBannerId, "AdLoaded");

                if (adListener != null) {
                    adListener.onAdLoaded();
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
        adView.setAdUnitId(adTag.getTag());
        adView.setAdSizes(adTag.getAdSize());

        // Apply Geo-Targeting to fixed banner ad
        Bundle extras = CustomParamManager.getInstance().getDFPExtraParams(sideMenuModel, articleListModel);
        AdRequest adRequest = DfpServiceManager.getInstance().getGeoTargetingDFPRequest(extras);

        adView.loadAd(adRequest);
        return adView;
    }

    /**
     * Returns the stored view, or null when the menu or position is missing. The view is first
     * removed from its old parent, because an Android view can have only one parent and adding it
     * elsewhere would throw.
     */
    public AdManagerAdView getFixedBanner(String menuId, String position) {
        if (sideMenuAds != null) {
            HashMap<String, AdManagerAdView> positionSideMenuAds = sideMenuAds.get(menuId);
            if (positionSideMenuAds != null) {
                AdManagerAdView adView = positionSideMenuAds.get(position);
                //清除舊的Parent
                if (adView != null && adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                return adView;
            }
        }
        return null;
    }

    /**
     * True whenever a view is stored, whether or not it has loaded.
     */
    public boolean hasFixedBanner(String menuId, String position) {
        if (sideMenuAds != null) {
            HashMap<String, AdManagerAdView> positionSideMenuAds = sideMenuAds.get(menuId);
            if (positionSideMenuAds != null) {
                return positionSideMenuAds.get(position) != null;
            }
        }
        return false;
    }

    //INSERT Ad Position
    public void insertAdLogic(SideMenuModel sideMenuModel, ArticleListModel articleListModel, Context context, final String position, AdTagModels.AdTag adTag, AdListener adListener) {
        // A null context returns before anything is cleared. Otherwise the old view is cleared
        // before the new one replaces it in the map, so it is not left loading out of reach.
        if (context == null) {
            return;
        }

        clearPositionSideMenuAd(sideMenuModel.getMenuId(), position);

        AdManagerAdView adView = createAdManagerAdView(context, adTag, sideMenuModel, articleListModel, adListener);

        insertPositionSideMenuAd(sideMenuModel.getMenuId(), position, adView);

        LogUtil.DEBUG(TAG, adTag.toString());
    }

    /**
     * Clears the old view at once, but builds and loads the new one only when the returned
     * Flowable is subscribed. The stream emits the article model once if the banner loads and
     * completes empty if it fails.
     */
    public Flowable<ArticleListModel> insertObservableAdLogic(@NonNull final Context context, final SideMenuModel sideMenuModel, final ArticleListModel articleListModel, final String position, final AdTagModels.AdTag adTag) {

        clearPositionSideMenuAd(sideMenuModel.getMenuId(), position);

        Flowable<AdManagerAdView> mAdViewFlowable = Flowable.create(new FlowableOnSubscribe<AdManagerAdView>() {
            @Override
            public void subscribe(FlowableEmitter<AdManagerAdView> emitter) throws Exception {
                emitter.onNext(buildAdView(context, adTag));
                emitter.onComplete();
            }
        }, BackpressureStrategy.ERROR);

        return mAdViewFlowable.flatMap(new FixedBannerLoader(this, sideMenuModel, position, adTag, articleListModel));
    }

    /**
     * Overwrites any view already at the position without destroying it.
     */
    public void insertPositionSideMenuAd(String menuId, String position, AdManagerAdView adView) {
        HashMap<String, AdManagerAdView> positionSideMenuAds = sideMenuAds.get(menuId);

        if (positionSideMenuAds == null) {
            positionSideMenuAds = new HashMap<>();
            sideMenuAds.put(menuId, positionSideMenuAds);
        }

        positionSideMenuAds.put(position, adView);
    }
}
