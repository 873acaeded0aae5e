// Stand-in for the Google Mobile Ads SDK's AdManagerAdRequest: an Ad Manager request with its
// content URL and per-adapter extras.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

public final class AdManagerAdRequest extends AdRequest {

    private AdManagerAdRequest(Builder builder) {
        super(builder.contentUrl, builder.networkExtras);
    }

    public static final class Builder {
        private String contentUrl;
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
