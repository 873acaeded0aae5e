package com.torrobex.sdk.request;

import com.torrobex.sdk.model.ADProfile;

/**
 * Told when an asynchronous ad request ends.
 */
public interface ADRequestCallback {
    public void onADLoaded(String key, ADProfile profile);

    public void onFailed(ADProfile profile, int errorCode);
}
