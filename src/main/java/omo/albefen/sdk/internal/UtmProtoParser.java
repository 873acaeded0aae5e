package omo.albefen.sdk.internal;

/**
 * Parser of {@link UtmProtos.utmProto}.
 */
final class UtmProtoParser extends MessageParser<UtmProtos.utmProto> {

    UtmProtoParser() {
        super(UtmProtos.utmProto.class);
    }
}
