/*
 * Holds version strings: appStoreUrl and currentVer start empty, while minVer and curVer start
 * null.
 */
package com.zalnodex.network.model.motherlode.startup;

public class Version {
    public String minVer;
    public String curVer;
    public String appStoreUrl = "";
    public String currentVer = "";
}
