package omo.albefen.sdk.internal;

import com.google.protobuf.Internal;

/**
 * Finds a constant of {@link SubscriptionStatusProtos.SubscriptionStatusResponse.SubscriptionStatusType} by its wire number.
 */
final class SubscriptionStatusTypeValueMap implements Internal.EnumLiteMap<SubscriptionStatusProtos.SubscriptionStatusResponse.SubscriptionStatusType> {

    @Override
    public SubscriptionStatusProtos.SubscriptionStatusResponse.SubscriptionStatusType findValueByNumber(int number) {
        return SubscriptionStatusProtos.SubscriptionStatusResponse.SubscriptionStatusType.forNumber(number);
    }
}
