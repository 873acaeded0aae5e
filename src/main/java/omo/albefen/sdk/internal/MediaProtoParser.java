package omo.albefen.sdk.internal;

/**
 * Parser of {@link MediaProtos.MediaProto}.
 */
final class MediaProtoParser extends MessageParser<MediaProtos.MediaProto> {

    MediaProtoParser() {
        super(MediaProtos.MediaProto.class);
    }
}
