package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One sticker: an id, a url, a name, an order value and whether it is animated.
 */
public class StickerModel implements Parcelable {
    private String stickerId;
    private String url;
    private String name;
    private int order;
    private boolean animated;

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public String getStickerId() {
        return stickerId;
    }

    public String getUrl() {
        return url;
    }

    public boolean isAnimated() {
        return animated;
    }

    private StickerModel(Builder builder) {
        stickerId = builder.stickerId;
        url = builder.url;
        name = builder.name;
        order = builder.order;
        animated = builder.animated;
    }

    /**
     * Leaves every field at its default: strings null, order 0 and animated false.
     */
    public StickerModel() {

    }

    public static final Creator<StickerModel> CREATOR = new StickerModelCreator();

    /**
     * Reads in the same field order as writeToParcel. StickerPackageModel decodes its sticker list
     * through this class's CREATOR, so a change here changes how that list decodes too.
     */
    protected StickerModel(Parcel in) {
        stickerId = in.readString();
        url = in.readString();
        name = in.readString();
        order = in.readInt();
        animated = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stickerId);
        dest.writeString(url);
        dest.writeString(name);
        dest.writeInt(order);
        // Booleans travel as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (animated ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@code StickerModel} builder static inner class.
     */
    public static final class Builder {
        /**
         * There are no defaults: unset strings stay null, order stays 0 and animated stays false.
         */
        private String stickerId;
        private String url;
        private String name;
        private int order;
        private boolean animated;

        /**
         * Sets the {@code animated} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param animated
         *            the {@code animated} to set
         * @return a reference to this Builder
         */
        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        /**
         * Returns a {@code StickerModel} built from the parameters previously set.
         *
         * @return a {@code StickerModel} built with parameters of this {@code StickerModel.Builder}
         */
        public StickerModel build() {
            return new StickerModel(this);
        }

        /**
         * Sets the {@code name} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param name
         *            the {@code name} to set
         * @return a reference to this Builder
         */
        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the {@code order} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param order
         *            the {@code order} to set
         * @return a reference to this Builder
         */
        public Builder order(int order) {
            this.order = order;
            return this;
        }

        /**
         * Sets the {@code stickerId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param stickerId
         *            the {@code stickerId} to set
         * @return a reference to this Builder
         */
        public Builder stickerId(String stickerId) {
            this.stickerId = stickerId;
            return this;
        }

        /**
         * Sets the {@code url} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param url
         *            the {@code url} to set
         * @return a reference to this Builder
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }
    }
}
