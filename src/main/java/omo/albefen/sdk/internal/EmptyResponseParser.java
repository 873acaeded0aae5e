package omo.albefen.sdk.internal;

/**
 * Parser of {@link UtilityProtos.EmptyResponse}.
 */
final class EmptyResponseParser extends MessageParser<UtilityProtos.EmptyResponse> {

    EmptyResponseParser() {
        super(UtilityProtos.EmptyResponse.class);
    }
}
