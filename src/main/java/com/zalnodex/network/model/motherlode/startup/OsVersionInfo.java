/*
 * Holds OS-version prompt settings as strings: enable flag, message, interval and version bounds.
 */
package com.zalnodex.network.model.motherlode.startup;

public class OsVersionInfo {
    public String enable;
    public String message;
    public String interval;
    public String showLessThan;
    public String showGreaterThan;
}
