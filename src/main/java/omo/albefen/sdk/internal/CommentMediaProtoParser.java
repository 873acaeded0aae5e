package omo.albefen.sdk.internal;

/**
 * Parser of {@link CommentMediaProtos.CommentMediaProto}.
 */
final class CommentMediaProtoParser extends MessageParser<CommentMediaProtos.CommentMediaProto> {

    CommentMediaProtoParser() {
        super(CommentMediaProtos.CommentMediaProto.class);
    }
}
