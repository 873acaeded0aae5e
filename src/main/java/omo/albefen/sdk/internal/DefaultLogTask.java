package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentSessionType;

/**
 * Gives an event that names no login state the DEFAULT one.
 */
final class DefaultLogTask implements Runnable {

    private final OmoEventLoggingDataBuilder builder;

    DefaultLogTask(OmoEventLoggingDataBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.omoLogPaymentLoginState(OMOLogPaymentSessionType.DEFAULT);
    }
}
