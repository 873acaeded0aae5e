package omo.albefen.sdk.internal;

import java.util.List;

/**
 * One uploaded image to attach to a comment stream: its storage key, caption and categories (as
 * CommentMediaProtos.MediaUploadProto carries them).
 */
public class OmoMediaUploadModel {
    private final String key;
    private final String caption;
    private final List<String> categories;

    public OmoMediaUploadModel(String key, String caption, List<String> categories) {
        this.key = key;
        this.caption = caption;
        this.categories = categories;
    }

    public String getKey() {
        return key;
    }

    public String getCaption() {
        return caption;
    }

    public List<String> getCategories() {
        return categories;
    }
}
