package omo.albefen.sdk.internal;

import omo.albefen.sdk.BuildConfig;

/**
 * Header values of the membership service's requests.
 */
final class AuthUtils {

    private AuthUtils() {
    }

    /**
     * The Authorization value for a token: "Bearer " and the token.
     */
    static String toBearerToken(String token) {
        return "Bearer " + token;
    }

    /**
     * The Client header: which SDK and version sends the request.
     */
    static String getClientHeader() {
        return "omo-sdk-android/" + BuildConfig.VERSION_NAME;
    }
}
