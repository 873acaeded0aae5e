package com.zalnodex.network.model.motherlode.base;

/**
 * This response only return state of the request
 */

public class StateOnlyResponse {
    /**
     * Has no setter, so it is filled only by deserialization or a subclass.
     */
    protected String state;

    public String getState() {
        return state;
    }
}
