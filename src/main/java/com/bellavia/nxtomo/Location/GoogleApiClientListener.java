/*
 * Callback contract for one location request: each outcome receives the best known location,
 * possibly null, and ResultState names the outcomes for dispatch.
 */
package com.bellavia.nxtomo.Location;

import android.location.Location;

public interface GoogleApiClientListener {
    enum ResultState {
        onSuccess,
        onFail,
        onTimeout,
        onAlreadyRequest
    }
    void onSuccess(Location location);
    void onFail(Location location);
    void onTimeout(Location location);
    void onAlreadyRequest(Location location);
}
