/*
 * Maps each ad view emitted by FixedBannerAdManager.insertObservableAdLogic to a Flowable that
 * loads it and yields the article model on success. FixedBannerSubscriber and
 * FixedBannerAdListener read these fields back through their loader reference.
 */
package com.zalnodex.manager.ad;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.LogUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

class FixedBannerLoader implements Function<AdManagerAdView, Flowable<ArticleListModel>> {

    final FixedBannerAdManager manager;
    final SideMenuModel model;
    final String position;
    final AdTagModels.AdTag tag;
    final ArticleListModel articleModel;

    FixedBannerLoader(FixedBannerAdManager manager, SideMenuModel model, String position, AdTagModels.AdTag tag, ArticleListModel articleModel) {
        this.manager = manager;
        this.model = model;
        this.position = position;
        this.tag = tag;
        this.articleModel = articleModel;
    }

    @Override
    public Flowable<ArticleListModel> apply(AdManagerAdView adView) throws Exception {
        // The view is stored before it loads, so hasFixedBanner and getFixedBanner see it while
        // the request is still running.
        manager.insertPositionSideMenuAd(model.getMenuId(), position, adView);
        LogUtil.DEBUG(FixedBannerAdManager.TAG, tag.toString());
        // The load starts only when flatMap subscribes to this Flowable.
        return Flowable.create(new FixedBannerSubscriber(this, adView), BackpressureStrategy.ERROR);
    }
}
