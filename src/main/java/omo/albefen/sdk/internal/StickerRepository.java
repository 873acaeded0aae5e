package omo.albefen.sdk.internal;

import io.reactivex.Single;

import java.util.List;

import omo.albefen.sdk.request_model.StickersListRequestModel;
import omo.albefen.sdk.response_model.StickerPackageModel;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * The sticker packages offered for comments, a page at a time (skip, limit), from the membership
 * service. The request runs when subscribed.
 */
class StickerRepository {

    interface StickerRoutes {
        @POST("stickers/list")
        Single<List<StickerPackageModel>> getStickerPackages(@Header("Authorization") String authorization, @Body StickersListRequestModel model);
    }

    private static StickerRepository instance;

    private final StickerRoutes routes;

    private StickerRepository() {
        routes = CommentApiService.routes(StickerRoutes.class);
    }

    static synchronized StickerRepository getInstance() {
        if (instance == null) {
            instance = new StickerRepository();
        }
        return instance;
    }

    Single<List<StickerPackageModel>> getStickerPackages(StickersListRequestModel model) {
        return routes.getStickerPackages(CommentApiService.authorization(), model);
    }
}
