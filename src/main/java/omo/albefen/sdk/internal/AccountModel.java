/*
 * Immutable account snapshot, built through its nested Builder and passed between Android
 * components as a Parcelable. The Builder starts every string as empty and both enums at their
 * UNDEFINED values, and its string and enum setters turn null into those defaults, so a model from
 * build() holds no null strings or enums. toBuilder() copies the current values back into a
 * Builder, so callers can make edited copies. Parceling writes and reads the fields in one fixed
 * order, with each enum sent as its ordinal or as -1 for null. The parcel constructor can
 * therefore yield null enums, which the Builder never does.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.response_model.TokenModel;

@Deprecated
public class AccountModel implements Parcelable {

    private String accountId;
    private String activeProfileId;
    private String birthday;
    private String blockedAt;
    private String createdAt;
    private String email;
    private String firstName;
    private OmoGender omoAccountGender;
    private boolean advAccepted;
    private boolean emailVerified;
    private boolean tncAccepted;
    private String lastName;
    /**
     * Can be null: the Builder gives it no default, and its setter stores null as given.
     */
    private TokenModel refreshToken;
    /**
     * This is the same list object the Builder held; neither the constructor nor toBuilder copies
     * it. Edits to the list through one holder therefore show in the other.
     */
    private List<ProfileModel> profiles;
    /**
     * Stored separately from profiles.size(), and nothing here keeps the two in step.
     */
    private int profileCount;
    private OMOAccountState omoAccountState;

    public String getAccountId() {
        return accountId;
    }

    public String getActiveProfileId() {
        return activeProfileId;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getBlockedAt() {
        return blockedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public OmoGender getOmoAccountGender() {
        return omoAccountGender;
    }

    public OMOAccountState getOmoAccountState() {
        return omoAccountState;
    }

    public int getProfileCount() {
        return profileCount;
    }

    public List<ProfileModel> getProfiles() {
        return profiles;
    }

    public TokenModel getRefreshToken() {
        return refreshToken;
    }

    public boolean isAdvAccepted() {
        return advAccepted;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    /**
     * Assigns all sixteen fields straight into a new Builder, so a caller can change a few and
     * build() a new model. The fields are set directly, not through setters, so a null that came
     * from a parcel stays null in the Builder and in the rebuilt model.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();

        builder.accountId = getAccountId();
        builder.birthday = getBirthday();
        builder.blockedAt = getBlockedAt();
        builder.email = getEmail();
        builder.firstName = getFirstName();
        builder.omoAccountGender = getOmoAccountGender();
        builder.advAccepted = isAdvAccepted();
        builder.emailVerified = isEmailVerified();
        builder.tncAccepted = isTncAccepted();
        builder.lastName = getLastName();
        builder.refreshToken = getRefreshToken();
        builder.profiles = getProfiles();
        builder.profileCount = getProfileCount();
        builder.omoAccountState = getOmoAccountState();
        builder.activeProfileId = getActiveProfileId();
        builder.createdAt = getCreatedAt();

        return builder;
    }

    /**
     * Fluent builder whose fields start at non-null defaults, except refreshToken. Each setter
     * returns this, so calls chain up to build().
     */
    public static class Builder {
        private String accountId = "";
        private String activeProfileId = "";
        private String birthday = "";
        private String blockedAt = "";
        private String createdAt = "";
        private String email = "";
        private String firstName = "";
        private OmoGender omoAccountGender = OmoGender.UNDEFINED_GENDER;
        private boolean advAccepted = false;
        private boolean emailVerified = false;
        private boolean tncAccepted = false;
        private String lastName = "";
        private TokenModel refreshToken;
        private List<ProfileModel> profiles = new ArrayList<>();
        private int profileCount = 0;
        private OMOAccountState omoAccountState = OMOAccountState.UNDEFINED_ACCOUNT;

        public Builder() {
        }

        /**
         * Null becomes an empty string here, as in every String setter of this Builder.
         */
        public Builder accountId(String userID) {
            accountId = null != userID ? userID : "";
            return this;
        }

        public Builder activeProfileId(String activeProfileId) {
            this.activeProfileId = null != activeProfileId ? activeProfileId : "";
            return this;
        }

        public Builder advAccepted(boolean advAccepted) {
            this.advAccepted = advAccepted;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = null != birthday ? birthday : "";
            return this;
        }

        public Builder blockedAt(String blockedAt) {
            this.blockedAt = null != blockedAt ? blockedAt : "";
            return this;
        }

        /**
         * The private constructor copies the builder's fields. Later setter calls on this builder
         * don't change a model that is already built, though both still share the profiles list.
         */
        public AccountModel build() {
            return new AccountModel(this);
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = null != createdAt ? createdAt : "";
            return this;
        }

        public Builder email(String email) {
            this.email = null != email ? email : "";
            return this;
        }

        public Builder emailVerified(boolean emailVerified) {
            this.emailVerified = emailVerified;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = null != firstName ? firstName : "";
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = null != lastName ? lastName : "";
            return this;
        }

        public Builder omoAccountGender(OmoGender omoAccountGender) {
            // Null falls back to UNDEFINED_GENDER rather than being stored.
            this.omoAccountGender = null != omoAccountGender ? omoAccountGender : OmoGender.UNDEFINED_GENDER;
            return this;
        }

        public Builder omoAccountState(OMOAccountState omoAccountState) {
            this.omoAccountState = null != omoAccountState ? omoAccountState : OMOAccountState.UNDEFINED_ACCOUNT;
            return this;
        }

        /**
         * Accepts any int, including negative values, with no check against the profiles list.
         */
        public Builder profileCount(int profileCount) {
            this.profileCount = profileCount;
            return this;
        }

        /**
         * Unlike the String setters, this stores null as given, replacing the empty default list.
         */
        public Builder profiles(List<ProfileModel> profiles) {
            this.profiles = profiles;
            return this;
        }

        public Builder refreshToken(TokenModel refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public Builder tncAccepted(boolean tncAccepted) {
            this.tncAccepted = tncAccepted;
            return this;
        }
    }

    /**
     * Private, so instances come only from Builder.build() or from the Parcel constructor.
     */
    private AccountModel(Builder builder) {
        accountId = builder.accountId;
        birthday = builder.birthday;
        blockedAt = builder.blockedAt;
        email = builder.email;
        firstName = builder.firstName;
        omoAccountGender = builder.omoAccountGender;
        advAccepted = builder.advAccepted;
        emailVerified = builder.emailVerified;
        tncAccepted = builder.tncAccepted;
        lastName = builder.lastName;
        refreshToken = builder.refreshToken;
        profiles = builder.profiles;
        profileCount = builder.profileCount;
        omoAccountState = builder.omoAccountState;
        activeProfileId = builder.activeProfileId;
        createdAt = builder.createdAt;
    }

    /**
     * Must read in exactly the order writeToParcel writes: five strings, the gender ordinal, three
     * flag bytes, lastName, the token, the profile list, the count, the state ordinal, then
     * activeProfileId and createdAt. Reading one field out of order shifts every value after it.
     */
    protected AccountModel(Parcel in) {
        accountId = in.readString();
        birthday = in.readString();
        blockedAt = in.readString();
        email = in.readString();
        firstName = in.readString();
        int tmpOmoAccountGender = in.readInt();
        // -1 marks a null gender. Any other value indexes OmoGender.values(), so both sides must
        // share the same constant order.
        omoAccountGender = tmpOmoAccountGender == -1 ? null : OmoGender.values()[tmpOmoAccountGender];
        // Each boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        advAccepted = in.readByte() != 0;
        emailVerified = in.readByte() != 0;
        tncAccepted = in.readByte() != 0;
        lastName = in.readString();
        // TokenModel's class loader lets the parcel find its creator. A null written by
        // writeParcelable comes back as null.
        refreshToken = in.readParcelable(TokenModel.class.getClassLoader());
        profiles = in.createTypedArrayList(ProfileModel.CREATOR);
        profileCount = in.readInt();
        int tmpOmoAccountState = in.readInt();
        omoAccountState = tmpOmoAccountState != -1 ? OMOAccountState.values()[tmpOmoAccountState] : null;
        activeProfileId = in.readString();
        createdAt = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountId);
        dest.writeString(birthday);
        dest.writeString(blockedAt);
        dest.writeString(email);
        dest.writeString(firstName);
        // A null gender is encoded as -1 so the reader can restore null.
        dest.writeInt(omoAccountGender == null ? -1 : omoAccountGender.ordinal());
        dest.writeByte((byte) (advAccepted ? 1 : 0));
        dest.writeByte((byte) (emailVerified ? 1 : 0));
        dest.writeByte((byte) (tncAccepted ? 1 : 0));
        dest.writeString(lastName);
        dest.writeParcelable(refreshToken, flags);
        dest.writeTypedList(profiles);
        dest.writeInt(profileCount);
        // The ordinal is written, not getValue(). For this enum the two match (ACTIVE_ACCOUNT is
        // ordinal 3 and value 3), but reordering the constants would change what existing parcels
        // decode to.
        dest.writeInt(omoAccountState != null ? omoAccountState.ordinal() : -1);
        dest.writeString(activeProfileId);
        dest.writeString(createdAt);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<AccountModel> CREATOR = new AccountModelCreator();

    /**
     * Each constant's numeric value equals its position in the declaration.
     */
    public enum OMOAccountState {
        UNDEFINED_ACCOUNT(0),
        CONNECTED_ACCOUNT(1),
        REGISTERED_ACCOUNT(2),
        ACTIVE_ACCOUNT(3),
        INACTIVE_ACCOUNT(4),
        BLOCKED_ACCOUNT(5),
        SUSPENDED_ACCOUNT(6);

        private int value;

        OMOAccountState(int value) {
            this.value = value;
        }

        /**
         * Maps a number back to a state. Values 1 to 6 pick the matching constant, while 0,
         * negatives and anything above 6 give UNDEFINED_ACCOUNT; forNumber(9), for example,
         * returns UNDEFINED_ACCOUNT.
         */
        public static OMOAccountState forNumber(int value) {
            switch (value) {
                case 1:
                    return CONNECTED_ACCOUNT;
                case 2:
                    return REGISTERED_ACCOUNT;
                case 3:
                    return ACTIVE_ACCOUNT;
                case 4:
                    return INACTIVE_ACCOUNT;
                case 5:
                    return BLOCKED_ACCOUNT;
                case 6:
                    return SUSPENDED_ACCOUNT;
                default:
                    return UNDEFINED_ACCOUNT;
            }
        }

        public int getValue() {
            return value;
        }
    }
}
