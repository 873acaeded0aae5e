package omo.albefen.sdk.internal;

/**
 * Parser of {@link CdnTokenProtos.DecryptCdnTokenResponse}.
 */
final class DecryptCdnTokenResponseParser extends MessageParser<CdnTokenProtos.DecryptCdnTokenResponse> {

    DecryptCdnTokenResponseParser() {
        super(CdnTokenProtos.DecryptCdnTokenResponse.class);
    }
}
