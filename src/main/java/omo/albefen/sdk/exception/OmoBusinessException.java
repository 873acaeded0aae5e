package omo.albefen.sdk.exception;

/**
 * An error the service reported in its answer, or a rule of the SDK that refused the call (for
 * example no logged-in account). The status is an OMOErrorType or OMOServerErrorType value.
 */
public class OmoBusinessException extends OmoStatusException {

    public OmoBusinessException(String message, int statusCode) {
        super(message, statusCode);
    }
}
