/*
 * Lazily created singleton pairing a GPSLocation and a NetworkLocation source. It starts and stops
 * both together and answers location queries from GPS first, falling back to network.
 */
package com.bellavia.nxtomo.Location;

import android.content.Context;
import android.location.Location;

public class LocationHelper {
	private static LocationHelper instance = null;

	private GPSLocation gpsLocation = new GPSLocation();
	private NetworkLocation networkLocation = new NetworkLocation();

	public static LocationHelper getInstance() {
		if (instance == null)
			instance = new LocationHelper();
		return instance;
	}

	private LocationHelper() {
	}

	public Location getLocationValues() {
		// Falls back to the network value whenever GPS has none, and that value may itself be
		// null.
		if (gpsLocation.getLocationValues() != null)
			return gpsLocation.getLocationValues();
		else
			return networkLocation.getLocationValues();
	}

	public void requestLocationUpdates(Context context) {
		gpsLocation.requestLocationUpdates(context);
		networkLocation.requestLocationUpdates(context);
	}

	public void removeUpdates() {
		gpsLocation.removeUpdates();
		networkLocation.removeUpdates();
	}
}
