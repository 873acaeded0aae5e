// Stand-in for the Google Mobile Ads SDK's NativeCustomFormatAd: a loaded custom-format native ad
// and its listeners. No ad fills in this build, so no instance is ever handed to the app.
package com.google.android.gms.ads.nativead;

import android.view.View;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

import java.util.List;

public interface NativeCustomFormatAd {

    List<String> getAvailableAssetNames();

    CharSequence getText(String assetName);

    VideoController getVideoController();

    MediaContent getMediaContent();

    View getVideoMediaView();

    void recordImpression();

    void destroy();

    void performClick(String assetName);

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }
}
