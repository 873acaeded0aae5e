package omo.albefen.sdk.internal;

/**
 * Parser of {@link PhoneZoneCodeProtos.PhoneZoneCodeListResponse}.
 */
final class PhoneZoneCodeListResponseParser extends MessageParser<PhoneZoneCodeProtos.PhoneZoneCodeListResponse> {

    PhoneZoneCodeListResponseParser() {
        super(PhoneZoneCodeProtos.PhoneZoneCodeListResponse.class);
    }
}
