package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentSessionType;
import omo.albefen.sdk.internal.logging_enums.OMOPageLogKey;

/**
 * Page view log data of the version 3 sign-in screens.
 */
final class LogPageView {

    private LogPageView() {
    }

    /**
     * The registration screen.
     */
    static OmoLoggingData buildV3RegisterPageLog() {
        return new OmoLoggingDataBuilder()
                .omoPageLogKey(OMOPageLogKey.V3_EMAIL_REGISTER)
                .omoLogPaymentLoginState(OMOLogPaymentSessionType.SIMPLE_LOGIN_REGISTRATION)
                .build();
    }

    /**
     * The main sign-in screen.
     */
    static OmoLoggingData buildV3MainLoginPageLog() {
        return new OmoLoggingDataBuilder()
                .omoPageLogKey(OMOPageLogKey.V3_MAIN_LOGIN)
                .omoLogPaymentLoginState(OMOLogPaymentSessionType.SIMPLE_LOGIN_REGISTRATION)
                .build();
    }
}
