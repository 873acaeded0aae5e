package com.torrobex.sdk;

/**
 * Told by a StreamHelper that an ad arrived for a list position; returns the position the ad was
 * put at, or -1 when it was not put in the list.
 */
public interface StreamHelper$ADListener {
    public int onADLoaded(int position);
}
