/*
 * Starts loading a stored ad view each time its Flowable is subscribed, using geo-targeting extras
 * built from the loader's side menu and article models.
 */
package com.zalnodex.manager.ad;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.manager.CustomParamManager;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

class FixedBannerSubscriber implements FlowableOnSubscribe<ArticleListModel> {

    final FixedBannerLoader loader;
    final AdManagerAdView adView;

    FixedBannerSubscriber(FixedBannerLoader loader, AdManagerAdView adView) {
        this.loader = loader;
        this.adView = adView;
    }

    @Override
    public void subscribe(FlowableEmitter<ArticleListModel> emitter) throws Exception {
        AdRequest adRequest = DfpServiceManager.getInstance().getGeoTargetingDFPRequest(CustomParamManager.getInstance().getDFPExtraParams(loader.model, loader.articleModel));

        // The listener is set before loadAd so the result reaches this emitter. Each new
        // subscription replaces the listener and loads the view again.
        adView.setAdListener(new FixedBannerAdListener(this, emitter));
        adView.loadAd(adRequest);
    }
}
