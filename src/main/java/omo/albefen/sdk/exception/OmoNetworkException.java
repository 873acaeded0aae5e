package omo.albefen.sdk.exception;

/**
 * A failed HTTP exchange: the status is the HTTP code, or an OMOServerErrorType value.
 */
public class OmoNetworkException extends OmoStatusException {

    public OmoNetworkException(String message, int statusCode) {
        super(message, statusCode);
    }
}
