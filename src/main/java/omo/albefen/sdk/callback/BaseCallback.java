package omo.albefen.sdk.callback;

/**
 * Common type of the handlers that OMOAuthCallbackManager keeps per request code.
 */
public interface BaseCallback {
}
