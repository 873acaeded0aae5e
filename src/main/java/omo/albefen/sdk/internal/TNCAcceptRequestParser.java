package omo.albefen.sdk.internal;

/**
 * Parser of {@link TNCProtos.TNCAcceptRequest}.
 */
final class TNCAcceptRequestParser extends MessageParser<TNCProtos.TNCAcceptRequest> {

    TNCAcceptRequestParser() {
        super(TNCProtos.TNCAcceptRequest.class);
    }
}
