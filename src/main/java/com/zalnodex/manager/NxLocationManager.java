/*
 * Gets a device location through a GoogleApiClientHelper and, when the location is new, fetches
 * geo data from a remote service. requestLocation attaches a fresh listener to the shared helper
 * and connects. On success the location is handed to the pixel tracker. Unless the location is
 * null or already mapped, fetchGeoInformation then runs the request off the main thread. That
 * request stores the result through GeoManager, refreshes geo tags and sets user properties.
 * setTtlMillisecond returns this, so it can be chained with other calls on the manager.
 */
package com.zalnodex.manager;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import com.zalnodex.logging.provider.FirebaseManager;
import com.zalnodex.logging.provider.PixelTrackerManager;
import com.zalnodex.lotame.LotameManager;
import com.zalnodex.network.GeoApi;
import com.zalnodex.network.model.geo.GeoModel;
import com.zalnodex.retrofit.repo.service.HttpRequestService;
import com.zalnodex.utils.LogUtil;
import com.bellavia.nxtomo.Location.GoogleApiClientHelper;
import com.bellavia.nxtomo.Location.GoogleApiClientListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class NxLocationManager {

    private static final String TAG = "NxLocationManager";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NxLocationManager instance;
    private GoogleApiClientHelper locationHelper;

    private NxLocationManager() {
        locationHelper = new GoogleApiClientHelper();
    }


    /**
     * A new listener is built for each request. Only onSuccess acts; the other three callbacks do
     * nothing.
     */
    private GoogleApiClientListener createListener() {
        return new GoogleApiClientListener() {
            @Override
            public void onSuccess(Location location) {

                // This runs before the null check, so the tracker also receives a null location.
                PixelTrackerManager.getInstance().setLocation(location);

                // isMappedLocation is evaluated first, so it is also called with null. When
                // GeoManager reports the location as already mapped, no geo request is made.
                if (GeoManager.INSTANCE.isMappedLocation(location) || location == null)
                    return;

                fetchGeoInformation(location);
                // The geo state is completed right after the request is started, not when it
                // finishes, because fetchGeoInformation subscribes and returns without waiting.
                if (LotameManager.INSTANCE.getGeoState() != null) {
                    LotameManager.INSTANCE.getGeoState().complete();
                }
            }

            @Override
            public void onAlreadyRequest(Location location) {

            }

            @Override
            public void onFail(Location location) {

            }

            @Override
            public void onTimeout(Location location) {

            }
        };
    }

    /**
     * The location is not part of the request, whose path comes from GeoApi with "DFP". The
     * location is recorded as mapped only after a response that carries no error.
     */
    private void fetchGeoInformation(Location location) {
        HttpRequestService
                .getMotherLordApiService()
                .getGeoInformation(GeoApi.getRequestPath("DFP"))
                .doOnNext(new Consumer<GeoModel>() {
                    @Override
                    public void accept(GeoModel geoModel) throws Exception {
                        // A non-empty error field is turned into an exception. The stream then
                        // ends in onError, where it is only logged, and nothing below this point
                        // is saved.
                        if (!TextUtils.isEmpty(geoModel.getError())) {
                            throw new Exception(geoModel.getError());
                        }

                        // This save runs in doOnNext, upstream of observeOn, so it does not run on
                        // the main thread.
                        GeoManager.INSTANCE.saveGeoModel(geoModel);
                        GeoManager.INSTANCE.setMappedLocation(location);
                        UrbanAirshipManager.getInstance().updateGeoTags();

                        FirebaseManager.getInstance().setUserProperty(geoModel);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GeoModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(GeoModel geoModel) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.DEBUG(TAG, "onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static NxLocationManager getInstance() {
        if (instance == null) {
            synchronized (NxLocationManager.class) {
                if (instance == null) {
                    instance = new NxLocationManager();
                }
            }
        }
        return instance;
    }

    public Location getLocationValues() {
        // return cur lastest location value
        return locationHelper.getLocation();
    }

    /**
     * Builds a fresh listener on every call and sets the force-refresh flag on the shared helper
     * before connecting, so the helper holds the flag from the most recent call.
     */
    public void requestLocation(Context context, boolean isForceRefresh) {
        locationHelper
                .setListener(createListener())
                .setForceRefresh(isForceRefresh)
                .connect(context, 0L);
    }

    public NxLocationManager setTtlMillisecond(long ttlMillisecond) {
        locationHelper.setTtlMillisecond(ttlMillisecond);
        return this;
    }
}
