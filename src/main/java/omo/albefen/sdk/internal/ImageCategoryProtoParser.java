package omo.albefen.sdk.internal;

/**
 * Parser of {@link ImageCategoryProtos.ImageCategoryProto}.
 */
final class ImageCategoryProtoParser extends MessageParser<ImageCategoryProtos.ImageCategoryProto> {

    ImageCategoryProtoParser() {
        super(ImageCategoryProtos.ImageCategoryProto.class);
    }
}
