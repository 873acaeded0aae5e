/*
 * Callback interface with a single method that takes no arguments and returns nothing.
 */
package com.zalnodex.omo;

public interface OmoNotifyCallback {
    void onOmoNotifyResult();
}
