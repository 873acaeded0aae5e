package com.dramenix.pixel.tracker.Location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/**
 * Keeps the newest fix of its provider in the BaseLocation.
 */
class BaseLocationListener implements LocationListener {
	final BaseLocation owner;

	BaseLocationListener(BaseLocation owner) {
		this.owner = owner;
	}

	@Override
	public void onLocationChanged(Location location) {
		owner.location = location;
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
