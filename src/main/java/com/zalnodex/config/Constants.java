package com.zalnodex.config;

import com.amazonaws.regions.Regions;
import com.zalnodex.BuildConfig;

/**
 * Build-wide switches and fixed service settings.
 */
public class Constants {

    /**
     * Verbose logging of tracking and config values; on in debug builds only.
     */
    public static final boolean KEEP_LOG = BuildConfig.DEBUG;

    /**
     * Region of the reader upload bucket.
     */
    public static final Regions AWS_CLIENT_REGIONS = Regions.AP_NORTHEAST_1;

    /**
     * Region of the identity pool that signs the uploads.
     */
    public static final Regions AWS_PROVIDER_REGIONS = Regions.AP_NORTHEAST_1;
}
