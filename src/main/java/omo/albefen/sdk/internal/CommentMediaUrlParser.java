package omo.albefen.sdk.internal;

/**
 * Parser of {@link CommentMediaProtos.CommentMediaProto.CommentMediaUrl}.
 */
final class CommentMediaUrlParser extends MessageParser<CommentMediaProtos.CommentMediaProto.CommentMediaUrl> {

    CommentMediaUrlParser() {
        super(CommentMediaProtos.CommentMediaProto.CommentMediaUrl.class);
    }
}
