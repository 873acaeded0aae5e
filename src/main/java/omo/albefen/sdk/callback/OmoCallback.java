package omo.albefen.sdk.callback;

/**
 * The older result callback: one method gets the result or the error, the other one null.
 *
 * @deprecated Use {@link OmoResultCallback}
 */
@Deprecated
public interface OmoCallback<T> {

    void call(T result, Throwable error);

    default void onSuccess(T result) {
        call(result, null);
    }

    default void onError(Throwable error) {
        call(null, error);
    }
}
