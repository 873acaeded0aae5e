/*
 * Wraps the Android LocationManager for the single provider named in m_strProvider. It keeps that
 * provider's last known fix alongside a newer fix held in latestLocation. requestLocationUpdates
 * must run before removeUpdates can unregister anything.
 */
package com.bellavia.nxtomo.Location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.util.Log;

public class LocationBaseClass {

	/**
	 * Starts empty; requestLocationUpdates reads whatever value it holds at call time.
	 */
	protected String m_strProvider = "";
	Location lastKnownLocation;
	Location latestLocation;
	LocationManager locationManager;
	private LocationListener locationListener;

	public LocationBaseClass() {
	}

	public Location getLocationValues() {

		// A newer fix beats the cached one; null comes back only when neither is set.
		if (latestLocation != null) {
			return latestLocation;
		}

		return lastKnownLocation;
	}

	public void requestLocationUpdates(Context context) {
		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager == null)
			return;

		// Drops any earlier listener so repeated calls don't leave several registered.
		if (locationListener != null)
			locationManager.removeUpdates(locationListener);

		try {
			lastKnownLocation = locationManager.getLastKnownLocation(m_strProvider);
			locationListener = new LocationUpdateListener(this);
			// A minimum time and distance of 0 ask for every update the provider gives; failures
			// such as a missing permission are only logged.
			locationManager.requestLocationUpdates(m_strProvider, 0, 0, locationListener);
		} catch (Exception ex) {
			Log.e("LocationBaseClass", "requestLocationUpdates", ex);
		}
	}

	public void removeUpdates() {
		// The listener is assigned only after locationManager is set, so a non-null listener
		// implies a usable manager.
		if (locationListener != null)
			locationManager.removeUpdates(locationListener);
	}
}
