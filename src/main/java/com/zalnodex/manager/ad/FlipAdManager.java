/*
 * Inserts placeholder ad rows of type 5 into an article list and manages one shared flip banner
 * view. insertAdLogic places rows at listed fixed positions, then at repeating intervals, and
 * returns the shifted startAdType index. requestFlipAdBanner replaces any earlier view and starts
 * a load, and getFlipAdBanner hands out the current view. The pause, resume and release methods
 * forward lifecycle events to the view or tear it down.
 */
package com.zalnodex.manager.ad;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.manager.DfpServiceManager;
import com.zalnodex.network.model.motherlode.adtag.AdTagModels;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;
import java.util.List;

public class FlipAdManager extends BaseAdManager {

    private static FlipAdManager instance;

    public static FlipAdManager getInstance() {
        if (instance == null) {
            instance = new FlipAdManager();
        }
        return instance;
    }

    private AdManagerAdView flipAdView;

    public FlipAdManager() {
        super();
    }

    public AdManagerAdView getFlipAdBanner() {
        return flipAdView;
    }

    /**
     * Does nothing unless position, tag, size and startPos are all non-empty. Tag positions are
     * 1-based, and each placeholder records its 0-based index. Each insertion at or before
     * startAdType shifts that index by one, so it keeps pointing at the same row.
     */
    public int insertAdLogic(ArrayList<ArticleListModel> articleListModels, AdTagModels.AdTag adTag, int startAdType) {

        if (!TextUtils.isEmpty(adTag.position) && !TextUtils.isEmpty(adTag.tag) && !TextUtils.isEmpty(adTag.size) && !TextUtils.isEmpty(adTag.startPos)) {

            //FIXED Position
            String[] positionArray = TextUtils.split(adTag.position.replace(" ", ""), ",");
            // With position "3, 7", removing spaces and splitting gives "3" and "7". Index 2 gets
            // a placeholder if the list has more than two rows and row 2 is not already an ad.
            // Index 6 is then checked against the list as already shifted. Entries with
            // non-digits, or "0", are skipped.
            if (positionArray.length > 0) {
                for (int i = 0; i < positionArray.length; i++) {
                    if (TextUtils.isDigitsOnly(positionArray[i])) {
                        int fixPosition = Integer.parseInt(positionArray[i]) - 1;
                        if (fixPosition >= 0 && articleListModels.size() > fixPosition) {
                            ArticleListModel newModel = new ArticleListModel();
                            newModel.setAdAbsolutePosition(String.valueOf(fixPosition));
                            newModel.setType(5);
                            if (articleListModels.get(fixPosition).getType() != 5) {
                                articleListModels.add(fixPosition, newModel);
                                if (fixPosition <= startAdType) {
                                    startAdType++;
                                }
                            }
                        }
                    }
                }
            }

            //Repeat Position
            if (!TextUtils.isEmpty(adTag.startPos) && TextUtils.isDigitsOnly(adTag.startPos)) {
                // A digit string too large for an int makes parseInt throw.
                int startPosition = Integer.parseInt(adTag.startPos) - 1;
                int repeatPosition = startPosition;
                // Gap used when the tag has no numeric repeat value.
                int repeatCount = 6;

                if (!TextUtils.isEmpty(adTag.repeat) && TextUtils.isDigitsOnly(adTag.repeat)) {
                    repeatCount = Integer.parseInt(adTag.repeat);
                }

                if (startPosition >= 0 && articleListModels.size() >= startPosition) {
                    // Walks the list while it grows, inserting at startPosition and then moving
                    // the target repeatCount slots on. With startPos "2" and a gap of 6,
                    // placeholders go to indices 1, 7, 13 and so on, with five rows between ads. A
                    // slot already holding an ad is kept but still moves the target. A repeat of 0
                    // gives a single insertion.
                    while (articleListModels.size() > repeatPosition) {

                        if (repeatPosition == startPosition) {
                            //Add Flip Ad Module
                            ArticleListModel newModel = new ArticleListModel();
                            newModel.setAdAbsolutePosition(String.valueOf(startPosition));
                            newModel.setType(5);

                            if (articleListModels.get(startPosition).getType() != 5) {
                                articleListModels.add(startPosition, newModel);
                                if (startPosition <= startAdType) {
                                    startAdType++;
                                }
                            }

                            startPosition = repeatPosition + repeatCount;
                        }

                        repeatPosition++;
                    }

                }
            }
        }

        return startAdType;
    }

    public void pauseAdManagerAdView() {
        if (flipAdView != null) {
            flipAdView.pause();
        }
    }

    /**
     * Clears the listeners before destroy so the view reports nothing more, detaches it and drops
     * the reference, then asks the VM to collect garbage. Exceptions are printed.
     */
    public void releaseAdManagerAdView() {
        if (flipAdView != null) {
            try {
                if (flipAdView.getAdListener() != null) {
                    flipAdView.setAdListener(null);
                }

                if (flipAdView.getAppEventListener() != null) {
                    flipAdView.setAppEventListener(null);
                }

                if (flipAdView.getParent() != null && flipAdView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) flipAdView.getParent()).removeView(flipAdView);
                }

                flipAdView.destroy();
                flipAdView = null;
                System.gc();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns unchanged when context is null or the tag lacks tag or size. adListener must be
     * non-null, since the wrapper calls it unchecked. A failed load forwards the error and then
     * releases the view, so getFlipAdBanner returns null afterwards.
     */
    public void requestFlipAdBanner(final Context context, AdTagModels.AdTag adTag, final AdListener adListener, Bundle extras) {
        if (context == null || TextUtils.isEmpty(adTag.tag) || TextUtils.isEmpty(adTag.size)) {
            return;
        }

        // An earlier view that still has a listener is destroyed before it is replaced.
        if (flipAdView != null && flipAdView.getAdListener() != null) {
            try {
                flipAdView.setAdListener(null);
                flipAdView.destroy();
                flipAdView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        flipAdView = createAdView(context);
        flipAdView.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                adListener.onAdClosed();
            }

            @Override
            public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                adListener.onAdFailedToLoad(loadAdError);

                releaseAdManagerAdView();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                adListener.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                adListener.onAdOpened();
            }
        });

        // In this mode the view uses a fixed 320x360 size and loads a request without the
        // geo-targeting extras. It also sets a test device list through
        // MobileAds.setRequestConfiguration, which applies globally to later ad requests.
        if (SplashScreenActivity.FAKE_AD) {
            flipAdView.setAdUnitId("YOUR_TEST_AD_UNIT_ID");
            flipAdView.setAdSizes(new AdSize(320, 360));

            String testDeviceId = "YOUR_TEST_DEVICE_ID";
            List<String> testDeviceIds = new ArrayList<>();
            testDeviceIds.add(testDeviceId);
            RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
            MobileAds.setRequestConfiguration(configuration);
            AdManagerAdRequest adRequest = new AdManagerAdRequest.Builder().build();
            flipAdView.loadAd(adRequest);
        } else {
            flipAdView.setAdUnitId(adTag.getTag());
            flipAdView.setAdSizes(adTag.getAdSize());

            // Apply Geo-Targeting to Flip ad
            flipAdView.loadAd(DfpServiceManager.getInstance().getGeoTargetingDFPRequest(extras));
        }
    }

    public void resumeAdManagerAdView() {
        if (flipAdView != null) {
            flipAdView.resume();
        }
    }

}
