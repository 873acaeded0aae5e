package omo.albefen.sdk.internal;

/**
 * Parser of {@link SubscriptionStatusProtos.SubscriptionStatusResponse.SubscriptionStatusProto}.
 */
final class SubscriptionStatusProtoParser extends MessageParser<SubscriptionStatusProtos.SubscriptionStatusResponse.SubscriptionStatusProto> {

    SubscriptionStatusProtoParser() {
        super(SubscriptionStatusProtos.SubscriptionStatusResponse.SubscriptionStatusProto.class);
    }
}
