package omo.albefen.sdk.internal;

import io.reactivex.Completable;
import io.reactivex.Single;

import omo.albefen.sdk.request_model.CommentReactionRequestModel;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The reaction calls: reaction types, the user's reactions in a comment stream, adding and
 * removing a reaction. JSON over the membership service's base URL, like CommentApiService.
 */
class CommentReactionService {

    interface ReactionService {
        @GET("reactions/types/{reactionTypeId}")
        Single<ReactionTypeModel> getReactionType(@Path("reactionTypeId") String reactionTypeId);

        @GET("reactions/streams/{commentStreamId}")
        Single<CommentStreamRegistry.UserReactions> getUserReactions(@Header("Authorization") String authorization,
                @Path("commentStreamId") String commentStreamId);

        @POST("reactions/create")
        Completable createReaction(@Header("Authorization") String authorization, @Body CommentReactionRequestModel model);

        @POST("reactions/delete")
        Completable deleteReaction(@Header("Authorization") String authorization, @Body CommentReactionRequestModel model);
    }

    private static ReactionService service;

    private static synchronized ReactionService service() {
        if (service == null) {
            service = new retrofit2.Retrofit.Builder()
                    .baseUrl(ApiClientProvider.BASE_URL)
                    .client(new okhttp3.OkHttpClient())
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ReactionService.class);
        }
        return service;
    }

    static Single<ReactionTypeModel> getReactionType(String reactionTypeId) {
        return service().getReactionType(reactionTypeId);
    }

    static Single<CommentStreamRegistry.UserReactions> getUserReactions(String commentStreamId) {
        return service().getUserReactions(CommentApiService.authorization(), commentStreamId);
    }

    static Completable createReaction(CommentReactionRequestModel model) {
        return service().createReaction(CommentApiService.authorization(), model);
    }

    static Completable deleteReaction(CommentReactionRequestModel model) {
        return service().deleteReaction(CommentApiService.authorization(), model);
    }
}
