package omo.albefen.sdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the current account models (response_model) into the older internal ones that the
 * deprecated calls hand out. A null account gives null.
 */
final class ModelConverter {

    private ModelConverter() {
    }

    static AccountModel convert(omo.albefen.sdk.response_model.AccountModel account) {
        if (account == null) {
            return null;
        }
        List<ProfileModel> profiles = new ArrayList<>();
        if (account.getProfiles() != null) {
            for (omo.albefen.sdk.response_model.ProfileModel profile : account.getProfiles()) {
                profiles.add(convert(profile));
            }
        }
        return new AccountModel.Builder()
                .accountId(account.getAccountId())
                .activeProfileId(account.getActiveProfileId())
                .advAccepted(account.isAdvAccepted())
                .birthday(account.getBirthday())
                .blockedAt(account.getBlockedAt())
                .createdAt(account.getCreatedAt())
                .email(account.getEmail())
                .emailVerified(account.isEmailVerified())
                .firstName(account.getFirstName())
                .lastName(account.getLastName())
                .omoAccountGender(account.getOmoAccountGender())
                .omoAccountState(account.getOmoAccountState() == null ? null
                        : AccountModel.OMOAccountState.forNumber(account.getOmoAccountState().getValue()))
                .profileCount(account.getProfileCount())
                .profiles(profiles)
                .refreshToken(account.getRefreshToken())
                .tncAccepted(account.isTncAccepted())
                .build();
    }

    static ProfileModel convert(omo.albefen.sdk.response_model.ProfileModel profile) {
        return new ProfileModel.Builder()
                .accountId(profile.getAccountId())
                .accessToken(profile.getAccessToken())
                .appId(profile.getAppId())
                .bio(profile.getBio())
                .blockedAt(profile.getBlockedAt())
                .canNotComment(profile.isCanNotComment())
                .displayName(profile.getDisplayName())
                .image(profile.getImageUrl())
                .isPublic(profile.isPublic())
                .profileId(profile.getProfileId())
                .profileStatus(profile.getOmoProfileState() == null ? null
                        : ProfileModel.OMOProfileState.forNumber(profile.getOmoProfileState().getValue()))
                .build();
    }
}
