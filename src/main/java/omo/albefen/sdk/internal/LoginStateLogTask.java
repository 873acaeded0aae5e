package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentSessionType;

/**
 * Stands in for a missing login state: sets DEFAULT.
 */
final class LoginStateLogTask implements Runnable {

    private final OmoLoggingDataBuilder builder;

    LoginStateLogTask(OmoLoggingDataBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.DEFAULT);
    }
}
