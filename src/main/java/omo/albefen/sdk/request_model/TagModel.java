/*
 * Holds one tag found in a text (its type, position range and reference id) and parcels it, with
 * TagRange nested as its own Parcelable. Type converts between integer values and constants, and
 * TagRange is created only through create() or from a parcel. The Builder defaults referenceId to
 * an empty string, while type and range stay null until set. toBuilder() copies all three fields,
 * sharing the same TagRange object, so a changed tag can be derived.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Representation of a tag extracted from a text.
 * The type is one of user, place, hash-tag or undefined.
 * The range locates the tag in the text from which it was extracted.
 * The referenceId identifies the object related to the tag.
 */
public class TagModel implements Parcelable {
  public enum Type {UNDEFINED(0), USER(1), PLACE(2), HASH_TAG(3);

    private int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Any unknown number, such as 9, yields UNDEFINED rather than an exception.
     */
    public static Type forNumber(int value) {
      switch (value) {
        case 0:
          return UNDEFINED;
        case 1:
          return USER;
        case 2:
          return PLACE;
        case 3:
          return HASH_TAG;
        default:
          return UNDEFINED;
      }
    }

    public int getValue() {
      return value;
    }
  }

  public static class TagRange implements Parcelable {
    private int start;
    private int length;

    /**
     * Private, so create() is the public factory; neither path checks that start or length is
     * non-negative.
     */
    private TagRange(int start, int length) {
      this.start = start;
      this.length = length;
    }

    public static TagRange create(int start, int length) {
      return new TagRange(start, length);
    }


    public int getLength() {
      return length;
    }

    public int getStart() {
      return start;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.start);
      dest.writeInt(this.length);
    }

    public static final Parcelable.Creator<TagRange> CREATOR = new TagRangeCreator();

    protected TagRange(Parcel in) {
      this.start = in.readInt();
      this.length = in.readInt();
    }
  }

  private TagModel.Type type;
  private TagRange range;

  private String referenceId;

  public TagRange getRange() {
    return range;
  }

  public String getReferenceId() {
    return referenceId;
  }

  public Type getType() {
    return type;
  }

  public Builder toBuilder() {
    return new Builder().type(getType()).range(getRange()).referenceId(getReferenceId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The type travels as its ordinal, not getValue(). The two match here because the constants
    // are declared in value order, for example HASH_TAG is 3 either way, and -1 marks a null type.
    dest.writeInt(this.type == null ? -1 : this.type.ordinal());
    // writeParcelable records the TagRange class with its data and handles null, so a missing
    // range comes back as null. The reader needs TagRange's class loader to resolve that class.
    dest.writeParcelable(this.range, flags);
    dest.writeString(this.referenceId);
  }

  public static final Parcelable.Creator<TagModel> CREATOR = new TagModelCreator();

  private TagModel(Builder builder) {
    type = builder.type;
    range = builder.range;
    referenceId = builder.referenceId;
  }

  protected TagModel(Parcel in) {
    int tmpType = in.readInt();
    // -1 restores null; any other number outside 0 to 3 throws ArrayIndexOutOfBoundsException
    // instead of mapping to UNDEFINED as forNumber would.
    this.type = tmpType == -1 ? null : Type.values()[tmpType];
    this.range = in.readParcelable(TagRange.class.getClassLoader());
    this.referenceId = in.readString();
  }

  public static class Builder {
    private TagModel.Type type;
    private TagRange range;

    private String referenceId = "";

    public Builder() {
    }

    public TagModel build() {
      return new TagModel(this);
    }

    public TagModel.Builder range(TagRange val) {
      range = val;
      return this;
    }

    public TagModel.Builder referenceId(String val) {
      referenceId = val;
      return this;
    }

    public TagModel.Builder type(Type val) {
      type = val;
      return this;
    }
  }
}
