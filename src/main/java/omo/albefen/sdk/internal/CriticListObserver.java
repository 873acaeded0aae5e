package omo.albefen.sdk.internal;

import omo.albefen.sdk.callback.OmoCallback;

/**
 * Hands a poi's critics to an older-style callback.
 */
final class CriticListObserver extends CallbackObserver<CriticStreamModel> {

    CriticListObserver(OmoCallback<CriticStreamModel> callback) {
        super(callback);
    }
}
