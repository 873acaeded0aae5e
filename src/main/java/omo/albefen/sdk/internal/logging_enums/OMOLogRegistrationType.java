/*
 * Registration methods recorded in logs, with DEFAULT as the fallback.
 */
package omo.albefen.sdk.internal.logging_enums;

public enum OMOLogRegistrationType {
    DEFAULT,
    EMAIL,
    FACEBOOK,
    TWITTER,
    GOOGLE_PLUS,
    LINE
}
