package omo.albefen.sdk.internal;

import omo.albefen.sdk.callback.OMOServerErrorType;

/**
 * Statuses given to errors found locally while the session is in use.
 */
enum AccessPeriodInteractorError {
    /**
     * The profile came back without a display name: the member has to sign in again.
     */
    PROFILE_AUTH_ERROR(OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue());

    private final int status;

    AccessPeriodInteractorError(int status) {
        this.status = status;
    }

    int getStatus() {
        return status;
    }
}
