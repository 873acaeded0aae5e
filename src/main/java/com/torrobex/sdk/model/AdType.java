package com.torrobex.sdk.model;

/**
 * Ad formats.
 */
public class AdType {
    public static final int BANNER = 1;
    public static final int FEED = 2;
    public static final int SPLASH = 3;
}
