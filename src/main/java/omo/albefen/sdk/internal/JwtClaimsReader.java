package omo.albefen.sdk.internal;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;
import omo.albefen.sdk.response_model.TokenModel;

import org.jose4j.jwt.MalformedClaimException;
import org.jose4j.jwt.consumer.InvalidJwtException;

/**
 * Reads the membership service's tokens (JWTs; their exp claim is the expiry, in epoch seconds)
 * and turns its account and profile protos into the SDK's models, each token with its expiry.
 */
final class JwtClaimsReader {

    private JwtClaimsReader() {
    }

    /**
     * The exp claim of a JWT, in epoch seconds. The signature is not checked (OmoUtil.parseJwtClaims).
     */
    static long getExpirationTime(String jwt) throws MalformedClaimException, InvalidJwtException {
        return OmoUtil.parseJwtClaims(jwt).getExpirationTime().getValue();
    }

    /**
     * A token with its expiry; null for a profile or account sent without a token (another member's
     * profile) or with a token that is no JWT.
     */
    static TokenModel toToken(String jwt) {
        if (TextUtils.isEmpty(jwt)) {
            return null;
        }
        try {
            return new TokenModel.Builder()
                    .token(jwt)
                    .timestamp(getExpirationTime(jwt))
                    .build();
        } catch (MalformedClaimException | InvalidJwtException e) {
            e.printStackTrace();
            return null;
        }
    }

    static ProfileModel convertProfile(ProfileProtos.ProfileProto proto) {
        return new ProfileModel.Builder()
                .profileId(proto.getProfileId())
                .accountId(proto.getAccountId())
                .appId(proto.getAppId())
                .displayName(proto.getDisplayName())
                .image(proto.getImageUrl())
                .profileStatus(ProfileModel.OMOProfileState.forNumber(proto.getStateValue()))
                .blockedAt(proto.getBlockedAt())
                .bio(proto.getBio())
                .isPublic(proto.getIsPublic())
                .canNotComment(proto.getCanNotComment())
                .accessToken(toToken(proto.getAccessToken()))
                .build();
    }

    static AccountModel convertAccount(AccountProtos.AccountProto proto) {
        List<ProfileModel> profiles = new ArrayList<>();
        for (ProfileProtos.ProfileProto profile : proto.getProfilesList()) {
            profiles.add(convertProfile(profile));
        }
        return AccountModel.newBuilder()
                .accountId(proto.getAccountId())
                .email(proto.getEmail())
                .firstName(proto.getFirstName())
                .lastName(proto.getLastName())
                .omoAccountGender(OmoGender.forNumber(proto.getGenderValue()))
                .birthday(proto.getBirthday())
                .emailVerified(proto.getIsEmailVerified())
                .tncAccepted(proto.getIsTncAccepted())
                .advAccepted(proto.getIsAdvAccepted())
                .omoAccountState(AccountModel.OMOAccountState.forNumber(proto.getStateValue()))
                .createdAt(proto.getCreatedAt())
                .blockedAt(proto.getBlockedAt())
                .roles(new ArrayList<>(proto.getRolesList()))
                .profiles(profiles)
                .profileCount(profiles.size())
                .activeProfileId(proto.getActiveProfileId())
                .refreshToken(toToken(proto.getRefreshToken()))
                .phoneNumber(proto.getPhoneNumber())
                .phoneState(proto.getPhoneStatus())
                .ageGroupID(proto.getAgeGroupId())
                .shouldReadTnc(proto.getShouldReadTnc())
                .isNewlyRegistered(proto.getIsNewlyRegistered())
                .socialProviders(new ArrayList<>())
                .shareTokens(new ArrayList<>())
                .build();
    }
}
