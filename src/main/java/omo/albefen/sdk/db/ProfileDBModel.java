package omo.albefen.sdk.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import omo.albefen.sdk.response_model.ProfileModel;
import omo.albefen.sdk.response_model.TokenModel;

/**
 * Realm entity for one profile of the signed-in account, with its access token. profileId is the
 * primary key.
 */
public class ProfileDBModel extends RealmObject {

    @PrimaryKey
    private String profileId;
    private String accountId;
    private String appId;
    private String displayName;
    private String imageUrl;
    private String blockedAt;
    private String bio;
    private boolean canNotComment;
    private boolean isPublic;
    /**
     * The ProfileModel.OMOProfileState value.
     */
    private int state;
    private TokenDBModel accessToken;

    public static ProfileDBModel create(ProfileModel model) {
        ProfileDBModel dbModel = new ProfileDBModel();
        dbModel.setProfileId(model.getProfileId());
        dbModel.setAccountId(model.getAccountId());
        dbModel.setAppId(model.getAppId());
        dbModel.setDisplayName(model.getDisplayName());
        dbModel.setImageUrl(model.getImageUrl());
        dbModel.setBlockedAt(model.getBlockedAt());
        dbModel.setBio(model.getBio());
        dbModel.setCanNotComment(model.isCanNotComment());
        dbModel.setPublic(model.isPublic());
        dbModel.setState(model.getOmoProfileState().getValue());
        TokenModel token = model.getAccessToken();
        dbModel.setAccessToken(token == null ? null : TokenDBModel.create(token.getToken(), token.getTimestamp()));
        return dbModel;
    }

    public ProfileModel toModel() {
        return new ProfileModel.Builder()
                .profileId(getProfileId())
                .accountId(getAccountId())
                .appId(getAppId())
                .displayName(getDisplayName())
                .image(getImageUrl())
                .blockedAt(getBlockedAt())
                .bio(getBio())
                .canNotComment(isCanNotComment())
                .isPublic(isPublic())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(getState()))
                .accessToken(getAccessToken() == null ? null : new TokenModel.Builder()
                        .token(getAccessToken().getToken())
                        .timestamp(getAccessToken().getExpireDate())
                        .build())
                .build();
    }

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBlockedAt() {
        return blockedAt;
    }

    public void setBlockedAt(String blockedAt) {
        this.blockedAt = blockedAt;
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public boolean isCanNotComment() {
        return canNotComment;
    }

    public void setCanNotComment(boolean canNotComment) {
        this.canNotComment = canNotComment;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public void setPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public TokenDBModel getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(TokenDBModel accessToken) {
        this.accessToken = accessToken;
    }
}
