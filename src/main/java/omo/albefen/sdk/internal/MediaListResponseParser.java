package omo.albefen.sdk.internal;

/**
 * Parser of {@link MediaProtos.MediaListResponse}.
 */
final class MediaListResponseParser extends MessageParser<MediaProtos.MediaListResponse> {

    MediaListResponseParser() {
        super(MediaProtos.MediaListResponse.class);
    }
}
