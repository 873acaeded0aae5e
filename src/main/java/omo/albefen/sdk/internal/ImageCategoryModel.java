/*
 * Holds an image category's id and name. newBuilder() returns a Builder whose build() passes
 * itself to the constructor, and the public setters let both fields change later.
 */
package omo.albefen.sdk.internal;

public class ImageCategoryModel
{
    private String imageCategoryId;
    private String name;

    /**
     * The constructor is public, but the Builder's constructor is private, so a builder can only
     * come from newBuilder(). Passing null here throws NullPointerException.
     */
    public ImageCategoryModel(Builder builder)
    {
        setImageCategoryId(builder.imageCategoryId);
        setName(builder.name);
    }

    public static Builder newBuilder()
    {
        return new Builder();
    }

    public static final class Builder
    {
        private String imageCategoryId;
        private String name;

        private Builder()
        {
        }

        public ImageCategoryModel build()
        {
            return new ImageCategoryModel(this);
        }

        public Builder imageCategoryId(String val)
        {
            imageCategoryId = val;
            return this;
        }

        public Builder name(String val)
        {
            name = val;
            return this;
        }

    }

    public String getImageCategoryId()
    {
        return imageCategoryId;
    }

    public void setImageCategoryId(String imageCategoryId)
    {
        this.imageCategoryId = imageCategoryId;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }
}
