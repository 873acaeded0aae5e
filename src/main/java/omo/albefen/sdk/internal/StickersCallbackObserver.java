package omo.albefen.sdk.internal;

import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.response_model.StickerPackageModel;

/**
 * Hands the sticker packages to an older-style callback.
 */
final class StickersCallbackObserver extends DisposableSingleObserver<List<StickerPackageModel>> {

    private final OmoCallback<List<StickerPackageModel>> callback;

    StickersCallbackObserver(OmoCallback<List<StickerPackageModel>> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(List<StickerPackageModel> result) {
        callback.onSuccess(result);
    }

    @Override
    public void onError(Throwable e) {
        callback.onError(e);
    }
}
