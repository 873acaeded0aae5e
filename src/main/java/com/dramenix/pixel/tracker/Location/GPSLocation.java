package com.dramenix.pixel.tracker.Location;

import android.location.LocationManager;

/**
 * The Class GPSLocation.
 */
public class GPSLocation extends BaseLocation {

	/**
	 * Gets the provider.
	 *
	 * @return the provider
	 */
	@Override
	public String getProvider() {
		// BaseLocation asks this provider for last-known fixes and for live updates.
		return LocationManager.GPS_PROVIDER;
	}

}
