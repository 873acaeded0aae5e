package com.bellavia.nxtomo.Location;

import android.location.LocationManager;

/**
 * Location source backed by the GPS provider.
 */
public class GPSLocation extends LocationBaseClass {

	public GPSLocation() {
		m_strProvider = LocationManager.GPS_PROVIDER;
	}
}
