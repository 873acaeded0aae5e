/*
 * Holds a user account's data: identity and contact fields, consent flags, profiles, subscription
 * and billing objects, tokens and tracking parameters. Instances come either from Builder, whose
 * build() copies every setter value into the private constructor without defaults or checks, or
 * from a Parcel. toBuilder() fills a Builder from the getters, so a copy picks up the getters'
 * normalising of birthday, ageGroupId and subscriptionProducts. writeToParcel and the Parcel
 * constructor share a positional format: both walk the fields in one fixed order, with booleans as
 * bytes and enums as ordinals, using -1 for null.
 */
package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.AccountProtos;
import omo.albefen.sdk.internal.OMOSocialProviderModel;
import omo.albefen.sdk.internal.OmoAccountShareToken;
import omo.albefen.sdk.internal.OmoGeography;
import omo.albefen.sdk.internal.OmoZuora;
import omo.albefen.sdk.request_model.OmoGender;

public class AccountModel implements Parcelable {

    /**
     * Same as new Builder(); every field starts as null, false or 0.
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each account state is paired with an int code; the codes follow declaration order, so
     * getValue() equals ordinal() for every constant.
     */
    public enum OMOAccountState {
        UNDEFINED_ACCOUNT(0),
        CONNECTED_ACCOUNT(1),
        REGISTERED_ACCOUNT(2),
        ACTIVE_ACCOUNT(3),
        INACTIVE_ACCOUNT(4),
        BLOCKED_ACCOUNT(5),
        SUSPENDED_ACCOUNT(6);

        /**
         * forNumber does not read this field; it switches on literals, so a new constant also
         * needs a new case there.
         */
        private int value;

        OMOAccountState(int value) {
            this.value = value;
        }

        /**
         * Any code outside 0..6, for example 7 or -1, falls back to UNDEFINED_ACCOUNT instead of
         * throwing.
         */
        public static OMOAccountState forNumber(int value) {
            switch (value) {
                case 0:
                    return UNDEFINED_ACCOUNT;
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

    public static final String FREE_ROLE = "free";
    public static final String SUBSCRIBER_ROLE = "subscriber";

    private String accountId;
    private String birthday;
    private String blockedAt;
    private String email;

    private String firstName;

    private OmoGender omoAccountGender;
    private boolean advAccepted;
    private boolean emailVerified;
    private boolean tncAccepted;
    private String lastName;
    private TokenModel refreshToken;
    private List<ProfileModel> profiles;
    /**
     * Stored separately from profiles; nothing here derives it from profiles.size() or checks it
     * against that size.
     */
    private int profileCount;
    private OMOAccountState omoAccountState;
    private String activeProfileId;
    private String createdAt;
    private List<String> roles;
    private List<OMOSocialProviderModel> socialProviders;
    private boolean sessionExceedLimit; // Session exceed its limit.
    private OmoSubscriptionCycleModel subscription;
    private List<OmoAccountShareToken> shareTokens;
    private boolean newlyRegistered;
    private String phoneNumber;
    private AccountProtos.PhoneStatus phoneState;
    private OMOUtmParameters utmParameters;
    private String ageGroupId;

    /**
     * age group birthday
     *
     * */
    private String ageGroupBirthday;
    private boolean shouldReadTnc;
    private String janrainId;

    /**
     * May be null internally; getSubscriptionProducts hides that from callers.
     */
    private List<OMOSubscriptionProduct> subscriptionProducts;

    private OmoGeography geography;
    private OmoZuora zuora;

    public String getAccountId() {
        return this.accountId;
    }

    public String getActiveProfileId() {
        return this.activeProfileId;
    }

    public String getAgeGroupBirthday() {
        return this.ageGroupBirthday;
    }

    /**
     * Null and "" both come back as "", so callers never get null; for example, a null ageGroupId
     * returns "".
     */
    public String getAgeGroupId() {
        return TextUtils.isEmpty(this.ageGroupId) ? "" : this.ageGroupId;
    }

    /**
     * Same rule as getAgeGroupId: null or empty gives "".
     */
    public String getBirthday() {
        return TextUtils.isEmpty(this.birthday) ? "" : this.birthday;
    }

    public String getBlockedAt() {
        return this.blockedAt;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getEmail() {
        return this.email;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public OmoGeography getGeography() {
        return geography;
    }

    public String getJanrainId() {
        return this.janrainId;
    }

    public String getLastName() {
        return this.lastName;
    }

    public OmoGender getOmoAccountGender() {
        return this.omoAccountGender;
    }

    public OMOAccountState getOmoAccountState() {
        return this.omoAccountState;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public AccountProtos.PhoneStatus getPhoneState() {
        return this.phoneState;
    }

    public int getProfileCount() {
        return this.profileCount;
    }

    public List<ProfileModel> getProfiles() {
        return this.profiles;
    }

    public TokenModel getRefreshToken() {
        return this.refreshToken;
    }

    @Deprecated
    public List<String> getRoles() {
        return this.roles;
    }

    public List<OmoAccountShareToken> getShareTokens() {
        return shareTokens;
    }

    public List<OMOSocialProviderModel> getSocialProviders() {
        return this.socialProviders;
    }

    public OmoSubscriptionCycleModel getSubscription() {
        return this.subscription;
    }

    public List<OMOSubscriptionProduct> getSubscriptionProducts() {
        // When the field is null, a new empty list is returned on each call, so items added to it
        // are not kept on this object.
        return subscriptionProducts == null ? new ArrayList<OMOSubscriptionProduct>() : this.subscriptionProducts;
    }

    public OMOUtmParameters getUtmParameters() {
        return this.utmParameters;
    }

    public OmoZuora getZuora() {
        return this.zuora;
    }

    public boolean isAdvAccepted() {
        return this.advAccepted;
    }

    public boolean isEmailVerified() {
        return this.emailVerified;
    }

    public boolean isNewlyRegistered() {
        return this.newlyRegistered;
    }

    public boolean isSessionExceedLimit() {
        return this.sessionExceedLimit;
    }

    public boolean isShouldReadTnc() {
        return this.shouldReadTnc;
    }

    public boolean isTncAccepted() {
        return this.tncAccepted;
    }

    public Builder toBuilder() {
        // Each value goes through the public getter rather than the raw field, so the copy is not
        // always exact: a null birthday or ageGroupId becomes "", and a null subscriptionProducts
        // becomes an empty list. Lists and nested objects are passed by reference and shared with
        // the Builder.
        return new Builder()
                .accountId(getAccountId())
                .birthday(getBirthday())
                .blockedAt(getBlockedAt())
                .email(getEmail())
                .firstName(getFirstName())
                .omoAccountGender(getOmoAccountGender())
                .advAccepted(isAdvAccepted())
                .emailVerified(isEmailVerified())
                .tncAccepted(isTncAccepted())
                .lastName(getLastName())
                .refreshToken(getRefreshToken())
                .profiles(getProfiles())
                .profileCount(getProfileCount())
                .omoAccountState(getOmoAccountState())
                .activeProfileId(getActiveProfileId())
                .createdAt(getCreatedAt())
                .shareTokens(getShareTokens())
                .subscription(getSubscription())
                .roles(getRoles())
                .socialProviders(getSocialProviders())
                .sessionExceedLimit(isSessionExceedLimit())
                .isNewlyRegistered(isNewlyRegistered())
                .phoneNumber(getPhoneNumber())
                .phoneState(getPhoneState())
                .utmParameters(getUtmParameters())
                .ageGroupID(getAgeGroupId())
                .ageGroupBirthDay(getAgeGroupBirthday())
                .shouldReadTnc(isShouldReadTnc())
                .subscriptionProducts(getSubscriptionProducts())
                .geographyInfo(getGeography())
                .zuoraInfo(getZuora())
                .janrainId(getJanrainId());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel format that the Parcel constructor reads back. Its order
        // differs from the field declarations (newlyRegistered comes right after tncAccepted, and
        // geography before zuora), and any change must be mirrored there.
        dest.writeString(this.accountId);
        dest.writeString(this.birthday);
        dest.writeString(this.blockedAt);
        dest.writeString(this.email);
        dest.writeString(this.firstName);
        // Enums are written as ordinal(), with -1 for null; the reader indexes values() with this
        // number, so reordering OmoGender constants changes what an existing parcel decodes to.
        dest.writeInt(this.omoAccountGender == null ? -1 : this.omoAccountGender.ordinal());
        // Each flag takes one byte, 1 for true, and is read back as != 0.
        dest.writeByte(this.advAccepted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.emailVerified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tncAccepted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.newlyRegistered ? (byte) 1 : (byte) 0);
        dest.writeString(this.lastName);
        dest.writeParcelable(this.refreshToken, flags);
        // writeTypedList writes each element through its own writeToParcel; a null list is written
        // as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.profiles);
        dest.writeInt(this.profileCount);
        // Example: ACTIVE_ACCOUNT is written as 3 and read back as OMOAccountState.values()[3],
        // which is ACTIVE_ACCOUNT again; the parcel uses ordinal(), not getValue().
        dest.writeInt(this.omoAccountState == null ? -1 : this.omoAccountState.ordinal());
        dest.writeString(this.activeProfileId);
        dest.writeString(this.createdAt);
        dest.writeStringList(this.roles);
        dest.writeTypedList(this.socialProviders);
        dest.writeByte(this.sessionExceedLimit ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.subscription, flags);
        dest.writeTypedList(this.shareTokens);
        dest.writeString(this.phoneNumber);
        dest.writeInt(this.phoneState != null ? this.phoneState.ordinal() : -1);
        dest.writeParcelable(this.utmParameters, flags);
        dest.writeString(this.ageGroupId);
        dest.writeString(this.ageGroupBirthday);
        dest.writeByte(this.shouldReadTnc ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.subscriptionProducts);
        dest.writeParcelable(this.geography, flags);
        dest.writeParcelable(this.zuora, flags);
        dest.writeString(this.janrainId);
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<AccountModel> CREATOR = new AccountModelCreator();

    /**
     * Copies every Builder field as is, with no defaults; lists and nested objects are stored by
     * reference, not copied, and the Builder's isNewlyRegistered feeds newlyRegistered.
     */
    private AccountModel(Builder builder) {
        this.accountId = builder.accountId;
        this.birthday = builder.birthday;
        this.blockedAt = builder.blockedAt;
        this.email = builder.email;
        this.firstName = builder.firstName;
        this.omoAccountGender = builder.omoAccountGender;
        this.advAccepted = builder.advAccepted;
        this.emailVerified = builder.emailVerified;
        this.tncAccepted = builder.tncAccepted;
        this.lastName = builder.lastName;
        this.refreshToken = builder.refreshToken;
        this.profiles = builder.profiles;
        this.profileCount = builder.profileCount;
        this.omoAccountState = builder.omoAccountState;
        this.activeProfileId = builder.activeProfileId;
        this.createdAt = builder.createdAt;
        this.roles = builder.roles;
        this.socialProviders = builder.socialProviders;
        this.sessionExceedLimit = builder.sessionExceedLimit;
        this.subscription = builder.subscription;
        this.shareTokens = builder.shareTokens;
        this.newlyRegistered = builder.isNewlyRegistered;
        this.phoneNumber = builder.phoneNumber;
        this.phoneState = builder.phoneState;
        this.utmParameters = builder.utmParameters;
        this.ageGroupId = builder.ageGroupId;
        this.ageGroupBirthday = builder.ageGroupBirthday;
        this.shouldReadTnc = builder.shouldReadTnc;
        this.subscriptionProducts = builder.subscriptionProducts;
        this.zuora = builder.zuora;
        this.geography = builder.geography;
        this.janrainId = builder.janrainId;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a mismatch would shift
     * every later value.
     */
    protected AccountModel(Parcel in) {
        this.accountId = in.readString();
        this.birthday = in.readString();
        this.blockedAt = in.readString();
        this.email = in.readString();
        this.firstName = in.readString();
        int tmpGender = in.readInt();
        // -1 means null; any other number indexes OmoGender.values() directly, so it must be a
        // valid ordinal.
        this.omoAccountGender = tmpGender == -1 ? null : OmoGender.values()[tmpGender];
        this.advAccepted = in.readByte() != 0;
        this.emailVerified = in.readByte() != 0;
        this.tncAccepted = in.readByte() != 0;
        this.newlyRegistered = in.readByte() != 0;
        this.lastName = in.readString();
        this.refreshToken = in.readParcelable(TokenModel.class.getClassLoader());
        // createTypedArrayList rebuilds each element with ProfileModel.CREATOR and returns null
        // when a null list was written.
        this.profiles = in.createTypedArrayList(ProfileModel.CREATOR);
        this.profileCount = in.readInt();
        int tmpAccountState = in.readInt();
        this.omoAccountState = tmpAccountState == -1 ? null : OMOAccountState.values()[tmpAccountState];
        this.activeProfileId = in.readString();
        this.createdAt = in.readString();
        this.roles = in.createStringArrayList();
        this.socialProviders = in.createTypedArrayList(OMOSocialProviderModel.CREATOR);
        this.sessionExceedLimit = in.readByte() != 0;
        this.subscription = in.readParcelable(OmoSubscriptionCycleModel.class.getClassLoader());
        this.shareTokens = in.createTypedArrayList(OmoAccountShareToken.CREATOR);
        this.phoneNumber = in.readString();
        int tmpPhoneState = in.readInt();
        // Same -1-for-null rule as gender and account state.
        this.phoneState = tmpPhoneState == -1 ? null : AccountProtos.PhoneStatus.values()[tmpPhoneState];
        this.utmParameters = in.readParcelable(OMOUtmParameters.class.getClassLoader());
        this.ageGroupId = in.readString();
        this.ageGroupBirthday = in.readString();
        this.shouldReadTnc = in.readByte() != 0;
        this.subscriptionProducts = in.createTypedArrayList(OMOSubscriptionProduct.CREATOR);
        this.geography = in.readParcelable(OmoGeography.class.getClassLoader());
        this.zuora = in.readParcelable(OmoZuora.class.getClassLoader());
        this.janrainId = in.readString();
    }

    /**
     * Plain setters that return this for chaining; each field starts as null, false or 0, and
     * build() passes the values through unchanged, so an unset field keeps that default.
     */
    public static final class Builder {

        private String accountId;
        private String birthday;
        private String blockedAt;
        private String email, phoneNumber;

        private String firstName;

        private OmoGender omoAccountGender;
        private boolean advAccepted;
        private boolean emailVerified;
        private boolean tncAccepted;
        private String lastName;
        private TokenModel refreshToken;
        private List<ProfileModel> profiles;
        private int profileCount;
        private OMOAccountState omoAccountState;
        private String activeProfileId;
        private String createdAt;
        private List<String> roles;
        private List<OMOSocialProviderModel> socialProviders;
        private boolean sessionExceedLimit;
        private OmoSubscriptionCycleModel subscription;
        private List<OmoAccountShareToken> shareTokens;
        /**
         * Named differently from the model's newlyRegistered field; the AccountModel constructor
         * maps one to the other.
         */
        private boolean isNewlyRegistered;
        private AccountProtos.PhoneStatus phoneState;
        private OMOUtmParameters utmParameters;
        private String ageGroupId, ageGroupBirthday;
        private boolean shouldReadTnc;
        private List<OMOSubscriptionProduct> subscriptionProducts;
        private String janrainId;
        private OmoGeography geography;
        private OmoZuora zuora;


        public Builder accountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder activeProfileId(String activeProfileId) {
            this.activeProfileId = activeProfileId;
            return this;
        }

        public Builder advAccepted(boolean advAccepted) {
            this.advAccepted = advAccepted;
            return this;
        }

        /**
         * Setter names do not always match field names: ageGroupBirthDay, ageGroupID,
         * geographyInfo and zuoraInfo set ageGroupBirthday, ageGroupId, geography and zuora.
         */
        public Builder ageGroupBirthDay(String ageGroupBirthday){
            this.ageGroupBirthday = ageGroupBirthday;
            return this;
        }

        public Builder ageGroupID(String ageGroupId){
            this.ageGroupId = ageGroupId;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder blockedAt(String blockedAt) {
            this.blockedAt = blockedAt;
            return this;
        }

        /**
         * Can be called more than once; each call makes a new AccountModel that shares the same
         * list and object references.
         */
        public AccountModel build() {
            return new AccountModel(this);
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder emailVerified(boolean emailVerified) {
            this.emailVerified = emailVerified;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder geographyInfo(OmoGeography geography) {
            this.geography = geography;
            return this;
        }

        public Builder isNewlyRegistered(boolean isNewlyRegistered) {
            this.isNewlyRegistered = isNewlyRegistered;
            return this;
        }

        public Builder janrainId(String janrainId) {
            this.janrainId = janrainId;
            return this;
        }

        public Builder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder omoAccountGender(OmoGender omoGender) {
            this.omoAccountGender = omoGender;
            return this;
        }

        public Builder omoAccountState(OMOAccountState omoState) {
            this.omoAccountState = omoState;
            return this;
        }

        public Builder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public Builder phoneState(AccountProtos.PhoneStatus phoneStatus) {
            this.phoneState = phoneStatus;
            return this;
        }

        /**
         * Not checked against the size of the profiles list.
         */
        public Builder profileCount(int profileCount) {
            this.profileCount = profileCount;
            return this;
        }

        public Builder profiles(List<ProfileModel> profiles) {
            this.profiles = profiles;
            return this;
        }

        public Builder refreshToken(TokenModel token) {
            this.refreshToken = token;
            return this;
        }

        public Builder roles(List<String> roles) {
            this.roles = roles;
            return this;
        }

        public Builder sessionExceedLimit(boolean sessionExceedLimit) {
            this.sessionExceedLimit = sessionExceedLimit;
            return this;
        }

        public Builder shareTokens(List<OmoAccountShareToken> tokens) {
            this.shareTokens = tokens;
            return this;
        }

        public Builder shouldReadTnc(boolean shouldReadTnc) {
            this.shouldReadTnc = shouldReadTnc;
            return this;
        }

        public Builder socialProviders(List<OMOSocialProviderModel> socialProviders) {
            this.socialProviders = socialProviders;
            return this;
        }

        public Builder subscription(OmoSubscriptionCycleModel cycleModel) {
            this.subscription = cycleModel;
            return this;
        }

        public Builder subscriptionProducts(List<OMOSubscriptionProduct> subscriptionProducts) {
            this.subscriptionProducts = subscriptionProducts;
            return this;
        }

        public Builder tncAccepted(boolean tncAccepted) {
            this.tncAccepted = tncAccepted;
            return this;
        }

        public Builder utmParameters(OMOUtmParameters params) {
            this.utmParameters = params;
            return this;
        }

        public Builder zuoraInfo(OmoZuora zuora) {
            this.zuora = zuora;
            return this;
        }
    }
}
