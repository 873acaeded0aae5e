package omo.albefen.sdk.internal;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.publish_model.CriticModel;

/**
 * Hands the created critic to an older-style callback.
 */
final class CreateCriticObserver extends CallbackObserver<CriticModel> {

    CreateCriticObserver(OmoCallback<CriticModel> callback) {
        super(callback);
    }
}
