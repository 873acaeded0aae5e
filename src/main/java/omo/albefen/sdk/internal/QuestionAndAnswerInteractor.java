package omo.albefen.sdk.internal;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import omo.albefen.sdk.request_model.AnswerInteractionRequestModel;
import omo.albefen.sdk.request_model.AnswerListRequestModel;
import omo.albefen.sdk.request_model.CreateAnswerRequestModel;
import omo.albefen.sdk.request_model.CreateQuestionRequestModel;
import omo.albefen.sdk.request_model.QuestionInteractionRequestModel;
import omo.albefen.sdk.request_model.QuestionStreamRequestModel;
import omo.albefen.sdk.request_model.UpdateAnswerRequestModel;
import omo.albefen.sdk.request_model.UpdateQuestionRequestModel;
import omo.albefen.sdk.response_model.AnswerModel;
import omo.albefen.sdk.response_model.QuestionModel;
import omo.albefen.sdk.response_model.QuestionStreamModel;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The question and answer requests behind OmoQuestionAndAnswerManager: JSON over the membership
 * service's base URL with the active profile's access token. Each request runs when subscribed.
 */
final class QuestionAndAnswerInteractor {

    interface QuestionAndAnswerRoutes {
        @POST("questions/create")
        Single<QuestionModel> createQuestion(@Header("Authorization") String authorization, @Body CreateQuestionRequestModel model);

        @POST("questions/update")
        Single<QuestionModel> updateQuestion(@Header("Authorization") String authorization, @Body UpdateQuestionRequestModel model);

        @POST("questions/delete")
        Completable deleteQuestion(@Header("Authorization") String authorization, @Body QuestionInteractionRequestModel model);

        @POST("questions/like")
        Single<QuestionModel> likeQuestion(@Header("Authorization") String authorization, @Body QuestionInteractionRequestModel model);

        @POST("questions/like/revoke")
        Single<QuestionModel> revokeQuestionLike(@Header("Authorization") String authorization, @Body QuestionInteractionRequestModel model);

        @POST("questions/get")
        Single<QuestionModel> questionById(@Header("Authorization") String authorization, @Body QuestionInteractionRequestModel model);

        @POST("questions/stream")
        Single<QuestionStreamModel> questionStream(@Header("Authorization") String authorization, @Body QuestionStreamRequestModel model);

        @POST("answers/create")
        Single<AnswerModel> createAnswer(@Header("Authorization") String authorization, @Body CreateAnswerRequestModel model);

        @POST("answers/update")
        Single<AnswerModel> updateAnswer(@Header("Authorization") String authorization, @Body UpdateAnswerRequestModel model);

        @POST("answers/delete")
        Completable deleteAnswer(@Header("Authorization") String authorization, @Body AnswerInteractionRequestModel model);

        @POST("answers/like")
        Single<AnswerModel> likeAnswer(@Header("Authorization") String authorization, @Body AnswerInteractionRequestModel model);

        @POST("answers/like/revoke")
        Single<AnswerModel> revokeLikeAnswer(@Header("Authorization") String authorization, @Body AnswerInteractionRequestModel model);

        @POST("answers/list")
        Single<List<AnswerModel>> answerList(@Header("Authorization") String authorization, @Body AnswerListRequestModel model);
    }

    private static QuestionAndAnswerRoutes routes;

    private QuestionAndAnswerInteractor() {
    }

    private static synchronized QuestionAndAnswerRoutes service() {
        if (routes == null) {
            routes = CommentApiService.routes(QuestionAndAnswerRoutes.class);
        }
        return routes;
    }

    static Single<QuestionModel> createQuestion(CreateQuestionRequestModel model) {
        return service().createQuestion(CommentApiService.authorization(), model);
    }

    static Single<QuestionModel> updateQuestion(UpdateQuestionRequestModel model) {
        return service().updateQuestion(CommentApiService.authorization(), model);
    }

    static Completable deleteQuestion(QuestionInteractionRequestModel model) {
        return service().deleteQuestion(CommentApiService.authorization(), model);
    }

    static Single<QuestionModel> likeQuestion(QuestionInteractionRequestModel model) {
        return service().likeQuestion(CommentApiService.authorization(), model);
    }

    static Single<QuestionModel> revokeQuestionLike(QuestionInteractionRequestModel model) {
        return service().revokeQuestionLike(CommentApiService.authorization(), model);
    }

    static Single<QuestionModel> questionById(QuestionInteractionRequestModel model) {
        return service().questionById(CommentApiService.authorization(), model);
    }

    static Single<QuestionStreamModel> questionStream(QuestionStreamRequestModel model) {
        return service().questionStream(CommentApiService.authorization(), model);
    }

    static Single<AnswerModel> createAnswer(CreateAnswerRequestModel model) {
        return service().createAnswer(CommentApiService.authorization(), model);
    }

    static Single<AnswerModel> updateAnswer(UpdateAnswerRequestModel model) {
        return service().updateAnswer(CommentApiService.authorization(), model);
    }

    static Completable deleteAnswer(AnswerInteractionRequestModel model) {
        return service().deleteAnswer(CommentApiService.authorization(), model);
    }

    static Single<AnswerModel> likeAnswer(AnswerInteractionRequestModel model) {
        return service().likeAnswer(CommentApiService.authorization(), model);
    }

    static Single<AnswerModel> revokeLikeAnswer(AnswerInteractionRequestModel model) {
        return service().revokeLikeAnswer(CommentApiService.authorization(), model);
    }

    static Single<List<AnswerModel>> answerList(AnswerListRequestModel model) {
        return service().answerList(CommentApiService.authorization(), model);
    }
}
