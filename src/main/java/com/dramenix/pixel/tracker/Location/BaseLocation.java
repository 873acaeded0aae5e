/*
 * Tracks one location provider, chosen by the subclass through getProvider. requestLocationUpdates
 * must run first: it stores the LocationManager, seeds lastKnownLocation from the provider's
 * cached fix and registers a listener built with this object. getLocationValues prefers location
 * over that cached fix, and removeUpdates unregisters the listener.
 */
package com.dramenix.pixel.tracker.Location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.util.Log;

//receive location update
/**
 * The Class BaseLocation.
 */
public abstract class BaseLocation {


	Location location;
	Location lastKnownLocation;
	LocationListener locationListener;

	public abstract String getProvider();

	/**
	 * Gets the location values.
	 *
	 * @return the location values
	 */
	public Location getLocationValues() {
		if (location != null) {
			return location;
		}
		else {
			return lastKnownLocation;
		}
	}

	LocationManager locationManager;

	/**
	 * Request location updates.
	 *
	 * @param context
	 *            the context
	 */
	public void requestLocationUpdates(Context context) {

		locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

		if ( locationManager != null ) {

			// Unregistering the old listener first keeps repeated calls from stacking listeners.
			if ( locationListener != null ) {
				locationManager.removeUpdates(locationListener);
			}

			try {

				lastKnownLocation = locationManager.getLastKnownLocation(getProvider());

				locationManager.requestLocationUpdates(getProvider()
						, 0, 0, locationListener = new BaseLocationListener(this));

			} catch (Exception e) {
				// Permission or provider errors are only logged, and no listener is then
				// registered.
				Log.e("BaseLocation", "requestLocationUpdates", e);
			}
		}
	}

	public void removeUpdates() {
		if ( locationListener != null ) {
			locationManager.removeUpdates(locationListener);
		}
	}
}
