package omo.albefen.sdk.internal;

/**
 * Parser of {@link CdnTokenProtos.NewCdnTokenResponse}.
 */
final class NewCdnTokenResponseParser extends MessageParser<CdnTokenProtos.NewCdnTokenResponse> {

    NewCdnTokenResponseParser() {
        super(CdnTokenProtos.NewCdnTokenResponse.class);
    }
}
