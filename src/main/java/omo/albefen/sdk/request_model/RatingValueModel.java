/*
 * Pairs a string key with an int value. It is built through Builder and parceled as key then
 * value, and the Parcel constructor reads them back in that same order. toString prints both
 * fields.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingValueModel implements Parcelable {
  private String key;

  private int value;

  @Override
  public int describeContents() {
    return 0;
  }

  public String getKey() {
    return key;
  }

  public int getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "RatingValueModel{" +
        "key='" + key + '\'' +
        ", value=" + value +
        '}';
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.key);
    dest.writeInt(this.value);
  }

  public static final Parcelable.Creator<RatingValueModel> CREATOR = new RatingValueModelCreator();

  private RatingValueModel(Builder builder) {
    key = builder.key;
    value = builder.value;
  }

  protected RatingValueModel(Parcel in) {
    this.key = in.readString();
    this.value = in.readInt();
  }

  public static class Builder {
    private String key;
    /**
     * The builder has no defaults, so an unset value stays 0 and an unset key stays null.
     */
    private int value;

    public RatingValueModel build() {
      return new RatingValueModel(this);
    }

    public Builder key(String val) {
      key = val;
      return this;
    }

    public Builder value(int val) {
      value = val;
      return this;
    }
  }
}
