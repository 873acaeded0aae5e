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

    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    /**
     * The comment models of the older calls and the current ones carry the same fields under the
     * same names, so a model is converted by writing it as JSON and reading that as the other type.
     */
    private static <T> T copy(Object model, Class<T> type) {
        return model == null ? null : GSON.fromJson(GSON.toJson(model), type);
    }

    static omo.albefen.sdk.request_model.MergeCommentModelListRequestModel convert(omo.albefen.sdk.publish_model.MergeCommentModelListRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.MergeCommentModelListRequestModel.class);
    }

    static omo.albefen.sdk.request_model.CommentAndNeighborsRequestModel convert(omo.albefen.sdk.publish_model.CommentAndNeighborsRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.CommentAndNeighborsRequestModel.class);
    }

    static omo.albefen.sdk.request_model.CommentListRequestModel convert(omo.albefen.sdk.publish_model.CommentListRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.CommentListRequestModel.class);
    }

    static omo.albefen.sdk.request_model.CommentsForProfileRequestModel convert(omo.albefen.sdk.publish_model.CommentsForProfileRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.CommentsForProfileRequestModel.class);
    }

    static omo.albefen.sdk.request_model.CommentMediaListForStreamRequestModel convert(omo.albefen.sdk.publish_model.CommentMediaListForStreamModel model) {
        return copy(model, omo.albefen.sdk.request_model.CommentMediaListForStreamRequestModel.class);
    }

    static omo.albefen.sdk.request_model.ReplyListRequestModel convert(omo.albefen.sdk.publish_model.ReplyListRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.ReplyListRequestModel.class);
    }

    static omo.albefen.sdk.request_model.CreateCommentRequestModel convert(CreateCommentRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.CreateCommentRequestModel.class);
    }

    static omo.albefen.sdk.request_model.CommentInteractionRequestModel convert(omo.albefen.sdk.publish_model.CommentInteractionRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.CommentInteractionRequestModel.class);
    }

    static omo.albefen.sdk.request_model.UpdateCommentRequestModel convert(omo.albefen.sdk.publish_model.UpdateCommentRequestModel model) {
        return copy(model, omo.albefen.sdk.request_model.UpdateCommentRequestModel.class);
    }

    static CommentContextModel convert(omo.albefen.sdk.response_model.CommentContextModel model) {
        return copy(model, CommentContextModel.class);
    }

    static CommentStreamModel convert(omo.albefen.sdk.response_model.CommentStreamModel model) {
        return copy(model, CommentStreamModel.class);
    }

    static ReplyStreamModel convert(omo.albefen.sdk.response_model.ReplyStreamModel model) {
        return copy(model, ReplyStreamModel.class);
    }

    static CommentModel convert(omo.albefen.sdk.response_model.CommentModel model) {
        return copy(model, CommentModel.class);
    }

    static List<CommentModel> convertComments(List<omo.albefen.sdk.response_model.CommentModel> comments) {
        List<CommentModel> converted = new ArrayList<>();
        for (omo.albefen.sdk.response_model.CommentModel comment : comments) {
            converted.add(convert(comment));
        }
        return converted;
    }

    static List<CommentMediaModel> convertMedia(List<omo.albefen.sdk.response_model.MediaModel> mediaList) {
        List<CommentMediaModel> converted = new ArrayList<>();
        for (omo.albefen.sdk.response_model.MediaModel media : mediaList) {
            converted.add(copy(media, CommentMediaModel.class));
        }
        return converted;
    }
}
