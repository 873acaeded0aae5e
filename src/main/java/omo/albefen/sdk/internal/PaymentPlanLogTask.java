package omo.albefen.sdk.internal;

import omo.albefen.sdk.internal.logging_enums.OMOLogPaymentPlanType;

/**
 * Stands in for a missing payment plan: sets DEFAULT.
 */
final class PaymentPlanLogTask implements Runnable {

    private final OmoLoggingDataBuilder builder;

    PaymentPlanLogTask(OmoLoggingDataBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void run() {
        builder.omoLogPaymentPlanType(OMOLogPaymentPlanType.DEFAULT);
    }
}
