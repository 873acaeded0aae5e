/*
 * Pairs a display name with a quality string for one video option.
 */
package com.zalnodex.network.model.motherlode.startup;

public class VideoQuality {
    public String name;
    public String quality;
}
