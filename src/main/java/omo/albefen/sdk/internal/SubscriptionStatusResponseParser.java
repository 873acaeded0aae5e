package omo.albefen.sdk.internal;

/**
 * Parser of {@link SubscriptionStatusProtos.SubscriptionStatusResponse}.
 */
final class SubscriptionStatusResponseParser extends MessageParser<SubscriptionStatusProtos.SubscriptionStatusResponse> {

    SubscriptionStatusResponseParser() {
        super(SubscriptionStatusProtos.SubscriptionStatusResponse.class);
    }
}
