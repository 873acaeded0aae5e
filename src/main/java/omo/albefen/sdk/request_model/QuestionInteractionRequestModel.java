/*
 * Pairs a poi with a question id and can be passed between Android components as a Parcelable.
 * Builder starts both fields as empty strings, and toBuilder() copies the current values into a
 * fresh builder for making modified copies. writeToParcel and the Parcel constructor must keep the
 * same order, poi then questionId.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionInteractionRequestModel implements Parcelable {
  private String poi;
  private String questionId;

  public String getPoi() {
    return poi;
  }

  public String getQuestionId() {
    return questionId;
  }

  public Builder toBuilder() {
    return new Builder().poi(getPoi()).questionId(getQuestionId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.poi);
    dest.writeString(this.questionId);
  }

  public static final Parcelable.Creator<QuestionInteractionRequestModel> CREATOR =
      new QuestionInteractionRequestModelCreator();

  private QuestionInteractionRequestModel(Builder builder) {
    poi = builder.poi;
    questionId = builder.questionId;
  }

  /**
   * Reads the fields in the order writeToParcel wrote them; swapping the two reads would silently
   * exchange poi and questionId.
   */
  protected QuestionInteractionRequestModel(Parcel in) {
    this.poi = in.readString();
    this.questionId = in.readString();
  }

  @SuppressWarnings("WeakerAccess") public static class Builder {
    private String poi = "";
    private String questionId = "";

    public Builder() {
    }

    public QuestionInteractionRequestModel build() {
      return new QuestionInteractionRequestModel(this);
    }

    /**
     * Stores the value as given, so poi(null) replaces the empty default with null.
     */
    public Builder poi(String val) {
      poi = val;
      return this;
    }

    public Builder questionId(String val) {
      questionId = val;
      return this;
    }
  }
}
