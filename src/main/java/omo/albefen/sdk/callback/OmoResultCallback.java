package omo.albefen.sdk.callback;

import omo.albefen.sdk.exception.OmoException;

/**
 * Result of an SDK call: exactly one of the two methods is called.
 */
public interface OmoResultCallback<T> {

    void onSuccess(T value);

    void onError(OmoException e);
}
