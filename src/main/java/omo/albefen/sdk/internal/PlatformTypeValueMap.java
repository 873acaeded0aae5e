package omo.albefen.sdk.internal;

import com.google.protobuf.Internal;

/**
 * Finds a constant of {@link CdnTokenProtos.PlatformType} by its wire number.
 */
final class PlatformTypeValueMap implements Internal.EnumLiteMap<CdnTokenProtos.PlatformType> {

    @Override
    public CdnTokenProtos.PlatformType findValueByNumber(int number) {
        return CdnTokenProtos.PlatformType.forNumber(number);
    }
}
