// Stand-in for the Google Mobile Ads SDK's NativeAdOptions: options for native ad requests.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public final class NativeAdOptions {

    /** No preference was given, so media of any aspect ratio is accepted. */
    private static final int MEDIA_ASPECT_RATIO_ANY = 1;

    private NativeAdOptions() {
    }

    public int getMediaAspectRatio() {
        return MEDIA_ASPECT_RATIO_ANY;
    }

    public static final class Builder {
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
