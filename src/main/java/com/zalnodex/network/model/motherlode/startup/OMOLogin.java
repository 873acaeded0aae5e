/*
 * Reports the login as enabled for any display value except 0 and the unset default -1; for
 * example, 1 gives true.
 */
package com.zalnodex.network.model.motherlode.startup;

public class OMOLogin {

    public boolean isEnable(){
        return (display != 0 && display != -1);
    }

    /**
     * 0 : hide
     * -1 : not set
     */
    private int display = -1;
}
