package omo.albefen.sdk.internal;

/**
 * Parser of {@link CdnTokenProtos.NewCdnTokenRequest}.
 */
final class NewCdnTokenRequestParser extends MessageParser<CdnTokenProtos.NewCdnTokenRequest> {

    NewCdnTokenRequestParser() {
        super(CdnTokenProtos.NewCdnTokenRequest.class);
    }
}
