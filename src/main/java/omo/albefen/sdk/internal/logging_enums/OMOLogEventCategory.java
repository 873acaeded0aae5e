/*
 * Event categories that tag SDK log entries, with KEY_DEFAULT as the fallback.
 */
package omo.albefen.sdk.internal.logging_enums;

public enum OMOLogEventCategory {
    KEY_DEFAULT,
    SUBSCRIPTION_SCREENS,
    SUBSCRIBE,
    REGISTER,
    LOGIN,
    UNSUBSCRIBE,
    UNSUBSCRIBE_AUTO_RENEW,
    PUSH_NOTIFICATION,
    CONCURRENT_USE,
    PROFILE_UPDATE,
    V3_FORGOT_PW;
}
