package omo.albefen.sdk.internal;

/**
 * Parser of {@link MediaProtos.NewMediaRequest}.
 */
final class NewMediaRequestParser extends MessageParser<MediaProtos.NewMediaRequest> {

    NewMediaRequestParser() {
        super(MediaProtos.NewMediaRequest.class);
    }
}
