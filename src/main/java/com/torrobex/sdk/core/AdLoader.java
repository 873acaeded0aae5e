package com.torrobex.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.torrobex.sdk.model.ADProfile;
import com.torrobex.sdk.request.ADRequestCallback;

/**
 * Loads ad profiles of a placement. Without an ad server no profile arrives: loads fail (told on
 * the main thread) and fetches give null.
 */
public class AdLoader {

    public interface AdLoadListener {
        public void onReady(ADProfile ad);

        public void onFailed();
    }

    final Handler handler = new Handler(Looper.getMainLooper());

    public void load(String placementId, int count, final AdLoadListener listener, Object extra, long timeout) {
        handler.post(new Runnable() {
            public void run() {
                listener.onFailed();
            }
        });
    }

    public void request(String placementId, int place, final ADRequestCallback callback, long timeout) {
        handler.post(new Runnable() {
            public void run() {
                callback.onFailed(null, -1);
            }
        });
    }

    public ADProfile fetchProfile(String key, String placementId, int adType, Object extra) {
        return null;
    }

    /** Keeps profiles of the placement ready for the next requests. */
    public void cache(String placementId, int adType) {
    }
}
