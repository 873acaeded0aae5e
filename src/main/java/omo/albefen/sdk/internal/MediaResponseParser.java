package omo.albefen.sdk.internal;

/**
 * Parser of {@link MediaProtos.MediaResponse}.
 */
final class MediaResponseParser extends MessageParser<MediaProtos.MediaResponse> {

    MediaResponseParser() {
        super(MediaProtos.MediaResponse.class);
    }
}
