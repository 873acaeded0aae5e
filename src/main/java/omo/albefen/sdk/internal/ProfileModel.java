/*
 * Holds a profile's ids, display data, access token, comment and visibility flags, and state, made
 * through its Builder and carried between components as a Parcelable. The Builder starts strings
 * empty and the state at UNDEFINED_PROFILE, and build copies its values into a new model.
 * toBuilder goes the other way, so a changed copy can be made without touching the original.
 * writeToParcel and the Parcel constructor must list fields in the same order.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import omo.albefen.sdk.response_model.TokenModel;

@Deprecated
public class ProfileModel implements Parcelable {

  /**
   * Numbered profile states. getValue returns the number, which differs from the ordinal only for
   * UNRECOGNIZED (value -1, ordinal 4).
   */
  public enum OMOProfileState {
    /**
     * <code>UNDEFINED_PROFILE = 0;</code>
     */
    UNDEFINED_PROFILE(0),
    /**
     * <code>CREATED_PROFILE = 1;</code>
     */
    CREATED_PROFILE(1),
    /**
     * <code>ACTIVE_PROFILE = 2;</code>
     */
    ACTIVE_PROFILE(2),
    /**
     * <code>BLOCKED_PROFILE = 3;</code>
     */
    BLOCKED_PROFILE(3),
    UNRECOGNIZED(-1),
    ;


    public int getValue() {
      return value;
    }

    private int value;

    OMOProfileState(int value) {
      this.value = value;
    }

    /**
     * Any number other than 0 to 3, including -1, gives UNDEFINED_PROFILE, so UNRECOGNIZED is
     * never returned here.
     */
    public static OMOProfileState forNumber(int value) {
      switch (value) {
        case 0:
          return UNDEFINED_PROFILE;
        case 1:
          return CREATED_PROFILE;
        case 2:
          return ACTIVE_PROFILE;
        case 3:
          return BLOCKED_PROFILE;
        default:
          return UNDEFINED_PROFILE;
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static class Builder {
    /**
     * Strings default to empty and accessToken to null, so a build with no setters gives empty
     * strings rather than null ones.
     */
    private String appId = "";
    private String accountId = "";
    private TokenModel accessToken;
    private String blockedAt = "";
    private String imageUrl = "";
    private String profileId = "";
    private boolean canNotComment;
    /**
     * profileStatus(null) replaces this default with null, which writeToParcel stores as -1.
     */
    private OMOProfileState omoProfileState = OMOProfileState.UNDEFINED_PROFILE;
    private boolean isPublic;
    private String bio = "";
    private String displayName = "";

    public ProfileModel build() {
      return new ProfileModel(this);
    }

    public Builder profileStatus(OMOProfileState omoProfileState) {
      this.omoProfileState = omoProfileState;
      return this;
    }

    public Builder canNotComment(boolean canNotComment) {
      this.canNotComment = canNotComment;
      return this;
    }

    public Builder accountId(String accountId) {
      this.accountId = accountId;
      return this;
    }

    public Builder accessToken(TokenModel accessToken) {
      this.accessToken = accessToken;
      return this;
    }

    public Builder displayName(String displayName) {
      this.displayName = displayName;
      return this;
    }

    public Builder profileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    public Builder appId(String appId) {
      this.appId = appId;
      return this;
    }

    public Builder blockedAt(String blockedAt) {
      this.blockedAt = blockedAt;
      return this;
    }

    public Builder image(String imageUrl) {
      this.imageUrl = imageUrl;
      return this;
    }

    public Builder isPublic(boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    public Builder bio(String bio) {
      this.bio = bio;
      return this;
    }
  }

  private ProfileModel(Builder builder) {
    this.accessToken = builder.accessToken;
    this.accountId = builder.accountId;
    this.appId = builder.appId;
    this.blockedAt = builder.blockedAt;
    this.imageUrl = builder.imageUrl;
    this.displayName = builder.displayName;
    this.profileId = builder.profileId;
    this.omoProfileState = builder.omoProfileState;
    this.canNotComment = builder.canNotComment;
    this.bio = builder.bio;
    this.isPublic = builder.isPublic;
  }

  /**
   * Get accountId
   */
  public String getAccountId() {
    return accountId;
  }

  /**
   * Get access_token
   */
  public TokenModel getAccessToken() {
    return accessToken;
  }

  /**
   * Get display name
   */
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Get appID
   */
  public String getAppId() {
    return appId;
  }

  /**
   * Get BlockedAt
   */
  public String getBlockedAt() {
    return blockedAt;
  }

  /**
   * Get profileId
   */
  public String getProfileId() {
    return profileId;
  }

  /**
   * Get image url
   */
  public String getImageUrl() {
    return imageUrl;
  }

  public OMOProfileState getOmoProfileState() {
    return omoProfileState;
  }

  public boolean isCanNotComment() {
    return canNotComment;
  }

  public boolean isPublic() {
    return isPublic;
  }

  public String getBio() {
    return bio;
  }

  private String accountId;
  private TokenModel accessToken;
  private String appId;
  private String blockedAt;
  private String imageUrl;

  private String displayName;
  private String profileId;
  private OMOProfileState omoProfileState;
  private boolean canNotComment;
  private boolean isPublic;
  private String bio;

  public static final Parcelable.Creator<ProfileModel> CREATOR = new ProfileModelCreator();

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.accessToken, flags);
    dest.writeString(this.accountId);
    dest.writeString(this.appId);
    dest.writeString(this.blockedAt);
    dest.writeString(this.imageUrl);
    dest.writeString(this.displayName);
    dest.writeString(this.profileId);
    // The state is stored by ordinal, not getValue, with -1 for null. ACTIVE_PROFILE writes 2 and
    // reads back as values()[2], so reordering the enum constants changes how a parcel decodes.
    dest.writeInt(omoProfileState == null ? -1 : omoProfileState.ordinal());
    // Each boolean takes one byte, 1 for true and 0 for false; the reader treats any non-zero byte
    // as true.
    dest.writeByte(this.canNotComment ? (byte) 1 : (byte) 0);
    dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
    dest.writeString(this.bio);
  }

  protected ProfileModel(Parcel in) {
    // TokenModel's class loader is needed to recreate the token; a null token is written and read
    // back as null.
    this.accessToken = in.readParcelable(TokenModel.class.getClassLoader());
    this.accountId = in.readString();
    this.appId = in.readString();
    this.blockedAt = in.readString();
    this.imageUrl = in.readString();
    this.displayName = in.readString();
    this.profileId = in.readString();
    int tmpState = in.readInt();
    this.omoProfileState = tmpState == -1 ? null : OMOProfileState.values()[tmpState];
    this.canNotComment = in.readByte() != 0;
    this.isPublic = in.readByte() != 0;
    this.bio = in.readString();
  }

  /**
   * Copies every field, null ones included, into a fresh Builder, so building it unchanged gives a
   * profile with the same values.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.accessToken(getAccessToken())
        .accountId(getAccountId())
        .appId(getAppId())
        .blockedAt(getBlockedAt())
        .image(getImageUrl())
        .displayName(getDisplayName())
        .profileId(getProfileId())
        .canNotComment(isCanNotComment())
        .profileStatus(getOmoProfileState())
        .isPublic(isPublic())
        .bio(getBio());

    return builder;
  }
}
