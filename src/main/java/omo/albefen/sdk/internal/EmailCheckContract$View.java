package omo.albefen.sdk.internal;

/**
 * createErrorMessage takes an int parameter named stringURI, not a String.
 */
public interface EmailCheckContract$View extends BaseView {
    void setEmailVerificationResult();

    void setEmailNotVerifiedResult();

    void createErrorMessage(int stringURI);
}
