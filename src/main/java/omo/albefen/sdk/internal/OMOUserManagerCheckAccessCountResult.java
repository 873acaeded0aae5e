/*
 * Pairs the action to take after an access-count check with an optional session-limit model; the
 * action is annotated non-null and the model nullable, and the constructor stores both exactly as
 * given without checking either.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.Nullable;

import io.reactivex.annotations.NonNull;

public class OMOUserManagerCheckAccessCountResult {

    @NonNull
    private OMOCheckAccessCountActionType actionType;

    @Nullable
    private OMOSessionLimitExceededModel sessionLimitExceededModel;

    public OMOUserManagerCheckAccessCountResult(OMOCheckAccessCountActionType actionType, OMOSessionLimitExceededModel sessionLimitExceededModel) {
        this.actionType = actionType;
        this.sessionLimitExceededModel = sessionLimitExceededModel;
    }

    public OMOCheckAccessCountActionType getOMOCheckAccessCountActionType() {
        return actionType;
    }

    @Nullable
    public OMOSessionLimitExceededModel getOmoSessionLimitExceededModel() {
        return sessionLimitExceededModel;
    }
}
