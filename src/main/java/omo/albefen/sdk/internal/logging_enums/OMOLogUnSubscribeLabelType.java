/*
 * Labels for unsubscribe screens and the reasons given, used in logging, with DEFAULT as the
 * fallback.
 */
package omo.albefen.sdk.internal.logging_enums;

public enum OMOLogUnSubscribeLabelType {
    DEFAULT,
    UNSUBSCRIBE,
    CONFIRM_UNSUBSCRIBE,
    EXPENSIVE,
    FREE,
    EXCESS,
    CONTENT,
    OTHERS
}
