/*
 * Holds one section or subcategory entry as plain Strings, with the pixel fields set through
 * chainable setters.
 */
package com.zalnodex.network.model.motherlode;

public class MySectionSubCat {
    /**
     * level and order are text, so comparing them as strings puts "10" before "9". Under default
     * naming, the capitalized PixelContent field is filled from a key spelled PixelContent.
     */
    String ccid,displayName, level, order,
            pixelCategory, pixelChannel, pixelNewsType, pixelSection, PixelContent;

    public String getCcid() {
        return ccid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLevel() {
        return level;
    }

    public String getOrder() {
        return order;
    }

    public String getPixelCategory() {
        return pixelCategory;
    }

    public String getPixelChannel() {
        return pixelChannel;
    }

    public String getPixelContent() {
        return PixelContent;
    }

    public String getPixelNewsType() {
        return pixelNewsType;
    }

    public String getPixelSection() {
        return pixelSection;
    }

    public void setCcid(String ccid) {
        this.ccid = ccid;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    /**
     * The pixel setters return this so calls can chain, as in
     * setPixelCategory(a).setPixelChannel(b). The return type is MySectionSubCat even on a
     * MySectionModel, so a chain cannot reach setSubCategory without a cast, and the void setters
     * above can only end a chain.
     */
    public MySectionSubCat setPixelCategory(String pixelCategory) {
        this.pixelCategory = pixelCategory;
        return this;
    }

    public MySectionSubCat setPixelChannel(String pixelChannel) {
        this.pixelChannel = pixelChannel;
        return this;
    }

    public MySectionSubCat setPixelContent(String pixelContent) {
        PixelContent = pixelContent;
        return this;
    }

    public MySectionSubCat setPixelNewsType(String pixelNewsType) {
        this.pixelNewsType = pixelNewsType;
        return this;
    }

    public MySectionSubCat setPixelSection(String pixelSection) {
        this.pixelSection = pixelSection;
        return this;
    }
}
