package omo.albefen.sdk.internal;

/**
 * Parser of {@link TNCProtos.TNCResponse}.
 */
final class TNCResponseParser extends MessageParser<TNCProtos.TNCResponse> {

    TNCResponseParser() {
        super(TNCProtos.TNCResponse.class);
    }
}
