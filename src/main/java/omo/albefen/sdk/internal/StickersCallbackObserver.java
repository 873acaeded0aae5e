package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.response_model.StickerPackageModel;

/**
 * Hands the sticker packages to an older-style callback.
 */
final class StickersCallbackObserver extends CallbackObserver<List<StickerPackageModel>> {

    StickersCallbackObserver(OmoCallback<List<StickerPackageModel>> callback) {
        super(callback);
    }
}
