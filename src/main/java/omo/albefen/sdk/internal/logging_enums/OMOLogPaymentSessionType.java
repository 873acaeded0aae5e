/*
 * Steps of login, registration, profile and payment sessions used as logging values, with DEFAULT
 * as the fallback.
 */
package omo.albefen.sdk.internal.logging_enums;

public enum OMOLogPaymentSessionType {
    DEFAULT,
    SIMPLE_LOGIN_REGISTRATION,
    PAYMENT_SESSION,
    REMINDER,
    REG_SUCCESS,
    SUBMIT_REG,
    LOGIN_CLICK,
    LOGIN_SUBMIT,
    LOGIN_SUCCESS,
    UPDATE_PROFILE,
    CLICK_EMAIL,
    UPDATE_PROFILE_PIC,
    FORGOT_PW
}
