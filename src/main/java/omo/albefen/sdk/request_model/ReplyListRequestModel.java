/*
 * Describes a page of replies under a parent comment: an offset comment id, a direction, a limit,
 * a poi and two flags, withUserData and ignoreCache. The Builder starts from defaults: empty
 * strings, FORWARD, limit 10, withUserData true and ignoreCache false. Its string and direction
 * setters replace null with those defaults, so an object from the builder has no null strings or
 * direction. toBuilder() copies every field for derived requests, and writeToParcel and the Parcel
 * constructor share one field order.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

import omo.albefen.sdk.response_model.DirectionModel;

public class ReplyListRequestModel implements Parcelable {
  private String parentCommentId;
  private String offsetCommentId;

  private DirectionModel directionModel;
  private int limit;

  private String poi;
  private boolean withUserData;
  private boolean ignoreCache;

  public DirectionModel getDirectionModel() {
    return directionModel;
  }

  public int getLimit() {
    return limit;
  }

  public String getOffsetCommentId() {
    return offsetCommentId;
  }

  public String getParentCommentId() {
    return parentCommentId;
  }

  public String getPoi() {
    return poi;
  }

  public boolean isIgnoreCache() {
    return ignoreCache;
  }

  public boolean isWithUserData() {
    return withUserData;
  }

  public Builder toBuilder() {
    return new Builder()
        .parentCommentId(getParentCommentId())
        .offsetCommentId(getOffsetCommentId())
        .directionModel(getDirectionModel())
        .limit(getLimit())
        .poi(getPoi()).withUserData(isWithUserData())
        .ignoreCache(isIgnoreCache());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.parentCommentId);
    dest.writeString(this.offsetCommentId);
    // The direction travels as its enum ordinal, with -1 marking null, so reordering the
    // DirectionModel constants would change what an already parceled value decodes to.
    dest.writeInt(this.directionModel == null ? -1 : this.directionModel.ordinal());
    dest.writeInt(this.limit);
    dest.writeString(this.poi);
    // Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero byte.
    dest.writeByte(this.withUserData ? (byte) 1 : (byte) 0);
    dest.writeByte(this.ignoreCache ? (byte) 1 : (byte) 0);
  }

  public static final Parcelable.Creator<ReplyListRequestModel> CREATOR = new ReplyListRequestModelCreator();

  private ReplyListRequestModel(Builder builder) {
    parentCommentId = builder.parentCommentId;
    offsetCommentId = builder.offsetCommentId;
    directionModel = builder.directionModel;
    limit = builder.limit;
    poi = builder.poi;
    withUserData = builder.withUserData;
    ignoreCache = builder.ignoreCache;
  }

  protected ReplyListRequestModel(Parcel in) {
    this.parentCommentId = in.readString();
    this.offsetCommentId = in.readString();
    int tmpDirectionModel = in.readInt();
    // -1 restores null; any other number outside the range of DirectionModel.values() throws
    // ArrayIndexOutOfBoundsException.
    this.directionModel = tmpDirectionModel == -1 ? null : DirectionModel.values()[tmpDirectionModel];
    this.limit = in.readInt();
    this.poi = in.readString();
    this.withUserData = in.readByte() != 0;
    this.ignoreCache = in.readByte() != 0;
  }

  public static class Builder {
    private String parentCommentId = "";
    private String offsetCommentId = "";
    private DirectionModel directionModel = DirectionModel.FORWARD;
    private int limit = 10;
    private String poi = "";
    private boolean withUserData = true;
    private boolean ignoreCache = false;

    public ReplyListRequestModel build() {
      return new ReplyListRequestModel(this);
    }

    public Builder directionModel(DirectionModel val) {
      // Null falls back to whatever DirectionModel.forNumber returns for FORWARD's value rather
      // than being stored as null.
      directionModel = (val == null) ? DirectionModel.forNumber(DirectionModel.FORWARD.getValue()) : val;
      return this;
    }

    public Builder ignoreCache(boolean val) {
      ignoreCache = val;
      return this;
    }

    public Builder limit(int val) {
      limit = val;
      return this;
    }

    public Builder offsetCommentId(String val) {
      // Null becomes an empty string, so after any setter call these string fields never hold
      // null.
      offsetCommentId = (val == null) ? "" : val;
      return this;
    }

    public Builder parentCommentId(String val) {
      parentCommentId = (val == null) ? "" : val;
      return this;
    }

    public Builder poi(String val) {
      poi = (val == null) ? "" : val;
      return this;
    }

    public Builder withUserData(boolean val) {
      withUserData = val;
      return this;
    }
  }
}
