/*
 * Listing request with no changes; configure it through the inherited setters.
 */
package com.zalnodex.network;

public class VideoCountApi extends ListingPageApi {
}
