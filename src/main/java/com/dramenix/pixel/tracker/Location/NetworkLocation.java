package com.dramenix.pixel.tracker.Location;

import android.location.LocationManager;

/**
 * The Class NetworkLocation.
 */
public class NetworkLocation extends BaseLocation {

	/**
	 * Gets the provider.
	 *
	 * @return the provider
	 */
	@Override
	public String getProvider() {
		// BaseLocation asks this provider for last-known fixes and for live updates.
		return LocationManager.NETWORK_PROVIDER;
	}

}
