package omo.albefen.sdk.internal;

/**
 * Parser of {@link UtilityProtos.reCaptchaTokenProto}.
 */
final class ReCaptchaTokenProtoParser extends MessageParser<UtilityProtos.reCaptchaTokenProto> {

    ReCaptchaTokenProtoParser() {
        super(UtilityProtos.reCaptchaTokenProto.class);
    }
}
