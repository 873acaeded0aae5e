/*
 * Parcelable page request for stickers, made of only a limit and a skip. Both are written as ints
 * in that order and read back the same way. The Builder sets no defaults, so an unset limit or
 * skip is 0.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class StickersListRequestModel implements Parcelable {
  /**
   * This is the limit of stickers requested.
   */
  private int limit;
  /**
   * This is index i.e we can start retrieving from the nth index to get stickers.
   */
  private int skip;

  public int getLimit() {
    return limit;
  }

  public int getSkip() {
    return skip;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(this.limit);
    dest.writeInt(this.skip);
  }

  public static final Parcelable.Creator<StickersListRequestModel> CREATOR =
      new StickersListRequestModelCreator();

  private StickersListRequestModel(Builder builder) {
    limit = builder.limit;
    skip = builder.skip;
  }

  /**
   * Must read limit before skip, matching writeToParcel. Since both are ints, swapping the reads
   * would silently exchange the two values.
   */
  protected StickersListRequestModel(Parcel in) {
    this.limit = in.readInt();
    this.skip = in.readInt();
  }

  public static final class Builder {
    private int limit;
    private int skip;

    public Builder() {
    }

    public StickersListRequestModel build() {
      return new StickersListRequestModel(this);
    }

    public Builder limit(int val) {
      limit = val;
      return this;
    }

    public Builder skip(int val) {
      skip = val;
      return this;
    }
  }
}
