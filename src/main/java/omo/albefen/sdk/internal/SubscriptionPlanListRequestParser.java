package omo.albefen.sdk.internal;

/**
 * Parser of {@link SubscriptionPlanProtos.SubscriptionPlanListRequest}.
 */
final class SubscriptionPlanListRequestParser extends MessageParser<SubscriptionPlanProtos.SubscriptionPlanListRequest> {

    SubscriptionPlanListRequestParser() {
        super(SubscriptionPlanProtos.SubscriptionPlanListRequest.class);
    }
}
