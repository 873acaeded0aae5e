package omo.albefen.sdk.internal;

/**
 * Parser of {@link TNCProtos.TNCProto}.
 */
final class TNCProtoParser extends MessageParser<TNCProtos.TNCProto> {

    TNCProtoParser() {
        super(TNCProtos.TNCProto.class);
    }
}
