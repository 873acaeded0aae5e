/*
 * Describes one page of a question stream for a poi, using a limit and a skip count, and travels
 * as a Parcelable. With no setter calls, the Builder yields an empty poi, limit 10 and skip 0.
 * toBuilder() copies all three values so a copy can change just one of them; for example,
 * toBuilder().skip(getSkip() + getLimit()).build() turns skip 0 with limit 10 into skip 10.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionStreamRequestModel implements Parcelable {
  private String poi;
  private int limit;
  private int skip;

  public int getLimit() {
    return limit;
  }

  public String getPoi() {
    return poi;
  }

  public int getSkip() {
    return skip;
  }

  public Builder toBuilder() {
    return new Builder().limit(getLimit()).poi(getPoi()).skip(getSkip());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The order here is the wire order. The Parcel constructor reads poi, limit and then skip, so any
   * change must be made on both sides.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.poi);
    dest.writeInt(this.limit);
    dest.writeInt(this.skip);
  }

  public static final Parcelable.Creator<QuestionStreamRequestModel> CREATOR =
      new QuestionStreamRequestModelCreator();

  private QuestionStreamRequestModel(Builder builder) {
    poi = builder.poi;
    limit = builder.limit;
    skip = builder.skip;
  }

  /**
   * Must mirror writeToParcel: one string, then two ints. Because limit and skip are both ints,
   * swapping them would not fail and would only exchange their values.
   */
  protected QuestionStreamRequestModel(Parcel in) {
    this.poi = in.readString();
    this.limit = in.readInt();
    this.skip = in.readInt();
  }

  @SuppressWarnings("WeakerAccess") public static class Builder {
    private String poi = "";
    /**
     * Applies when limit() is never called; an explicit value, including 0 or a negative one, is
     * stored unchecked.
     */
    private int limit = 10;
    private int skip = 0;

    public Builder() {
    }

    public QuestionStreamRequestModel build() {
      return new QuestionStreamRequestModel(this);
    }

    public Builder limit(int val) {
      limit = val;
      return this;
    }

    public Builder poi(String val) {
      poi = val;
      return this;
    }

    public Builder skip(int val) {
      skip = val;
      return this;
    }
  }
}
