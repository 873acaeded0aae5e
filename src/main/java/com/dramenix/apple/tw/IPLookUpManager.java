package com.dramenix.apple.tw;

import android.content.Context;

import com.dramenix.data.AppParams;

/**
 * The telecom of this connection, which picks the live stream URL; the IP lookup
 * (API.getIPLookUpInfo) stores it in AppParams.
 */
class IPLookUpManager {

	/** True once an IP lookup stored a telecom value in this process. */
	static boolean isIPLookUpRefreshed() {
		return AppParams.getInstance().isIPLookUpRefreshed();
	}

	static int getTelcomValue(Context context) {
		return AppParams.getInstance().getTelcomValue(context);
	}
}
