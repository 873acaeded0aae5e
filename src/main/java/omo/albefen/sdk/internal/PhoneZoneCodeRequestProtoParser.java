package omo.albefen.sdk.internal;

/**
 * Parser of {@link PhoneZoneCodeProtos.PhoneZoneCodeRequestProto}.
 */
final class PhoneZoneCodeRequestProtoParser extends MessageParser<PhoneZoneCodeProtos.PhoneZoneCodeRequestProto> {

    PhoneZoneCodeRequestProtoParser() {
        super(PhoneZoneCodeProtos.PhoneZoneCodeRequestProto.class);
    }
}
