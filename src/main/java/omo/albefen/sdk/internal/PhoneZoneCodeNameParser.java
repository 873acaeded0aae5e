package omo.albefen.sdk.internal;

/**
 * Parser of {@link PhoneZoneCodeProtos.PhoneZoneCodeProto.PhoneZoneCodeName}.
 */
final class PhoneZoneCodeNameParser extends MessageParser<PhoneZoneCodeProtos.PhoneZoneCodeProto.PhoneZoneCodeName> {

    PhoneZoneCodeNameParser() {
        super(PhoneZoneCodeProtos.PhoneZoneCodeProto.PhoneZoneCodeName.class);
    }
}
