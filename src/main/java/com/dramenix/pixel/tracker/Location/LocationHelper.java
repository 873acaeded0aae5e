package com.dramenix.pixel.tracker.Location;

import android.content.Context;
import android.location.Location;

/**
 * The Class LocationHelper.
 */
public class LocationHelper {

	/** The instance. */
	private static LocationHelper instance;

	/** The gps location. */
	private GPSLocation gpsLocation = new GPSLocation();

	/** The network location. */
	private NetworkLocation networkLocation = new NetworkLocation();

	/**
	 * Gets the single instance of LocationHelper.
	 *
	 * @return single instance of LocationHelper
	 */
	public static LocationHelper getInstance() {
		// The single instance is created lazily on first access.
		if (instance == null)
			instance = new LocationHelper();
		return instance;
	}

	/**
	 * Instantiates a new location helper.
	 */
	private LocationHelper() {
	}

	/**
	 * Gets the location values.
	 *
	 * @return the location values
	 */
	public Location getLocationValues() {
		// A GPS fix always wins when present, and the network fix is only a fallback. The result
		// is null when neither provider has a location.
		return gpsLocation.getLocationValues() != null ? gpsLocation
				.getLocationValues() : networkLocation.getLocationValues();
	}

	/**
	 * Request location updates.
	 *
	 * @param context
	 *            the context
	 */
	public void requestLocationUpdates(Context context) {
		// Each provider catches its own errors, so a GPS failure does not stop the network
		// request.
		gpsLocation.requestLocationUpdates(context);
		networkLocation.requestLocationUpdates(context);
	}

	/**
	 * Removes the updates.
	 */
	public void removeUpdates() {
		gpsLocation.removeUpdates();
		networkLocation.removeUpdates();
	}
}
