package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A sticker package: its stickers, a cover image, an id and a name.
 */
public class StickerPackageModel implements Parcelable {
    private List<StickerModel> stickers;
    private String coverImage;
    private String stickerPackageId;
    private String name;

    public String getCoverImage() {
        return coverImage;
    }

    public String getName() {
        return name;
    }

    public String getStickerPackageId() {
        return stickerPackageId;
    }

    public List<StickerModel> getStickers() {
        return stickers;
    }

    private StickerPackageModel(Builder builder) {
        stickers = builder.stickers;
        coverImage = builder.coverImage;
        stickerPackageId = builder.stickerPackageId;
        name = builder.name;
    }

    /**
     * Leaves all fields null.
     */
    public StickerPackageModel() {

    }

    public static final Creator<StickerPackageModel> CREATOR = new StickerPackageModelCreator();

    /**
     * Reads stickers first, then coverImage, then stickerPackageId, then name, matching the
     * order in writeToParcel.
     */
    protected StickerPackageModel(Parcel in) {
        // Decoded with StickerModel.CREATOR; a null list written by writeTypedList comes back as
        // null.
        stickers = in.createTypedArrayList(StickerModel.CREATOR);
        coverImage = in.readString();
        stickerPackageId = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(stickers);
        dest.writeString(coverImage);
        dest.writeString(stickerPackageId);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@code StickerPackageModel} builder static inner class.
     */
    public static final class Builder {
        /**
         * There are no defaults: stickers stays null unless set, unlike the empty lists in
         * QuestionModel.Builder.
         */
        private List<StickerModel> stickers;
        private String coverImage;
        private String stickerPackageId;
        private String name;

        /**
         * Returns a {@code StickerPackageModel} built from the parameters previously set.
         *
         * @return a {@code StickerPackageModel} built with parameters of this {@code StickerPackageModel.Builder}
         */
        public StickerPackageModel build() {
            return new StickerPackageModel(this);
        }

        /**
         * Sets the {@code coverImage} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param coverImage
         *            the {@code coverImage} to set
         * @return a reference to this Builder
         */
        public Builder coverImage(String coverImage) {
            this.coverImage = coverImage;
            return this;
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
         * Sets the {@code stickerPackageId} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param stickerPackageId
         *            the {@code stickerPackageId} to set
         * @return a reference to this Builder
         */
        public Builder stickerPackageId(String stickerPackageId) {
            this.stickerPackageId = stickerPackageId;
            return this;
        }

        /**
         * Sets the {@code stickers} and returns a reference to this Builder so that the methods can be chained together.
         *
         * @param stickers
         *            the {@code stickers} to set
         * @return a reference to this Builder
         */
        public Builder stickers(List<StickerModel> stickers) {
            this.stickers = stickers;
            return this;
        }
    }
}
