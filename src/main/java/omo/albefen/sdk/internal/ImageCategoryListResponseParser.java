package omo.albefen.sdk.internal;

/**
 * Parser of {@link ImageCategoryProtos.ImageCategoryListResponse}.
 */
final class ImageCategoryListResponseParser extends MessageParser<ImageCategoryProtos.ImageCategoryListResponse> {

    ImageCategoryListResponseParser() {
        super(ImageCategoryProtos.ImageCategoryListResponse.class);
    }
}
