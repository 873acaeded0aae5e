package omo.albefen.sdk.internal;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.publish_model.CriticModel;

/**
 * Hands the updated critic to an older-style callback.
 */
final class UpdateCriticObserver extends CallbackObserver<CriticModel> {

    UpdateCriticObserver(OmoCallback<CriticModel> callback) {
        super(callback);
    }
}
