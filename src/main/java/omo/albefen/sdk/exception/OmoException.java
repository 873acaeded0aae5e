package omo.albefen.sdk.exception;

/**
 * Base of the SDK's errors. It travels through callbacks and result intents (as a Serializable),
 * so it carries only its message.
 */
public class OmoException extends Exception {

    public OmoException(String message) {
        super(message);
    }
}
