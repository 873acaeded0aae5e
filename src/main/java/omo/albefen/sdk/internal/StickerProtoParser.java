package omo.albefen.sdk.internal;

/**
 * Parser of {@link StickerProtos.StickerProto}.
 */
final class StickerProtoParser extends MessageParser<StickerProtos.StickerProto> {

    StickerProtoParser() {
        super(StickerProtos.StickerProto.class);
    }
}
