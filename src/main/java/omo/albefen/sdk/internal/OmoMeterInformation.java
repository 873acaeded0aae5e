package omo.albefen.sdk.internal;

/**
 * One metering rule among the app's settings. The settings keep the list for the app; the SDK
 * itself reads nothing from it.
 */
public class OmoMeterInformation {
}
