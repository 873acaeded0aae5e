package com.torrobex.sdk.core;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.torrobex.sdk.model.ADProfile;
import com.torrobex.sdk.model.AdType;
import com.torrobex.sdk.request.ADRequestCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Loads ad profiles of a placement from the ad server (AdManager), in the background. A load or
 * request is told its outcome on the main thread: an ad, or a failure when the server has none
 * (no fill) or does not answer. A fetch takes a profile kept ready for the placement, if any.
 */
public class AdLoader {

    public interface AdLoadListener {
        public void onReady(ADProfile ad);

        public void onFailed();
    }

    final Handler handler = new Handler(Looper.getMainLooper());
    /** The profiles kept ready per placement (cache). */
    final Map<String, List<ADProfile>> ready = new HashMap<String, List<ADProfile>>();

    public void load(final String placementId, final int count, final AdLoadListener listener, Object extra, final long timeout) {
        new Thread() {
            @Override
            public void run() {
                final List<ADProfile> ads = ask(placementId, count, AdType.BANNER, timeout);
                handler.post(new Runnable() {
                    public void run() {
                        if (ads.isEmpty()) {
                            listener.onFailed();
                        } else {
                            listener.onReady(ads.get(0));
                        }
                    }
                });
            }
        }.start();
    }

    public void request(final String placementId, int place, final ADRequestCallback callback, final long timeout) {
        new Thread() {
            @Override
            public void run() {
                final List<ADProfile> ads = ask(placementId, 1, AdType.FEED, timeout);
                handler.post(new Runnable() {
                    public void run() {
                        if (ads.isEmpty()) {
                            callback.onFailed(null, -1);
                        } else {
                            callback.onADLoaded(placementId, ads.get(0));
                        }
                    }
                });
            }
        }.start();
    }

    /** A profile kept ready for the placement, or null; with none ready, more are asked for. */
    public ADProfile fetchProfile(String key, String placementId, int adType, Object extra) {
        synchronized (ready) {
            List<ADProfile> kept = ready.get(placementId);
            if (kept != null && !kept.isEmpty()) {
                return kept.remove(0);
            }
        }
        cache(placementId, adType);
        return null;
    }

    /** Keeps profiles of the placement ready for the next requests. */
    public void cache(final String placementId, final int adType) {
        new Thread() {
            @Override
            public void run() {
                List<ADProfile> ads = ask(placementId, 1, adType, 5000);
                synchronized (ready) {
                    if (!ready.containsKey(placementId)) {
                        ready.put(placementId, new ArrayList<ADProfile>());
                    }
                    ready.get(placementId).addAll(ads);
                }
            }
        }.start();
    }

    /** The ads the server gives for the placement (on the calling thread); none when it fails. */
    static List<ADProfile> ask(String placementId, int count, int adType, long timeout) {
        List<ADProfile> ads = new ArrayList<ADProfile>();
        try {
            JSONArray answer = AdManager.ask("ad?placement=" + Uri.encode(placementId) + "&type=" + adType + "&count=" + count, timeout).getJSONArray("ads");
            for (int i = 0; i < answer.length(); i++) {
                ads.add(new ADProfile(answer.getJSONObject(i).getString("id"), answer.getJSONObject(i).getString("campaign"), adType));
            }
        } catch (Exception e) {
            // no answer: no ad
        }
        return ads;
    }
}
