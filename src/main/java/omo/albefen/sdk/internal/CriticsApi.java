package omo.albefen.sdk.internal;

import io.reactivex.Single;

import omo.albefen.sdk.publish_model.CreateCriticRequestModel;
import omo.albefen.sdk.publish_model.CriticInteractionRequestModel;
import omo.albefen.sdk.publish_model.CriticListRequestModel;
import omo.albefen.sdk.publish_model.CriticModel;
import omo.albefen.sdk.publish_model.UpdateCriticRequestModel;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The critic (rated review) requests behind OmoCriticsManager: JSON over the membership service's
 * base URL with the active profile's access token, as the comment requests. Each request runs
 * when subscribed.
 */
final class CriticsApi {

    interface CriticRoutes {
        @POST("critics/create")
        Single<CriticModel> createCritic(@Header("Authorization") String authorization, @Body CreateCriticRequestModel model);

        @POST("critics/list")
        Single<CriticStreamModel> criticList(@Header("Authorization") String authorization, @Body CriticListRequestModel model);

        @POST("critics/delete")
        Single<CriticModel> deleteCritic(@Header("Authorization") String authorization, @Body CriticInteractionRequestModel model);

        @POST("critics/update")
        Single<CriticModel> updateCritic(@Header("Authorization") String authorization, @Body UpdateCriticRequestModel model);
    }

    private static CriticRoutes routes;

    private CriticsApi() {
    }

    private static synchronized CriticRoutes service() {
        if (routes == null) {
            routes = CommentApiService.routes(CriticRoutes.class);
        }
        return routes;
    }

    static Single<CriticModel> createCritic(CreateCriticRequestModel model) {
        return service().createCritic(CommentApiService.authorization(), model);
    }

    static Single<CriticStreamModel> getCriticList(CriticListRequestModel model) {
        return service().criticList(CommentApiService.authorization(), model);
    }

    /**
     * Answers the deleted critic.
     */
    static Single<CriticModel> deleteCritic(CriticInteractionRequestModel model) {
        return service().deleteCritic(CommentApiService.authorization(), model);
    }

    static Single<CriticModel> updateCritic(UpdateCriticRequestModel model) {
        return service().updateCritic(CommentApiService.authorization(), model);
    }
}
