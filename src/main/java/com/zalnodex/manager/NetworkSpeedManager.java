package com.zalnodex.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.zalnodex.MainApplication;

/**
 * Follows the default network and tells whether it is fast enough for large images: Wi-Fi and
 * Ethernet are, a mobile link is when it reports at least FAST_DOWNSTREAM_KBPS downstream.
 */
public class NetworkSpeedManager {

    private static final int FAST_DOWNSTREAM_KBPS = 2000;

    private static NetworkSpeedManager instance;

    private ConnectivityManager connectivityManager;

    private volatile boolean fast;

    private NetworkSpeedManager() { }

    public static NetworkSpeedManager getInstance() {
        if (instance == null) {
            synchronized (NetworkSpeedManager.class) {
                if (instance == null) {
                    instance = new NetworkSpeedManager();
                }
            }
        }
        return instance;
    }

    /**
     * Takes a first reading and then keeps it up to date. Later calls do nothing.
     */
    public synchronized void init() {
        if (connectivityManager != null) {
            return;
        }
        connectivityManager = (ConnectivityManager) MainApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivityManager.getActiveNetwork();
        fast = network != null && isFast(connectivityManager.getNetworkCapabilities(network));
        connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
                fast = isFast(networkCapabilities);
            }

            @Override
            public void onLost(Network network) {
                fast = false;
            }
        });
    }

    private static boolean isFast(NetworkCapabilities capabilities) {
        if (capabilities == null) {
            return false;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return true;
        }
        return capabilities.getLinkDownstreamBandwidthKbps() >= FAST_DOWNSTREAM_KBPS;
    }

    public boolean isFast() {
        return fast;
    }
}
