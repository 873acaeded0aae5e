package omo.albefen.sdk.internal;

/**
 * Parser of {@link UtilityProtos.Error}.
 */
final class ErrorParser extends MessageParser<UtilityProtos.Error> {

    ErrorParser() {
        super(UtilityProtos.Error.class);
    }
}
