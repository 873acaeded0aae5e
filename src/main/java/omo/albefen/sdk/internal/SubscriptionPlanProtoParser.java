package omo.albefen.sdk.internal;

/**
 * Parser of {@link SubscriptionPlanProtos.SubscriptionPlanProto}.
 */
final class SubscriptionPlanProtoParser extends MessageParser<SubscriptionPlanProtos.SubscriptionPlanProto> {

    SubscriptionPlanProtoParser() {
        super(SubscriptionPlanProtos.SubscriptionPlanProto.class);
    }
}
