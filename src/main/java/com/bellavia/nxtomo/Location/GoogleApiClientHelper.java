/*
 * Wraps a Google Play services location client to get one location fix per request and hand it to
 * a listener. connect samples provider state, applies a cool-down, then builds and connects the
 * client and arms an optional timeout. onConnected reads the last known location, falling back to
 * coordinates saved in SharedPreferences, and starts high-accuracy updates. Every outcome passes
 * through onResult, which saves the best location, notifies the listener and, on success or
 * failure, tears down through disconnect. Set the listener before connect, because disconnect
 * clears it.
 */
package com.bellavia.nxtomo.Location;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.bellavia.nxtomo.DebugLog;

public class GoogleApiClientHelper implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener {

    private final String TAG = "GoogleApiClientHelper";
    /**
     * SharedPreferences file name and the keys under which coordinates are saved as strings and
     * later parsed back with Double.parseDouble.
     */
    private final String LOCATION_SP_KEY = "LOCATION_SP_KEY";
    private final String LAST_LOCATION_LAT_KEY = "LAST_LOCATION_LAT_KEY";
    private final String LAST_LOCATION_LON_KEY = "LAST_LOCATION_LON_KEY";

    /**
     * Sampled on each connect; when both are false, onConnected reports onFail instead of starting
     * updates.
     */
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;

    private SharedPreferences sharedPreferences;
    private Location mCurrentLocation;
    private Location mLastLocation;
    private GoogleApiClient mGoogleApiClient;
    private Handler timeoutHandler = new Handler();
    private GoogleApiClientListener listener;
    /**
     * True from the start of a real request until disconnect; while it is set, further connect
     * calls report onAlreadyRequest or onFail rather than starting another request.
     */
    private boolean isRequesting = false;

    private long lastRequestTime;
    private boolean isStartLocationUpdates;
    /**
     * Cool-down window, 300000 ms (five minutes) by default; 0 turns it off.
     */
    private long ttlMillisecond = 300000L;

    /**
     * The current fix is preferred over the last known one. onAlreadyRequest leaves the pending
     * request running. onTimeout only drops the listener, so the client stays connected, and a
     * later update disconnects it through the else branch.
     */
    private void onResult(GoogleApiClientListener.ResultState resultState) {
        DebugLog.d(TAG, "onResult() @ " + resultState);
        Location location = this.getLocation();

        // Only non-null locations are written, so saved coordinates are replaced but never
        // cleared.
        if (location != null) {
            SharedPreferences.Editor editor = this.sharedPreferences.edit();
            editor.putString(LAST_LOCATION_LAT_KEY, String.valueOf(location.getLatitude()));
            editor.putString(LAST_LOCATION_LON_KEY, String.valueOf(location.getLongitude()));
            editor.apply();
        }

        if (this.listener != null) {
            switch (resultState) {
                case onSuccess: {
                    this.listener.onSuccess(location);
                    disconnect();
                    break;
                }

                case onFail: {
                    this.listener.onFail(location);
                    disconnect();
                    break;
                }

                case onAlreadyRequest: {
                    this.listener.onAlreadyRequest(location);
                    break;
                }

                case onTimeout: {
                    this.listener.onTimeout(location);
                    this.listener = null;
                    break;
                }
            }
        }
        else if (resultState == GoogleApiClientListener.ResultState.onSuccess
                || resultState == GoogleApiClientListener.ResultState.onFail) {
            disconnect();
        }
    }

    /**
     * The context supplies the location service, the preferences and the client builder; returns
     * this for chaining.
     */
    public synchronized GoogleApiClientHelper connect(Context context, long timeoutInterval) {
        DebugLog.d(TAG, "try connect() @ timeoutInterval=" + timeoutInterval);

        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // If a provider query throws, the flag keeps its value from the previous connect.
        try {
            this.gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch(Exception e) {
            DebugLog.w(TAG, "Known exception: connect() - gpsEnabled=" + this.gpsEnabled, e);
        }
        try {
            this.networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch(Exception e) {
            DebugLog.w(TAG, "Known exception: connect() - networkEnabled=" + this.networkEnabled, e);
        }

        // Created once and reused; onResult and onConnected read it, so connect must run before
        // them.
        if (this.sharedPreferences == null) {
            this.sharedPreferences = context.getSharedPreferences(LOCATION_SP_KEY,Context.MODE_PRIVATE);
        }

        if (this.isRequesting) {
            if (!this.gpsEnabled && !this.networkEnabled) {
                DebugLog.d(TAG, "requesting result, but user turn off gps");
                onResult(GoogleApiClientListener.ResultState.onFail);
            }
            else {
                DebugLog.d(TAG, "wait connect() @ isRequesting...");
                onResult(GoogleApiClientListener.ResultState.onAlreadyRequest);
            }

        }
        else {
            long currentTime = System.currentTimeMillis();
            // Example: with a TTL of 300000, a last request at 1000000 and now 1200000, the gap is
            // 200000, which is at most 300000, so the cached location is reported as onSuccess
            // without contacting the service. Math.abs also covers a clock that moved backwards.
            if (ttlMillisecond != 0
                    && Math.abs(currentTime - this.lastRequestTime) <= this.ttlMillisecond) {

                DebugLog.d(TAG, "cool down period, skip location call");
                onResult(GoogleApiClientListener.ResultState.onSuccess);
            }
            else {
                // The time is recorded before connecting, so the cool-down counts from when the
                // request started even if it then fails.
                this.lastRequestTime = currentTime;
                this.isRequesting = true;

                DebugLog.d(TAG, "run connect() @ lastRequestTime=" + this.lastRequestTime);
                // disconnect sets the client to null, so each request after a teardown builds a
                // fresh client.
                if (mGoogleApiClient == null) {
                    mGoogleApiClient = new GoogleApiClient.Builder(context)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .addApi(LocationServices.API)
                            .build();
                }
                mGoogleApiClient.connect();

                // A timeout of zero or less arms nothing, and the request waits for a callback.
                if (timeoutInterval > 0) {
                    timeoutHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            DebugLog.d(TAG, "connect() @ timeoutInterval");
                            onResult(GoogleApiClientListener.ResultState.onTimeout);
                        }
                    }, timeoutInterval);
                }
            }
        }
        return this;
    }
    /**
     * Passing null to removeCallbacksAndMessages cancels any pending timeout. Updates are removed
     * only if they were started and the client is still connected.
     */
    public synchronized GoogleApiClientHelper disconnect() {
        DebugLog.d(TAG, "disconnect()");
        timeoutHandler.removeCallbacksAndMessages(null);
        this.isRequesting = false;
        this.listener = null;
        if (mGoogleApiClient != null) {
            if (mGoogleApiClient.isConnected()) {
                if (isStartLocationUpdates)
                    try {
                        LocationServices.FusedLocationApi.removeLocationUpdates(
                                mGoogleApiClient,
                                this
                        );
                    } catch (Exception e) {
                        DebugLog.e(TAG, "Known exception: disconnect() - removeLocationUpdates", e);
                    }
                mGoogleApiClient.disconnect();
            }
            mGoogleApiClient = null;
        }
        isStartLocationUpdates = false;
        return this;
    }

    /**
     * A fix from updates or setCurrentLocation wins over the last known or restored one; null when
     * neither exists.
     */
    public Location getLocation() {
        if (mCurrentLocation != null) return mCurrentLocation;
        if (mLastLocation != null) return mLastLocation;

        return null;
    }

    @Override
    public void onConnected(Bundle connectionHint) {
        // On error the exception is logged and mLastLocation keeps its earlier value.
        try {
            mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        }
        catch (Exception e) {
            DebugLog.e(TAG, "Known exception: onConnected() - getLastLocation", e);
        }

        // Fallback to coordinates saved by an earlier onResult; the restored Location carries only
        // latitude and longitude under the passive provider.
        if (mLastLocation == null) {
            String lat = this.sharedPreferences.getString(LAST_LOCATION_LAT_KEY,null);
            String lon = this.sharedPreferences.getString(LAST_LOCATION_LON_KEY,null);
            if (lat != null && lon != null) {
                mLastLocation = new Location(LocationManager.PASSIVE_PROVIDER);
                mLastLocation.setLatitude(Double.parseDouble(lat));
                mLastLocation.setLongitude(Double.parseDouble(lon));
            }
        }
        DebugLog.d(TAG, "onConnected() @ mLastLocation=" + mLastLocation);

        // Stays true, which yields onFail, when both providers are off, the client is null or not
        // connected, updates were already started, or requesting updates throws.
        boolean isNoChance = true;
        if (this.gpsEnabled || this.networkEnabled) {
            isNoChance = mGoogleApiClient == null;

            if (! isNoChance) {
                isNoChance = !mGoogleApiClient.isConnected() || isStartLocationUpdates;
                DebugLog.d(TAG, "startLocationUpdates() @ " + (! isNoChance));

                if (! isNoChance){
                    try {
                        LocationRequest locationRequest = new LocationRequest();
                        // Interval of 10000 ms and fastest interval of 100 ms; the first update
                        // triggers onSuccess and a disconnect, so normally one fix is used.
                        locationRequest.setInterval(10000);
                        locationRequest.setFastestInterval(100);
                        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, locationRequest, this);
                        isStartLocationUpdates = true;
                    }
                    catch (Exception e) {
                        DebugLog.w(TAG, "Known exception: startLocationUpdates() - requestLocationUpdates", e);

                        isNoChance = true;
                    }
                }
            }
            else {
                DebugLog.d(TAG, "startLocationUpdates() @ mGoogleApiClient==null");
            }
        } else {
            DebugLog.d(TAG, "gps/network disabled");
        }

        if (isNoChance) {
            onResult(GoogleApiClientListener.ResultState.onFail);
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        DebugLog.d(TAG, "onConnectionSuspended()");
        // A suspended connection ends the request as a failure, which disconnects.
        onResult(GoogleApiClientListener.ResultState.onFail);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        DebugLog.d(TAG, "onConnectionFailed()");
        // A failed connection ends the request the same way as a suspension.
        onResult(GoogleApiClientListener.ResultState.onFail);
    }

    @Override
    public void onLocationChanged(Location location) {
        DebugLog.d(TAG, "onLocationChanged()");
        // Each update becomes the current fix and finishes the request.
        mCurrentLocation = location;
        onResult(GoogleApiClientListener.ResultState.onSuccess);
    }

    /**
     * override current location
     */
    public GoogleApiClientHelper setCurrentLocation(Location location) {
        this.mCurrentLocation = location;
        return this;
    }
    public GoogleApiClientHelper setForceRefresh(boolean isForce) {
        // Zeroing the last request time makes the next connect skip the cool-down, since the gap
        // from zero exceeds any realistic TTL.
        if (isForce)
            this.lastRequestTime = 0;
        return this;
    }
    public void setLastLocation(Location location) {
        // Can be overwritten when onConnected reads the last known location.
        this.mLastLocation = location;
    }
    public GoogleApiClientHelper setListener(GoogleApiClientListener listener) {
        this.listener = listener;
        return this;
    }
    public GoogleApiClientHelper setTtlMillisecond(long millisecond) {
        // Zero disables the cool-down check in connect.
        this.ttlMillisecond = millisecond;
        return this;
    }
}
