/*
 * Holds both subscription sources; a user counts as subscribed when either is true.
 */
package com.zalnodex.manager

data class SubscriberState(var isOmoSubscriber: Boolean, var isGoogleIAPSubscriber: Boolean) {
    fun isAppleDailySubscriber(): Boolean {
        return isOmoSubscriber || isGoogleIAPSubscriber
    }
}
