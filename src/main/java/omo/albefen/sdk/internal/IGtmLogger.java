/*
 * Defines the contract for a tag-manager logger, with one method for screen views and one for
 * events. It also holds the fixed strings callers can pass to it: screen names, plus event
 * categories, tracking items, actions and labels.
 */
package omo.albefen.sdk.internal;

public interface IGtmLogger {

  //region Screen views
  String SCREEN_OMO_LOGIN_PAGE = "OMO login page";
  /**
   * Screen names are readable phrases with spaces, unlike the lower-case underscore values used
   * for event categories and labels.
   */
  String SCREEN_OMO_REGISTER_PAGE = "OMO register page";
  String SCREEN_OMO_PROFILE_CREATE_PAGE = "OMO profile create page";
  String SCREEN_OMO_PROFILE_UPDATE_PAGE = "OMO profile update page";
  String SCREEN_OMO_PROFILE_MAIN_PAGE = "OMO profile main page";
  String SCREEN_OMO_PHONE_VERIFICATION_PAGE = "OMO phone verification page";
  String SCREEN_OMO_EMAIL_VERIFICATION_PAGE = "OMO email verification page";
  String SCREEN_OMO_PHONE_AREA_PAGE = "OMO phone area code page";
  //endregion

  //region Events
  String EVENT_OMO_LOGIN_CATEGORY = "omo_login";
  /**
   * Categories group events by feature area: login, register, profile and password.
   */
  String EVENT_OMO_REGISTER_CATEGORY = "omo_register";
  String EVENT_OMO_PROFILE_CATEGORY = "omo_profile";
  String EVENT_OMO_PASSWORD_CATEGORY = "omo_password";

  /**
   * Tracking items are title-cased names of the user flow being recorded.
   */
  String EVENT_OMO_LOGIN_TRACKING_ITEM = "Login";
  String EVENT_OMO_REGISTER_TRACKING_ITEM = "Register";
  String EVENT_OMO_UPDATE_PROFILE_TRACKING_ITEM = "Update Profile";
  String EVENT_OMO_FORGET_PASSWORD_ITEM = "Forget Password";

  /**
   * Only two actions exist, a click and a success.
   */
  String EVENT_OMO_CLICK_ACTION = "click";
  String EVENT_OMO_SUCCESS_ACTION = "success";

  /**
   * Labels name the sign-in provider or the profile or password action involved.
   */
  String EVENT_OMO_GOOGLE_LABEL = "google";
  String EVENT_OMO_FACEBOOK_LABEL = "facebook";
  String EVENT_OMO_TWITTER_LABEL = "twitter";
  String EVENT_OMO_EMAIL_LABEL = "email";
  String EVENT_OMO_FORGET_PASSWORD_LABEL = "forget_password";
  String EVENT_OMO_PHONE_LABEL = "phone";
  String EVENT_OMO_PROFILE_UPDATE_LABEL = "update_profile";
  String EVENT_OMO_PHOTO_UPDATE_LABEL = "update_photo";
  //endregion

  void logeEvents(GtmEvent event);
  void logPage(String page);
}
