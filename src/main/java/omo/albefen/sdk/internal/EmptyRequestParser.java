package omo.albefen.sdk.internal;

/**
 * Parser of {@link UtilityProtos.EmptyRequest}.
 */
final class EmptyRequestParser extends MessageParser<UtilityProtos.EmptyRequest> {

    EmptyRequestParser() {
        super(UtilityProtos.EmptyRequest.class);
    }
}
