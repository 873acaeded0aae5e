/*
 * String constants for page-view logging, all fixed except one that is chosen from the SDK's
 * registration flow setting.
 */
package omo.albefen.sdk.internal;

public class OmoLogV3PixelPageLogConstants {
    public static final String CATEGORY = "SETTINGS";
    public static final String ACTION = "PAGEVIEW";
    public static final String CONTENT = "SETTINGS";
    public static final String TITLE = "OMO";
    public static final String PROFILE_SECTION = "PROFILE";
    public static final String EMAIL_SECTION = "EMAIL";
    /**
     * Computed once when the class is initialized, from the SdkManager settings. The email-first
     * flow gives EMAIL1 and any other flow gives SNS1. Later changes to the setting are not seen.
     */
    public static final String EMAIL_FIRST_SUB_SUB_SECT = SdkManager.getInstance().getSettingsModel().getRegistrationFlowType() == SettingsModel.RegistrationFlowType.EMAIL_FIRST ? "EMAIL1" : "SNS1";
    public static final String EMAIL_FIRST_PROFILE_SUBSECT = "PROFILE";
    public static final String EMAIL_FIRST_REG_SUBSECT = "REGISTER";
    public static final String EMAIL_FIRST_LOGIN_SUBSECT = "LOGIN";
    public static final String SNS_SECTION = "SNS";
    public static final String NEWS = "COMBINE";
    public static final String MEDIA = "LOGIN";
}
