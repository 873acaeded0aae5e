/*
 * Fetches sticker packages from the repository and resubscribes on failure as RetryHandler
 * decides; it holds no state.
 */
package omo.albefen.sdk.internal;

import io.reactivex.Single;

import java.util.List;

import omo.albefen.sdk.request_model.StickersListRequestModel;
import omo.albefen.sdk.response_model.StickerPackageModel;

public class StickerManagerImpl
{
    public static Single<List<StickerPackageModel>> getStickerPackages(StickersListRequestModel data)
    {
        return StickerRepository.getInstance().getStickerPackages(data)
                .retryWhen(new RetryHandler(2));
    }
}
