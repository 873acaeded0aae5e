package com.bellavia.nxtomo.Location;

import android.location.LocationManager;

/**
 * Location source backed by the network (cell / Wi-Fi) provider.
 */
public class NetworkLocation extends LocationBaseClass {

	public NetworkLocation() {
		m_strProvider = LocationManager.NETWORK_PROVIDER;
	}
}
