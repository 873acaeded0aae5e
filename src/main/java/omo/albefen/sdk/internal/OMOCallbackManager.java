package omo.albefen.sdk.internal;

/**
 * One should use {@link OMOAuthCallbackManager} instead of the class.
 *
 * @deprecated Use {@link OMOAuthCallbackManager}
 */
@Deprecated
public class OMOCallbackManager extends OMOAuthCallbackManager {
    /**
     * Private, so this deprecated subclass can never be created.
     */
    private OMOCallbackManager() {}
}
