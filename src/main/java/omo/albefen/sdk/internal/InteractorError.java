package omo.albefen.sdk.internal;

import omo.albefen.sdk.callback.OMOServerErrorType;

/**
 * Server statuses that the profile screen answers with a screen of its own.
 */
enum InteractorError {
    /**
     * The account signs in through a social network only, so it has no password to change.
     */
    CANNOT_CHANGE_PASSWORD(OMOServerErrorType.OMOServerErrorTypeAuthPermissionDenied.getValue());

    private final int status;

    InteractorError(int status) {
        this.status = status;
    }

    int getStatus() {
        return status;
    }
}
