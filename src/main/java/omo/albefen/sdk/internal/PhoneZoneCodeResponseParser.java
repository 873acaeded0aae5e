package omo.albefen.sdk.internal;

/**
 * Parser of {@link PhoneZoneCodeProtos.PhoneZoneCodeResponse}.
 */
final class PhoneZoneCodeResponseParser extends MessageParser<PhoneZoneCodeProtos.PhoneZoneCodeResponse> {

    PhoneZoneCodeResponseParser() {
        super(PhoneZoneCodeProtos.PhoneZoneCodeResponse.class);
    }
}
