/*
 * Builds the analytics event for a click on forget password on the login page.
 */
package omo.albefen.sdk.internal;

public class OmoGtmForgetPasswordEventCreator {

    public static GtmEvent forgetPasswordClick() {
        return new GtmEvent("Forget Password", "omo_password", "click", "forget_password", "OMO login page");
    }
}
