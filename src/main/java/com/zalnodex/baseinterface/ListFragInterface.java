/*
 * Callback that reports onAdultSelected with an item position.
 */
package com.zalnodex.baseinterface;

public interface ListFragInterface {
    void onAdultSelected(int position);
}
