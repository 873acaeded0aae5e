package omo.albefen.sdk.internal;

/**
 * Lets the app add to (or replace) the SDK's log data before it is sent; returning null drops the
 * entry.
 */
public interface OmoLoggingCallback {

    OmoLoggingData additionalDataForPageViewLogging(OmoLoggingData omoLoggingData);

    OmoEventLoggingData additionalDataForEventLogging(OmoEventLoggingData omoEventLoggingData);
}
