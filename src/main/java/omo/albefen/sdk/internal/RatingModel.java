/*
 * Deprecated Parcelable record of one rating: rating id, poi, app id, profile id, rating type id
 * and a list of publish-model RatingValueModel values. Instances come from the nested Builder,
 * whose defaults are empty strings and an empty list, or are rebuilt from a Parcel through
 * CREATOR. writeToParcel and the Parcel constructor walk the six fields in one fixed order, with
 * the value list in fifth place.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.publish_model.RatingValueModel;

@Deprecated
public class RatingModel implements Parcelable {

  // --- Fields
  // -------------------------------------------------------------------------------------------------------------------

  private String ratingId;
  private String poi;
  private String appId;
  private String profileId;
  private List<RatingValueModel> ratingValues;
  private String ratingTypeId;

  // --- Getters
  // ----------------------------------------------------------------------------------------------------------------

  public String getAppId() {
    return appId;
  }

  public String getPoi() {
    return poi;
  }

  public String getProfileId() {
    return profileId;
  }

  public String getRatingId() {
    return ratingId;
  }

  public String getRatingTypeId() {
    return ratingTypeId;
  }

  public List<RatingValueModel> getRatingValues() {
    return ratingValues;
  }


  // --- Methods Inherited from Parcelable
  // --------------------------------------------------------------------------------------------

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(ratingId);
    dest.writeString(poi);
    dest.writeString(appId);
    dest.writeString(profileId);
    // writeTypedList stores each value through its own writeToParcel; the Parcel constructor reads
    // it back with RatingValueModel.CREATOR at this same position.
    dest.writeTypedList(ratingValues);
    dest.writeString(ratingTypeId);
  }

  /**
   * Parcelable needs a public static field named CREATOR to rebuild instances from a Parcel.
   */
  public static final Creator<RatingModel> CREATOR = new RatingModelCreator();


  private RatingModel(RatingModel.Builder builder) {
    this.ratingId = builder.ratingId;
    this.poi = builder.poi;
    this.appId = builder.appId;
    this.profileId = builder.profileId;
    // The Builder's list is kept by reference, not copied, so later changes to that list are
    // visible through getRatingValues.
    this.ratingValues = builder.ratingValues;
    this.ratingTypeId = builder.ratingTypeId;
  }

  /**
   * Reads must follow writeToParcel's order exactly; moving any read shifts every field after it,
   * and since five fields are strings a swap would go unnoticed.
   */
  protected RatingModel(Parcel in) {
    this.ratingId = in.readString();
    this.poi = in.readString();
    this.appId = in.readString();
    this.profileId = in.readString();
    this.ratingValues = in.createTypedArrayList(RatingValueModel.CREATOR);
    this.ratingTypeId = in.readString();
  }

  // --- Builder Class
  // --------------------------------------------------------------------------------------------------------

  public static class Builder {

    // --- Fields
    // -----------------------------------------------------------------------------------------------------------------

    private String ratingId = "";
    /**
     * These defaults keep unset strings non-null; passing null to a setter still stores null.
     */
    private String poi = "";
    private String appId = "";
    private String profileId = "";
    /**
     * Each Builder gets its own empty list, replaced wholesale by ratingValues(...), so a model
     * built without that call writes an empty typed list.
     */
    private List<RatingValueModel> ratingValues = new ArrayList<>();
    private String ratingTypeId = "";


    // --- Class Methods
    // ----------------------------------------------------------------------------------------------------

    public RatingModel.Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public RatingModel build() {
      return new RatingModel(this);
    }

    public RatingModel.Builder poi(String poi) {
      this.poi = poi;
      return this;
    }

    public RatingModel.Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public RatingModel.Builder ratingId(String ratingId) {
      this.ratingId = ratingId;
      return this;
    }

    public RatingModel.Builder ratingTypeId(String ratingTypeId) {
      this.ratingTypeId = ratingTypeId;
      return this;
    }

    public RatingModel.Builder ratingValues(List<RatingValueModel> ratingValues) {
      this.ratingValues = ratingValues;
      return this;
    }

  }
}
