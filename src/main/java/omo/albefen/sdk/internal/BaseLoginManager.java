package omo.albefen.sdk.internal;

/**
 * Base of the social login managers: each hands the outcome of its provider's login to the event
 * bus as a social login event, where the sign-in screens pick it up.
 */
abstract class BaseLoginManager {

    void handleSuccessCallback(String accessToken, String tokenSecret, String socialId, OMOSocialLoginResultInternal.OMOSocialLoginProvider provider) {
        OMOSocialLoginResultInternal result = new OMOSocialLoginResultInternal.Builder()
                .accessToken(accessToken)
                .tokenSecret(tokenSecret)
                .socialId(socialId)
                .provider(provider)
                .isLoginEvent(true)
                .build();
        RxEventBus.getInstance().post(RxEventBus.RxEvent.create(RxEventBus.RxEvent.RxEventId.OMO_SOCIAL_LOGIN, result));
    }

    void handleFailCallback(int code, String message) {
        OMOSocialLoginResultInternal result = new OMOSocialLoginResultInternal.Builder()
                .error(OMOSocialLoginResultInternal.OMOSocialLoginError.create(code, message))
                .isLoginEvent(true)
                .build();
        RxEventBus.getInstance().post(RxEventBus.RxEvent.create(RxEventBus.RxEvent.RxEventId.OMO_SOCIAL_LOGIN, result));
    }
}
