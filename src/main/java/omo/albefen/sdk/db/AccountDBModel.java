package omo.albefen.sdk.db;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.AccountProtos;
import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;
import omo.albefen.sdk.response_model.TokenModel;

/**
 * Realm entity for the signed-in account: its details, its refresh token and its profiles.
 * accountId is the primary key. Enums are stored by their values (gender, account state) or, for
 * the phone status, by its number.
 */
public class AccountDBModel extends RealmObject {

    @PrimaryKey
    private String accountId;
    private String email;
    private String firstName;
    private String lastName;
    private int gender;
    private String birthday;
    private boolean emailVerified;
    private boolean tncAccepted;
    private boolean advAccepted;
    private int state;
    private String createdAt;
    private String blockedAt;
    private RealmList<RealmString> roles;
    private RealmList<ProfileDBModel> profiles;
    private String activeProfileId;
    private TokenDBModel refreshToken;
    private String phoneNumber;
    private int phoneState;
    private String ageGroupId;
    private boolean shouldReadTnc;

    public static AccountDBModel create(AccountModel model) {
        AccountDBModel dbModel = new AccountDBModel();
        dbModel.setAccountId(model.getAccountId());
        dbModel.setEmail(model.getEmail());
        dbModel.setFirstName(model.getFirstName());
        dbModel.setLastName(model.getLastName());
        dbModel.setGender(model.getOmoAccountGender().getValue());
        dbModel.setBirthday(model.getBirthday());
        dbModel.setEmailVerified(model.isEmailVerified());
        dbModel.setTncAccepted(model.isTncAccepted());
        dbModel.setAdvAccepted(model.isAdvAccepted());
        dbModel.setState(model.getOmoAccountState().getValue());
        dbModel.setCreatedAt(model.getCreatedAt());
        dbModel.setBlockedAt(model.getBlockedAt());
        RealmList<RealmString> roles = new RealmList<>();
        for (String role : model.getRoles()) {
            roles.add(RealmString.create(role));
        }
        dbModel.setRoles(roles);
        RealmList<ProfileDBModel> profiles = new RealmList<>();
        for (ProfileModel profile : model.getProfiles()) {
            profiles.add(ProfileDBModel.create(profile));
        }
        dbModel.setProfiles(profiles);
        dbModel.setActiveProfileId(model.getActiveProfileId());
        TokenModel token = model.getRefreshToken();
        dbModel.setRefreshToken(token == null ? null : TokenDBModel.create(token.getToken(), token.getTimestamp()));
        dbModel.setPhoneNumber(model.getPhoneNumber());
        dbModel.setPhoneState(model.getPhoneState() == null ? 0 : model.getPhoneState().getNumber());
        dbModel.setAgeGroupId(model.getAgeGroupId());
        dbModel.setShouldReadTnc(model.isShouldReadTnc());
        return dbModel;
    }

    public AccountModel toModel() {
        List<String> roles = new ArrayList<>();
        for (RealmString role : getRoles()) {
            roles.add(role.getValue());
        }
        List<ProfileModel> profiles = new ArrayList<>();
        for (ProfileDBModel profile : getProfiles()) {
            profiles.add(profile.toModel());
        }
        return AccountModel.newBuilder()
                .accountId(getAccountId())
                .email(getEmail())
                .firstName(getFirstName())
                .lastName(getLastName())
                .omoAccountGender(OmoGender.forNumber(getGender()))
                .birthday(getBirthday())
                .emailVerified(isEmailVerified())
                .tncAccepted(isTncAccepted())
                .advAccepted(isAdvAccepted())
                .omoAccountState(AccountModel.OMOAccountState.forNumber(getState()))
                .createdAt(getCreatedAt())
                .blockedAt(getBlockedAt())
                .roles(roles)
                .profiles(profiles)
                .profileCount(profiles.size())
                .activeProfileId(getActiveProfileId())
                .refreshToken(getRefreshToken() == null ? null : new TokenModel.Builder()
                        .token(getRefreshToken().getToken())
                        .timestamp(getRefreshToken().getExpireDate())
                        .build())
                .phoneNumber(getPhoneNumber())
                .phoneState(AccountProtos.PhoneStatus.forNumber(getPhoneState()))
                .ageGroupID(getAgeGroupId())
                .shouldReadTnc(isShouldReadTnc())
                .socialProviders(new ArrayList<>())
                .shareTokens(new ArrayList<>())
                .build();
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public boolean isTncAccepted() {
        return tncAccepted;
    }

    public void setTncAccepted(boolean tncAccepted) {
        this.tncAccepted = tncAccepted;
    }

    public boolean isAdvAccepted() {
        return advAccepted;
    }

    public void setAdvAccepted(boolean advAccepted) {
        this.advAccepted = advAccepted;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getBlockedAt() {
        return blockedAt;
    }

    public void setBlockedAt(String blockedAt) {
        this.blockedAt = blockedAt;
    }

    public RealmList<RealmString> getRoles() {
        return roles;
    }

    public void setRoles(RealmList<RealmString> roles) {
        this.roles = roles;
    }

    public RealmList<ProfileDBModel> getProfiles() {
        return profiles;
    }

    public void setProfiles(RealmList<ProfileDBModel> profiles) {
        this.profiles = profiles;
    }

    public String getActiveProfileId() {
        return activeProfileId;
    }

    public void setActiveProfileId(String activeProfileId) {
        this.activeProfileId = activeProfileId;
    }

    public TokenDBModel getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(TokenDBModel refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getPhoneState() {
        return phoneState;
    }

    public void setPhoneState(int phoneState) {
        this.phoneState = phoneState;
    }

    public String getAgeGroupId() {
        return ageGroupId;
    }

    public void setAgeGroupId(String ageGroupId) {
        this.ageGroupId = ageGroupId;
    }

    public boolean isShouldReadTnc() {
        return shouldReadTnc;
    }

    public void setShouldReadTnc(boolean shouldReadTnc) {
        this.shouldReadTnc = shouldReadTnc;
    }
}
