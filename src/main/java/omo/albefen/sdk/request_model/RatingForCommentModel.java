/*
 * Groups a rating type string with a list of RatingValueModel entries and parcels both. The list
 * is written with writeTypedList and rebuilt with createTypedArrayList from
 * RatingValueModel.CREATOR. The Builder has no defaults, so an unset type or list stays null. The
 * builder's list is stored by reference, so later changes to the caller's list show through
 * getRatingValueModels().
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RatingForCommentModel implements Parcelable {
  private String ratingType;
  private List<RatingValueModel> ratingValueModels;

  @Override
  public int describeContents() {
    return 0;
  }

  public String getRatingType() {
    return ratingType;
  }

  public List<RatingValueModel> getRatingValueModels() {
    return ratingValueModels;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.ratingType);
    dest.writeTypedList(this.ratingValueModels);
  }

  public static final Parcelable.Creator<RatingForCommentModel> CREATOR =
      new RatingForCommentModelCreator();

  private RatingForCommentModel(Builder builder) {
    ratingType = builder.ratingType;
    ratingValueModels = builder.ratingValueModels;
  }

  protected RatingForCommentModel(Parcel in) {
    this.ratingType = in.readString();
    // Rebuilds the list as a new ArrayList, so after a parcel round trip the list is no longer the
    // caller's object.
    this.ratingValueModels = in.createTypedArrayList(RatingValueModel.CREATOR);
  }

  public static class Builder {
    private String ratingType;
    private List<RatingValueModel> ratingValueModels;

    public RatingForCommentModel build() {
      return new RatingForCommentModel(this);
    }

    public Builder ratingType(String val) {
      ratingType = val;
      return this;
    }

    public Builder ratingValueModels(List<RatingValueModel> val) {
      ratingValueModels = val;
      return this;
    }
  }
}
