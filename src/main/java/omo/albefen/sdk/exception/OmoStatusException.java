/*
 * Exception that pairs a message with an integer status code, which callers read back through
 * getStatus().
 */
package omo.albefen.sdk.exception;

public class OmoStatusException extends OmoException {
    private int status;

    public OmoStatusException(String message, int statusCode) {
        super(message);
        status = statusCode;
    }

    public int getStatus() {
        return status;
    }
}
