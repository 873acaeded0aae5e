package omo.albefen.sdk.internal;

import io.reactivex.Observable;
import io.reactivex.Single;

import okhttp3.OkHttpClient;

import omo.albefen.sdk.request_model.CommentInteractionRequestModel;
import omo.albefen.sdk.request_model.CommentListRequestModel;
import omo.albefen.sdk.request_model.CreateCommentRequestModel;
import omo.albefen.sdk.request_model.ReplyListRequestModel;
import omo.albefen.sdk.response_model.CommentModel;
import omo.albefen.sdk.response_model.CommentStreamModel;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The comment calls of the comment screens: JSON over the membership service's base URL
 * (ApiClientProvider.BASE_URL), with the active profile's access token as bearer token. Each call
 * runs when subscribed.
 */
class CommentApiService {

    interface CommentService {
        @POST("comments/list")
        Single<CommentStreamModel> getComments(@Header("Authorization") String authorization, @Body CommentListRequestModel model);

        @POST("comments/replies")
        Observable<ReplyListResultModel> getReplies(@Header("Authorization") String authorization, @Body ReplyListRequestModel model);

        @POST("comments/create")
        Single<CommentModel> createComment(@Header("Authorization") String authorization, @Body CreateCommentRequestModel model);

        @POST("comments/delete")
        Single<CommentModel> deleteComment(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/report")
        Single<CommentModel> report(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/report/revoke")
        Single<CommentModel> revokeReport(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/vote/up")
        Single<CommentModel> upVote(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/vote/down")
        Single<CommentModel> downVote(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/vote/revoke")
        Single<CommentModel> revokeVote(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);
    }

    private static CommentService service;

    static synchronized CommentService service() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(ApiClientProvider.BASE_URL)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(CommentService.class);
        }
        return service;
    }

    static String authorization() {
        return AuthUtils.toBearerToken(SessionManager.getInstance().getAccessToken());
    }

    static Single<CommentStreamModel> getComments(CommentListRequestModel model) {
        return service().getComments(authorization(), model);
    }

    static Observable<ReplyListResultModel> getReplies(ReplyListRequestModel model) {
        return service().getReplies(authorization(), model);
    }

    static Single<CommentModel> createComment(CreateCommentRequestModel model) {
        return service().createComment(authorization(), model);
    }

    static Single<CommentModel> deleteComment(CommentInteractionRequestModel model) {
        return service().deleteComment(authorization(), model);
    }

    static Single<CommentModel> report(CommentInteractionRequestModel model) {
        return service().report(authorization(), model);
    }

    static Single<CommentModel> revokeReport(CommentInteractionRequestModel model) {
        return service().revokeReport(authorization(), model);
    }

    static Single<CommentModel> upVote(CommentInteractionRequestModel model) {
        return service().upVote(authorization(), model);
    }

    static Single<CommentModel> downVote(CommentInteractionRequestModel model) {
        return service().downVote(authorization(), model);
    }

    static Single<CommentModel> revokeVote(CommentInteractionRequestModel model) {
        return service().revokeVote(authorization(), model);
    }
}
