package omo.albefen.sdk.internal;

/**
 * Parser of {@link PhoneZoneCodeProtos.PhoneZoneCodeProto}.
 */
final class PhoneZoneCodeProtoParser extends MessageParser<PhoneZoneCodeProtos.PhoneZoneCodeProto> {

    PhoneZoneCodeProtoParser() {
        super(PhoneZoneCodeProtos.PhoneZoneCodeProto.class);
    }
}
