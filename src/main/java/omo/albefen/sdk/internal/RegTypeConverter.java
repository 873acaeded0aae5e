package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogRegistrationType;

/**
 * Maps a sign-in provider name ("email", "facebook", "twitter", "google", "line") to its log type;
 * null and unknown names give DEFAULT.
 */
final class RegTypeConverter {

    private RegTypeConverter() {
    }

    static OMOLogRegistrationType convert(String type) {
        if (type == null) {
            return OMOLogRegistrationType.DEFAULT;
        }
        switch (type) {
            case "email":
                return OMOLogRegistrationType.EMAIL;
            case "facebook":
                return OMOLogRegistrationType.FACEBOOK;
            case "twitter":
                return OMOLogRegistrationType.TWITTER;
            case "google":
                return OMOLogRegistrationType.GOOGLE_PLUS;
            case "line":
                return OMOLogRegistrationType.LINE;
            default:
                return OMOLogRegistrationType.DEFAULT;
        }
    }
}
