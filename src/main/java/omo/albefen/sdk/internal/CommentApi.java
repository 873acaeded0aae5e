package omo.albefen.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;

import omo.albefen.sdk.exception.OmoException;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The comment requests behind OmoCommentManager: JSON over the membership service's base URL
 * (ApiClientProvider.BASE_URL) with the active profile's access token, one route per request
 * model. Each request runs when subscribed. Also holds the image categories offered for comment
 * pictures.
 */
final class CommentApi {

    interface CommentRoutes {
        @POST("comments/merge")
        Single<java.util.List<omo.albefen.sdk.response_model.CommentModel>> mergeComments(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.MergeCommentModelListRequestModel model);

        @POST("comments/streams/category")
        Single<omo.albefen.sdk.response_model.CommentStreamsByCategoryModel> commentStreamsByCategory(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentStreamsByCategoryRequestModel model);

        @POST("comments/media/create")
        Single<OmoMediaCommentModel> createMediaComment(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.OmoCreateMediaCommentRequestModel model);

        @POST("comments/delete")
        Single<omo.albefen.sdk.response_model.CommentModel> deleteComment(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentInteractionRequestModel model);

        @POST("comments/neighbors")
        Single<omo.albefen.sdk.response_model.CommentContextModel> commentAndNeighbors(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentAndNeighborsRequestModel model);

        @POST("comments/pois")
        Single<java.util.List<omo.albefen.sdk.response_model.CommentModel>> commentsByPois(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentsByPoisRequestModel model);

        @POST("comments/list")
        Single<omo.albefen.sdk.response_model.CommentStreamModel> commentList(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentListRequestModel model);

        @POST("comments/streams/profile")
        Single<java.util.List<omo.albefen.sdk.response_model.CommentStreamModel>> commentStreamsForProfile(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentsStreamsForProfileRequestModel model);

        @POST("comments/profile")
        Single<java.util.List<omo.albefen.sdk.response_model.CommentModel>> commentsForProfile(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentsForProfileRequestModel model);

        @POST("comments/media/list")
        Single<MediaCommentStreamModel> mediaCommentList(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.OmoMediaCommentListRequestModel model);

        @POST("comments/media/stream")
        Single<java.util.List<omo.albefen.sdk.response_model.MediaModel>> mediaListForStream(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentMediaListForStreamRequestModel model);

        @POST("comments/replies/stream")
        Single<omo.albefen.sdk.response_model.ReplyStreamModel> replyList(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.ReplyListRequestModel model);

        @POST("comments/update")
        Single<omo.albefen.sdk.response_model.CommentModel> updateComment(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.UpdateCommentRequestModel model);

        @POST("comments/report")
        Single<omo.albefen.sdk.response_model.CommentModel> report(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentInteractionRequestModel model);

        @POST("comments/report/revoke")
        Single<omo.albefen.sdk.response_model.CommentModel> revokeReport(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentInteractionRequestModel model);

        @POST("comments/vote/up")
        Single<omo.albefen.sdk.response_model.CommentModel> upVote(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentInteractionRequestModel model);

        @POST("comments/vote/down")
        Single<omo.albefen.sdk.response_model.CommentModel> downVote(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentInteractionRequestModel model);

        @POST("comments/vote/revoke")
        Single<omo.albefen.sdk.response_model.CommentModel> revokeVote(@Header("Authorization") String authorization, @Body omo.albefen.sdk.request_model.CommentInteractionRequestModel model);
    }

    /**
     * The image categories set by the app, in memory.
     */
    static final class ImageCategories {
        private List<String> imageCategories = new ArrayList<>();

        List<String> getImageCategories() {
            return imageCategories;
        }

        void setImageCategories(List<String> imageCategories) {
            this.imageCategories = imageCategories;
        }
    }

    private static final ImageCategories IMAGE_CATEGORIES = new ImageCategories();

    private static CommentRoutes routes;

    private CommentApi() {
    }

    private static synchronized CommentRoutes service() {
        if (routes == null) {
            routes = CommentApiService.routes(CommentRoutes.class);
        }
        return routes;
    }

    static ImageCategories imageCategories() {
        return IMAGE_CATEGORIES;
    }

    /**
     * A failed request as the SDK's exception: an OmoException as it is, anything else with its
     * formatted message.
     */
    static OmoException toOmoException(Throwable e) {
        return e instanceof OmoException ? (OmoException) e : new OmoException(ErrorMessageFormatter.format(e));
    }

    static Single<java.util.List<omo.albefen.sdk.response_model.CommentModel>> fetch(omo.albefen.sdk.request_model.MergeCommentModelListRequestModel model) {
        return service().mergeComments(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentStreamsByCategoryModel> fetch(omo.albefen.sdk.request_model.CommentStreamsByCategoryRequestModel model) {
        return service().commentStreamsByCategory(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> fetch(omo.albefen.sdk.request_model.CreateCommentRequestModel model) {
        return CommentApiService.createComment(model);
    }

    static Single<OmoMediaCommentModel> fetch(omo.albefen.sdk.request_model.OmoCreateMediaCommentRequestModel model) {
        return service().createMediaComment(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> fetch(omo.albefen.sdk.request_model.CommentInteractionRequestModel model) {
        return service().deleteComment(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentContextModel> fetch(omo.albefen.sdk.request_model.CommentAndNeighborsRequestModel model) {
        return service().commentAndNeighbors(CommentApiService.authorization(), model);
    }

    static Single<java.util.List<omo.albefen.sdk.response_model.CommentModel>> fetch(omo.albefen.sdk.request_model.CommentsByPoisRequestModel model) {
        return service().commentsByPois(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentStreamModel> fetch(omo.albefen.sdk.request_model.CommentListRequestModel model) {
        return service().commentList(CommentApiService.authorization(), model);
    }

    static Single<java.util.List<omo.albefen.sdk.response_model.CommentStreamModel>> fetch(omo.albefen.sdk.request_model.CommentsStreamsForProfileRequestModel model) {
        return service().commentStreamsForProfile(CommentApiService.authorization(), model);
    }

    static Single<java.util.List<omo.albefen.sdk.response_model.CommentModel>> fetch(omo.albefen.sdk.request_model.CommentsForProfileRequestModel model) {
        return service().commentsForProfile(CommentApiService.authorization(), model);
    }

    static Single<MediaCommentStreamModel> fetch(omo.albefen.sdk.request_model.OmoMediaCommentListRequestModel model) {
        return service().mediaCommentList(CommentApiService.authorization(), model);
    }

    static Single<java.util.List<omo.albefen.sdk.response_model.MediaModel>> fetch(omo.albefen.sdk.request_model.CommentMediaListForStreamRequestModel model) {
        return service().mediaListForStream(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.ReplyStreamModel> fetch(omo.albefen.sdk.request_model.ReplyListRequestModel model) {
        return service().replyList(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> fetch(omo.albefen.sdk.request_model.UpdateCommentRequestModel model) {
        return service().updateComment(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> report(omo.albefen.sdk.request_model.CommentInteractionRequestModel model) {
        return service().report(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> revokeReport(omo.albefen.sdk.request_model.CommentInteractionRequestModel model) {
        return service().revokeReport(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> upVote(omo.albefen.sdk.request_model.CommentInteractionRequestModel model) {
        return service().upVote(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> downVote(omo.albefen.sdk.request_model.CommentInteractionRequestModel model) {
        return service().downVote(CommentApiService.authorization(), model);
    }

    static Single<omo.albefen.sdk.response_model.CommentModel> revokeVote(omo.albefen.sdk.request_model.CommentInteractionRequestModel model) {
        return service().revokeVote(CommentApiService.authorization(), model);
    }
}
