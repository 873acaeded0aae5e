/*
 * Holds one media item tied to a comment stream and passes it between Android components as a
 * Parcelable. Instances come from Builder, whose build hands itself to the private constructor, or
 * from CREATOR, which rebuilds one from a Parcel. toBuilder copies every field back into a fresh
 * Builder so that an edited copy can be built. writeToParcel and the Parcel constructor must
 * handle the nine fields in the same order, because a Parcel carries no field names. The media
 * type travels as its enum ordinal, with -1 standing for null.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MediaModel implements Parcelable {

    private String commentMediaId;

    private String type;

    private String commentStreamId;

    private OMOMediaType omoMediaType;

    private CommentMediaUrlModel omoCommentMediaUrlModel;

    private String key;

    private String caption;

    /**
     * The builder's list reference is stored as given and getCategories returns that same list, so
     * a change made through either reference shows up in the model.
     */
    private List<String> categories;

    private String createdAt;

    public String getCaption() {
        return caption;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getCommentMediaId() {
        return commentMediaId;
    }

    public String getCommentStreamId() {
        return commentStreamId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getKey() {
        return key;
    }

    public CommentMediaUrlModel getOmoCommentMediaUrlModel() {
        return omoCommentMediaUrlModel;
    }

    public OMOMediaType getOmoMediaType() {
        return omoMediaType;
    }

    public String getType() {
        return type;
    }

    /**
     * Each entry has two numbers: value, returned by getValue, and its ordinal, which
     * writeToParcel uses. For UNRECOGNIZED these differ: value -1 against ordinal 2.
     */
    public enum OMOMediaType {
        UNDEFINED_MEDIA_TYPE(0),

        IMAGE(1),

        UNRECOGNIZED(-1),

        ;

        private int value = 0;

        OMOMediaType(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static OMOMediaType forNumber(int value) {
            // Only 0 and 1 map to entries. Every other number, including the -1 that UNRECOGNIZED
            // carries as its value, gives null.
            switch (value) {
                case 0: return UNDEFINED_MEDIA_TYPE;
                case 1: return IMAGE;
                default: return null;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Each getter result goes into the matching setter, nulls included, so the new Builder starts
     * from this model's values. The type goes through the setter named commentMediaType.
     */
    public Builder toBuilder() {
        return new Builder()
                .commentMediaId(getCommentMediaId())
                .type(getType())
                .commentStreamId(getCommentStreamId())
                .commentMediaType(getOmoMediaType())
                .key(getKey())
                .categories(getCategories())
                .caption(getCaption())
                .omoCommentMediaUrlModel(getOmoCommentMediaUrlModel())
                .createdAt(getCreatedAt())
                ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.commentMediaId);
        dest.writeString(this.type);
        dest.writeString(this.commentStreamId);
        // Writes the ordinal, not getValue, with -1 for null. No ordinal is negative, so the
        // sentinel cannot clash: IMAGE writes 1, and UNRECOGNIZED writes 2 rather than its value
        // -1.
        dest.writeInt(this.omoMediaType == null ? -1 : this.omoMediaType.ordinal());
        dest.writeParcelable(this.omoCommentMediaUrlModel, flags);
        dest.writeString(this.key);
        dest.writeString(this.caption);
        dest.writeList(this.categories);
        dest.writeString(this.createdAt);
    }

    private MediaModel(Builder builder) {
        this.commentMediaId = builder.commentMediaId;
        this.type = builder.type;
        this.commentStreamId = builder.commentStreamId;
        this.omoMediaType = builder.omoMediaType;
        this.omoCommentMediaUrlModel = builder.omoCommentMediaUrlModel;
        this.key = builder.key;
        this.caption = builder.caption;
        this.categories = builder.categories;
        this.createdAt = builder.createdAt;
    }

    /**
     * No constructor is declared, so callers use new Builder(). Every field starts null until set,
     * and build checks nothing, so a MediaModel may hold any mix of nulls.
     */
    public static class Builder {
        private String commentMediaId;

        private String type;

        private String commentStreamId;

        private OMOMediaType omoMediaType;

        private CommentMediaUrlModel omoCommentMediaUrlModel;

        private String key;

        private String caption;

        private List<String> categories;

        private String createdAt;

        public Builder commentMediaId(String commentMediaId) {
            this.commentMediaId = commentMediaId;
            return this;
        }

        public Builder type(String type) {
            this.type = type;
            return this;
        }

        public Builder commentStreamId(String commentStreamId) {
            this.commentStreamId = commentStreamId;
            return this;
        }

        public Builder commentMediaType(OMOMediaType omoMediaType) {
            this.omoMediaType = omoMediaType;
            return this;
        }

        public Builder omoCommentMediaUrlModel(CommentMediaUrlModel omoCommentMediaUrlModel) {
            this.omoCommentMediaUrlModel = omoCommentMediaUrlModel;
            return this;
        }

        public Builder key(String key) {
            this.key = key;
            return this;
        }

        public Builder caption(String caption) {
            this.caption = caption;
            return this;
        }


        public Builder categories(List<String> categories) {
            this.categories = categories;
            return this;
        }


        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public MediaModel build() {
            return new MediaModel(this);
        }
    }


    /**
     * Android looks this static field up by name when unparcelling. createFromParcel delegates to
     * the protected Parcel constructor, and newArray only sizes an empty array.
     */
    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel source) {
            return new MediaModel(source);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };

    protected MediaModel(Parcel in) {
        this.commentMediaId = in.readString();
        this.type = in.readString();
        this.commentStreamId = in.readString();
        int tmpOmoMediaType = in.readInt();
        // Reverses the ordinal encoding: -1 becomes null, and any other number indexes values(),
        // so 1 gives IMAGE. A number outside 0 to 2 would throw ArrayIndexOutOfBoundsException.
        this.omoMediaType = tmpOmoMediaType == -1 ? null : OMOMediaType.values()[tmpOmoMediaType];
        this.omoCommentMediaUrlModel = in.readParcelable(CommentMediaUrlModel.class.getClassLoader());
        this.key = in.readString();
        this.caption = in.readString();
        // readArrayList rebuilds the list as an ArrayList, matching the writeList call in
        // writeToParcel.
        this.categories = in.readArrayList(String.class.getClassLoader());
        this.createdAt = in.readString();
    }
}
