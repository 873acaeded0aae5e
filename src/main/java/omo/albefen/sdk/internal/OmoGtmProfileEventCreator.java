/*
 * Builds the profile-page analytics events; the two differ only in the fourth argument,
 * update_profile or update_photo.
 */
package omo.albefen.sdk.internal;

public class OmoGtmProfileEventCreator {

    public static GtmEvent profileUpdateClick() {
        return new GtmEvent("Update Profile", "omo_profile", "click", "update_profile", "OMO profile update page");
    }

    public static GtmEvent profilePictureUpdateClick() {
        return new GtmEvent("Update Profile", "omo_profile", "click", "update_photo", "OMO profile update page");
    }
}
