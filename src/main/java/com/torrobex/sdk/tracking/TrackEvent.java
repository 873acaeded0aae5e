package com.torrobex.sdk.tracking;

/**
 * What is reported about a shown ad.
 */
public enum TrackEvent {
    IMPRESSION, CLICK
}
