package omo.albefen.sdk.internal;

import com.google.protobuf.Internal;

/**
 * Finds a constant of {@link UtilityProtos.MediaTypeEnum} by its wire number.
 */
final class MediaTypeEnumValueMap implements Internal.EnumLiteMap<UtilityProtos.MediaTypeEnum> {

    @Override
    public UtilityProtos.MediaTypeEnum findValueByNumber(int number) {
        return UtilityProtos.MediaTypeEnum.forNumber(number);
    }
}
