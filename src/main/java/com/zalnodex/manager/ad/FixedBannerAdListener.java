/*
 * Passes the load result of an ad view into a Flowable emitter, so the stream built by
 * FixedBannerSubscriber ends when the banner loads or fails. The subscriber gives it the view and,
 * through its loader, the position and article model.
 */
package com.zalnodex.manager.ad;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.zalnodex.R;
import com.zalnodex.utils.LogUtil;

import io.reactivex.FlowableEmitter;

class FixedBannerAdListener extends AdListener {

    final FixedBannerSubscriber subscriber;
    final FlowableEmitter emitter;

    FixedBannerAdListener(FixedBannerSubscriber subscriber, FlowableEmitter emitter) {
        this.subscriber = subscriber;
        this.emitter = emitter;
    }

    /**
     * A null error also arrives here when FixedBannerAdManager clears the position. The stream
     * then completes without emitting anything.
     */
    @Override
    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);

        LogUtil.DEBUG(FixedBannerAdManager.TAG, String.format("FixBanner load error code is %s Position %s", loadAdError != null ? loadAdError.getMessage() : null, subscriber.loader.position));
        emitter.onComplete();
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        LogUtil.DEBUG(FixedBannerAdManager.TAG, String.format("FixBanner load Succeed Position %s", subscriber.loader.position));
        // Marks the view as loaded, then emits the article model once before completing.
        subscriber.adView.setTag(R.id.DfpBannerId, "AdLoaded");
        emitter.onNext(subscriber.loader.articleModel);
        emitter.onComplete();
    }
}
