/*
 * Holds a profile and parcels it for Android: its access token, account, app and profile ids,
 * display name, image URL, bio, block time, a state enum and two flags. Builder starts every
 * string as empty and the state at UNDEFINED_PROFILE, build hands the builder to the private
 * constructor, and toBuilder copies all eleven fields back for editing. writeToParcel and the
 * Parcel constructor keep one shared order, writing the state before the two flags even though the
 * fields are declared the other way round.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileModel implements Parcelable {

    private TokenModel accessToken;

    private String accountId;

    private String appId;

    private String blockedAt;

    private String imageUrl;

    private String displayName;

    private String profileId;

    private boolean canNotComment;

    private OMOProfileState omoProfileState;

    private boolean isPublic;

    private String bio;

    public TokenModel getAccessToken() {
        return accessToken;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBio() {
        return bio;
    }

    public String getBlockedAt() {
        return blockedAt;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public OMOProfileState getOmoProfileState() {
        return omoProfileState;
    }

    public String getProfileId() {
        return profileId;
    }

    public boolean isCanNotComment() {
        return canNotComment;
    }

    public boolean isPublic() {
        return isPublic;
    }

    /**
     * Each entry has a value, returned by getValue, and an ordinal. They match for the first four
     * entries, but UNRECOGNIZED has value -1 and ordinal 4.
     */
    public enum OMOProfileState {
        UNDEFINED_PROFILE(0),

        CREATED_PROFILE(1),

        ACTIVE_PROFILE(2),

        BLOCKED_PROFILE(3),

        UNRECOGNIZED(-1),

        ;

        private int value = 0;

        OMOProfileState(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static OMOProfileState forNumber(int value) {
            // Maps 0 to 3 to their entries and anything else, including -1, to UNDEFINED_PROFILE,
            // so forNumber never returns null or UNRECOGNIZED.
            switch (value) {
                case 0: return UNDEFINED_PROFILE;
                case 1: return CREATED_PROFILE;
                case 2: return ACTIVE_PROFILE;
                case 3: return BLOCKED_PROFILE;
                default: return UNDEFINED_PROFILE;
            }
        }

        public int getValue() {
            return this.value;
        }
    }

    /**
     * Assigns the builder's private fields directly, which the outer class may do, so this model's
     * values replace the builder's defaults, nulls included. A profile read from a Parcel with
     * state -1 therefore yields a builder whose state is null.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.accessToken = getAccessToken();
        builder.accountId = getAccountId();
        builder.appId = getAppId();
        builder.blockedAt = getBlockedAt();
        builder.imageUrl = getImageUrl();
        builder.displayName = getDisplayName();
        builder.profileId = getProfileId();
        builder.canNotComment = isCanNotComment();
        builder.omoProfileState = getOmoProfileState();
        builder.isPublic = isPublic();
        builder.bio = getBio();
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.accessToken, flags);
        dest.writeString(this.accountId);
        dest.writeString(this.appId);
        dest.writeString(this.blockedAt);
        dest.writeString(this.imageUrl);
        dest.writeString(this.displayName);
        dest.writeString(this.profileId);
        // Writes the ordinal, not getValue, with -1 for null: ACTIVE_PROFILE writes 2, and
        // UNRECOGNIZED writes 4.
        dest.writeInt(this.omoProfileState == null ? -1 : this.omoProfileState.ordinal());
        dest.writeByte(this.canNotComment ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPublic ? (byte) 1 : (byte) 0);
        dest.writeString(this.bio);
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
     * No constructor is declared, so new Builder() is public. Only accessToken starts null. The
     * image setter fills imageUrl, and profileStatus fills omoProfileState.
     */
    public static class Builder {
        private TokenModel accessToken;

        private String accountId = "";

        private String appId = "";

        private String blockedAt = "";

        private String imageUrl = "";

        private String displayName = "";

        private String profileId = "";

        private boolean canNotComment;

        /**
         * build uses this state when profileStatus is never called, but passing null to
         * profileStatus still stores null.
         */
        private OMOProfileState omoProfileState = OMOProfileState.UNDEFINED_PROFILE;

        private String bio = "";

        private boolean isPublic;

        public Builder accessToken(TokenModel accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder image(String imageUrl) {
            this.imageUrl = imageUrl;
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

        public Builder profileStatus(OMOProfileState omoProfileState) {
            this.omoProfileState = omoProfileState;
            return this;
        }

        public Builder blockedAt(String blockedAt) {
            this.blockedAt = blockedAt;
            return this;
        }

        public Builder bio(String bio) {
            this.bio = bio;
            return this;
        }

        public Builder canNotComment(boolean canNotComment) {
            this.canNotComment = canNotComment;
            return this;
        }

        public Builder isPublic(boolean isPublic) {
            this.isPublic = isPublic;
            return this;
        }

        public ProfileModel build() {
            return new ProfileModel(this);
        }

    }



    /**
     * Android finds this field by name. createFromParcel calls the Parcel constructor, and
     * newArray returns an empty array of the given size.
     */
    public static final Creator<ProfileModel> CREATOR = new Creator<ProfileModel>() {
        @Override
        public ProfileModel createFromParcel(Parcel source) {
            return new ProfileModel(source);
        }

        @Override
        public ProfileModel[] newArray(int size) {
            return new ProfileModel[size];
        }
    };

    protected ProfileModel(Parcel in) {
        this.accessToken = in.readParcelable(TokenModel.class.getClassLoader());
        this.accountId = in.readString();
        this.appId = in.readString();
        this.blockedAt = in.readString();
        this.imageUrl = in.readString();
        this.displayName = in.readString();
        this.profileId = in.readString();
        int tmpOmoProfileState = in.readInt();
        // -1 gives null here, not the UNDEFINED_PROFILE a builder would default to. Any other
        // number indexes values(), so 3 gives BLOCKED_PROFILE, and a number above 4 would throw
        // ArrayIndexOutOfBoundsException.
        this.omoProfileState = tmpOmoProfileState == -1 ? null : OMOProfileState.values()[tmpOmoProfileState];
        // canNotComment is read before isPublic because writeToParcel writes them in that order.
        this.canNotComment = in.readByte() != 0;
        this.isPublic = in.readByte() != 0;
        this.bio = in.readString();
    }

}
