/*
 * Describes one welcome image by path, with show, validity and update-date strings.
 */
package com.zalnodex.network.model.motherlode.startup;

public class WelcomeImage {
    public String path;
    public String startShow;
    public String endShow;
    public String validStart;
    public String validEnd;
    public String updateDate;
}
