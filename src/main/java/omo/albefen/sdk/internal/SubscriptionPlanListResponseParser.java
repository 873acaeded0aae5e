package omo.albefen.sdk.internal;

/**
 * Parser of {@link SubscriptionPlanProtos.SubscriptionPlanListResponse}.
 */
final class SubscriptionPlanListResponseParser extends MessageParser<SubscriptionPlanProtos.SubscriptionPlanListResponse> {

    SubscriptionPlanListResponseParser() {
        super(SubscriptionPlanProtos.SubscriptionPlanListResponse.class);
    }
}
