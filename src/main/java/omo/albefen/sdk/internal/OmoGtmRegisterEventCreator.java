/*
 * Builds the analytics events for the register page: one click event and one success event for
 * each sign-up channel (email, phone, facebook, google and twitter). Every event shares the first,
 * second and fifth arguments. Only the action (click or success) and the channel label vary.
 */
package omo.albefen.sdk.internal;

public class OmoGtmRegisterEventCreator {

    /**
     * Each click factory has a matching success factory that differs only in the action string, so
     * a new channel needs both.
     */
    public static GtmEvent emailRegisterClick() {
        return new GtmEvent("Register", "omo_register", "click", "email", "OMO register page");
    }

    public static GtmEvent emailRegisterSuccess() {
        return new GtmEvent("Register", "omo_register", "success", "email", "OMO register page");
    }

    public static GtmEvent phoneRegisterClick() {
        return new GtmEvent("Register", "omo_register", "click", "phone", "OMO register page");
    }

    public static GtmEvent phoneRegisterSuccess() {
        return new GtmEvent("Register", "omo_register", "success", "phone", "OMO register page");
    }

    public static GtmEvent facebookRegisterClick() {
        return new GtmEvent("Register", "omo_register", "click", "facebook", "OMO register page");
    }

    public static GtmEvent facebookRegisterSuccess() {
        return new GtmEvent("Register", "omo_register", "success", "facebook", "OMO register page");
    }

    public static GtmEvent googleRegisterClick() {
        return new GtmEvent("Register", "omo_register", "click", "google", "OMO register page");
    }

    public static GtmEvent googleRegisterSuccess() {
        return new GtmEvent("Register", "omo_register", "success", "google", "OMO register page");
    }

    public static GtmEvent twitterRegisterClick() {
        return new GtmEvent("Register", "omo_register", "click", "twitter", "OMO register page");
    }

    public static GtmEvent twitterRegisterSuccess() {
        return new GtmEvent("Register", "omo_register", "success", "twitter", "OMO register page");
    }
}
