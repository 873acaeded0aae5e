package omo.albefen.sdk.internal;

/**
 * Parser of {@link CommentMediaProtos.MediaUploadProto}.
 */
final class MediaUploadProtoParser extends MessageParser<CommentMediaProtos.MediaUploadProto> {

    MediaUploadProtoParser() {
        super(CommentMediaProtos.MediaUploadProto.class);
    }
}
