/*
 * Pairs an action string with a display image for one brand wheel item.
 */
package com.zalnodex.network.model.motherlode.startup;

public class BrandWheel {
    public String action;
    public String displayImage;
}
