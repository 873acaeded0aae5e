/*
 * Plain field holder for one live-action schedule entry, all strings.
 */
package com.zalnodex.network.model.motherlode.startup;

public class ActionLiveSchedule {

    public String startTime;
    public String endTime;
    public String menuId;
    public String displayImage;

}
