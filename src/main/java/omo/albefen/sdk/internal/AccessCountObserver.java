package omo.albefen.sdk.internal;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.observers.DisposableSingleObserver;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;

/**
 * Answer of the access-count check: within the limit the caller hears so at once; over the limit
 * the switch-over dialog is shown on the given activity and reports to the caller itself.
 */
final class AccessCountObserver extends DisposableSingleObserver<OMOSessionLimitExceededModel> {

    private final OmoResultCallback<OMOUserManagerCheckAccessCountResult> handler;
    private final AppCompatActivity activity;

    AccessCountObserver(OmoResultCallback<OMOUserManagerCheckAccessCountResult> handler, AppCompatActivity activity) {
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void onSuccess(OMOSessionLimitExceededModel limitModel) {
        if (limitModel.isSessionLimitExceeded()) {
            OmoSwitchAccountDialog.create(limitModel, handler)
                    .show(activity.getSupportFragmentManager(), "omoSwitchAccountDialog");
        } else {
            handler.onSuccess(new OMOUserManagerCheckAccessCountResult(
                    OMOCheckAccessCountActionType.OMOCheckAccessCountActionTypeAccessLimitNotExceeded, limitModel));
        }
    }

    @Override
    public void onError(Throwable e) {
        handler.onError(e instanceof OmoException ? (OmoException) e : new OmoException(e.getMessage()));
    }
}
