/*
 * Holds a rating type string and a list of RatingValueModel entries, and makes them Parcelable.
 * Instances come only from the Builder or from a Parcel. The Builder has no defaults, so a field
 * that is never set stays null in the built object.
 */
package omo.albefen.sdk.publish_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

@Deprecated
public class RatingForCommentModel implements Parcelable {

    public static final Creator<RatingForCommentModel> CREATOR = new RatingForCommentModelCreator();

    public String getRatingType() {
        return ratingType;
    }

    public List<RatingValueModel> getRatingValueModels() {
        return ratingValueModels;
    }

    private String ratingType;
    private List<RatingValueModel> ratingValueModels;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.ratingType);
        // writeTypedList writes each element through its own writeToParcel. A null list is also
        // accepted and is read back as null.
        parcel.writeTypedList(this.ratingValueModels);
    }


    private RatingForCommentModel(Builder builder) {
        this.ratingType = builder.ratingType;
        this.ratingValueModels = builder.ratingValueModels;
    }

    /**
     * Must read the fields in the same order writeToParcel writes them: the type string first,
     * then the list, rebuilt with RatingValueModel.CREATOR.
     */
    protected RatingForCommentModel(Parcel in) {
        this.ratingType = in.readString();
        this.ratingValueModels = in.createTypedArrayList(RatingValueModel.CREATOR);
    }


    public static class Builder {

        /**
         * Unlike most builders in this package, these fields start null, and neither setter
         * replaces a null argument.
         */
        private String ratingType;
        private List<RatingValueModel> ratingValueModels;

        public RatingForCommentModel build() {
            return new RatingForCommentModel(this);
        }

        public Builder ratingType(String ratingType) {
            this.ratingType = ratingType;
            return this;
        }

        public Builder ratingValueModels(List<RatingValueModel> ratingValueModels) {
            this.ratingValueModels = ratingValueModels;
            return this;
        }
    }
}
