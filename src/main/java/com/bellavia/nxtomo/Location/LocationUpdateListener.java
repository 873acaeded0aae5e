package com.bellavia.nxtomo.Location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Stores each fix the provider sends as the latest location of its source.
 */
public class LocationUpdateListener implements LocationListener {

	private final LocationBaseClass source;

	public LocationUpdateListener(LocationBaseClass source) {
		this.source = source;
	}

	@Override
	public void onLocationChanged(Location location) {
		source.latestLocation = location;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
