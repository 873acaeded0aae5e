package omo.albefen.sdk.internal.logging_enums;

/**
 * Payment plan values for logging: monthly, yearly or the DEFAULT fallback.
 */
public enum  OMOLogPaymentPlanType {
    DEFAULT,
    MONTHLY,
    YEARLY
}
