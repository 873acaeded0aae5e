/*
 * Reports whether an active network exists, is available and is connected, and logs a warning
 * describing the state whenever it is not.
 */
package com.dramenix.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetworkUtils
{
	public static boolean isOnline(Context context)
	{
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = cm.getActiveNetworkInfo();
		boolean result = (network != null && network.isAvailable() && network.isConnected());
		if (!result)
		{
			Log.w("NewsApp",
                    "NetworkUtils: active network = " +
                    ((network == null )? "DISCONNECTED" : "TRUE , avilable = " + network.isAvailable() + ", connected = " + network.isConnected()));
		}
		return result;
	}
}
