package omo.albefen.sdk.internal;

import com.google.protobuf.Internal;

/**
 * Finds a constant of {@link PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale} by its wire number.
 */
final class OrderingByLocaleValueMap implements Internal.EnumLiteMap<PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale> {

    @Override
    public PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale findValueByNumber(int number) {
        return PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.orderingByLocale.forNumber(number);
    }
}
