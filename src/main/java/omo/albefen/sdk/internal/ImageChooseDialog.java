package omo.albefen.sdk.internal;

/**
 * The image choosers of the SDK screens, so that a picked image reaches only the screen whose
 * chooser picked it.
 */
enum ImageChooseDialog {
    CHOOSE_PROFILE_IMAGE
}
