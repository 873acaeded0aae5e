package omo.albefen.sdk.internal;

/**
 * Parser of {@link MediaProtos.MediaProto.MediaUrl}.
 */
final class MediaUrlParser extends MessageParser<MediaProtos.MediaProto.MediaUrl> {

    MediaUrlParser() {
        super(MediaProtos.MediaProto.MediaUrl.class);
    }
}
