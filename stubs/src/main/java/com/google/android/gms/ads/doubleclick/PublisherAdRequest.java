// Stand-in for the pre-20 Google Mobile Ads SDK's PublisherAdRequest (DoubleClick for
// Publishers request).
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
