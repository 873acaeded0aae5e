/*
 * Checks whether the GPS provider is enabled and, on request, uses Play services location settings
 * to prompt the user to turn on high-accuracy location. A GoogleApiClient is created on demand and
 * connected for the settings check. The result callback disconnects and clears it, so each request
 * builds a client bound to the activity passed in.
 */
package com.zalnodex.manager;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.zalnodex.utils.LogUtil;

public class GPSManager {

    private static final GPSManager instance = new GPSManager();

    private GoogleApiClient googleApiClient;

    private GPSManager() {
    }

    public static GPSManager getInstance() {
        return instance;
    }

    public boolean isGPSTurnOn(Context context) {

        // Reads the current provider state only; it neither requests permission nor starts
        // updates.
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void requestGPSTurnOnDialog(final Activity activity) {

        // The request only describes the needed settings: high accuracy with a 30 s interval and a
        // 5 s fastest interval. No location updates are started here.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(30 * 1000);
        mLocationRequest.setFastestInterval(5 * 1000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .addApi(LocationServices.API)
                    .build();
        }
        googleApiClient.connect();
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(@NonNull LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                // Only the resolvable case opens the system dialog, and other statuses show
                // nothing. Its result arrives in the activity's onActivityResult with request code
                // 2021.
                if (status.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    try {
                        status.startResolutionForResult(activity, 2021);
                    } catch (IntentSender.SendIntentException e) {
                        LogUtil.ERROR("GPS", e, "error");
                    }
                }

                if (googleApiClient != null) {

                    if (googleApiClient.isConnected()) {
                        googleApiClient.disconnect();
                    }

                    // Clearing the field makes the next call create a client for its own activity
                    // instead of reusing one bound to this one.
                    googleApiClient = null;
                }
            }
        });
    }
}
