/*
 * Carries a rating id, a rating type id and a list of request-model RatingValueModel entries,
 * created only through the nested Builder. toBuilder copies the current values into a fresh
 * Builder, so a caller can change one value and build a new response while the original keeps its
 * values. The value list itself is shared by reference between both.
 */
package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.request_model.RatingValueModel;

public class RatingForCriticResponseModel {

  private String ratingId;
  private String ratingTypeId;
  private List<RatingValueModel> ratingValueModels;

  public String getRatingId() {
    return ratingId;
  }

  public String getRatingTypeId() {
    return ratingTypeId;
  }

  public List<RatingValueModel> getRatingValueModels() {
    return ratingValueModels;
  }

  public Builder toBuilder() {
    return new RatingForCriticResponseModel.Builder()
            .ratingId(getRatingId())
            .ratingTypeId(getRatingTypeId())
            .ratingValueModels(getRatingValueModels());
  }

  private RatingForCriticResponseModel(Builder builder) {
    this.ratingId = builder.ratingId;
    this.ratingTypeId = builder.ratingTypeId;
    this.ratingValueModels = builder.ratingValueModels;
  }

  public static class Builder {

    private String ratingId;
    private String ratingTypeId;
    private List<RatingValueModel> ratingValueModels;

    /**
     * Values never set remain null; each call returns a new model over the same field values.
     */
    public RatingForCriticResponseModel build() {
      return new RatingForCriticResponseModel(this);
    }

    public Builder ratingId(String ratingId) {
      this.ratingId = ratingId;
      return this;
    }

    public Builder ratingTypeId(String ratingTypeId) {
      this.ratingTypeId = ratingTypeId;
      return this;
    }

    public Builder ratingValueModels(List<RatingValueModel> ratingValueModels) {
      this.ratingValueModels = ratingValueModels;
      return this;
    }

  }
}
