package omo.albefen.sdk.internal;

import com.google.protobuf.Internal;

/**
 * Finds a constant of {@link UtilityProtos.ReCaptchaType} by its wire number.
 */
final class ReCaptchaTypeValueMap implements Internal.EnumLiteMap<UtilityProtos.ReCaptchaType> {

    @Override
    public UtilityProtos.ReCaptchaType findValueByNumber(int number) {
        return UtilityProtos.ReCaptchaType.forNumber(number);
    }
}
