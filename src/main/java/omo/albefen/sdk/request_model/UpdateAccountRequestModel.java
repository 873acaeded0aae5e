/*
 * Collects account profile changes and parcels them: terms and advertising flags, gender, names,
 * email, birthday and age group id. The Builder starts with empty strings and gender UNKNOWN. Its
 * string and gender setters swap null for an empty string or UNDEFINED_GENDER, except ageGroupId,
 * which has no default and accepts null. toBuilder() copies every field into a new Builder.
 * writeToParcel and the Parcel constructor share one field order that differs from the declaration
 * order, with ageGroupId placed before advAccepted.
 */
package omo.albefen.sdk.request_model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateAccountRequestModel implements Parcelable {
  private boolean tncAccepted;
  private OmoGender gender;
  /**
   * The Last Name of the user
   */
  private String lastName;
  /**
   * The First Name of the user
   */
  private String firstName;
  /**
   * The EMail of the user
   */
  private String email;
  /**
   * The Birth day of the user
   */
  private String birthday;
  /**
   * The Advertising Accepted of the user
   */
  private boolean advAccepted;
  /**
   * The age group Id of the user
   */
  private String ageGroupId;

  public String getAgeGroupId() {
    return ageGroupId;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getEmail() {
    return email;
  }

  public String getFirstName() {
    return firstName;
  }

  public OmoGender getGender() {
    return gender;
  }

  public String getLastName() {
    return lastName;
  }

   public boolean isAdvAccepted() {
    return advAccepted;
  }

  public boolean isTncAccepted() {
    return tncAccepted;
  }

  public Builder toBuilder() {
    return new Builder().tncAccepted(isTncAccepted()).gender(getGender()).lastName(getLastName())
        .firstName(getFirstName()).email(getEmail()).birthday(getBirthday()).advAccepted(isAdvAccepted())
        .ageGroupId(getAgeGroupId());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte(this.tncAccepted ? (byte) 1 : (byte) 0);
    // Gender is parceled by ordinal, which equals getValue() for every OmoGender constant; for
    // example, FEMALE is written as 3, and -1 marks null.
    dest.writeInt(this.gender == null ? -1 : this.gender.ordinal());
    dest.writeString(this.lastName);
    dest.writeString(this.firstName);
    dest.writeString(this.email);
    dest.writeString(this.birthday);
    // ageGroupId is written before advAccepted here, and the Parcel constructor must read it in
    // that same position.
    dest.writeString(this.ageGroupId);
    dest.writeByte(this.advAccepted ? (byte) 1 : (byte) 0);
  }

  public static final Parcelable.Creator<UpdateAccountRequestModel> CREATOR =
      new UpdateAccountRequestModelCreator();

  private UpdateAccountRequestModel(Builder builder) {
    tncAccepted = builder.tncAccepted;
    gender = builder.gender;
    lastName = builder.lastName;
    firstName = builder.firstName;
    email = builder.email;
    birthday = builder.birthday;
    advAccepted = builder.advAccepted;
    ageGroupId = builder.ageGroupId;
  }

  protected UpdateAccountRequestModel(Parcel in) {
    this.tncAccepted = in.readByte() != 0;
    int tmpGender = in.readInt();
    // Any number other than -1 outside 0 to 3 throws ArrayIndexOutOfBoundsException, unlike
    // OmoGender.forNumber, which would fall back to UNDEFINED_GENDER.
    this.gender = tmpGender == -1 ? null : OmoGender.values()[tmpGender];
    this.lastName = in.readString();
    this.firstName = in.readString();
    this.email = in.readString();
    this.birthday = in.readString();
    this.ageGroupId = in.readString();
    this.advAccepted = in.readByte() != 0;
  }

  public static final class Builder {
    /**
     * Both flags default to false when not set.
     */
    private boolean tncAccepted;
    /**
     * A fresh builder holds UNKNOWN, while gender(null) stores UNDEFINED_GENDER, so leaving gender
     * unset and setting it to null give different constants.
     */
    private OmoGender gender = OmoGender.UNKNOWN;
    private String lastName = "";
    private String firstName = "";
    private String email = "";
    private String birthday = "";
    private boolean advAccepted;
    /**
     * Has no default and no null check, so ageGroupId stays null unless it is set.
     */
    private String ageGroupId;

    public Builder() {
    }

    public Builder advAccepted(boolean val) {
      advAccepted = val;
      return this;
    }

    public Builder ageGroupId(String val) {
      ageGroupId = val;
      return this;
    }

    public Builder birthday(String val) {
      birthday = (val == null) ? "" : val;
      return this;
    }

    public UpdateAccountRequestModel build() {
      return new UpdateAccountRequestModel(this);
    }

    public Builder email(String val) {
      email = (val == null) ? "" : val;
      return this;
    }

    public Builder firstName(String val) {
      firstName = (val == null) ? "" : val;
      return this;
    }

    public Builder gender(OmoGender val) {
      gender = (val == null) ? OmoGender.UNDEFINED_GENDER : val;
      return this;
    }

    public Builder lastName(String val) {
      lastName = (val == null) ? "" : val;
      return this;
    }

    public Builder tncAccepted(boolean val) {
      tncAccepted = val;
      return this;
    }
  }
}
