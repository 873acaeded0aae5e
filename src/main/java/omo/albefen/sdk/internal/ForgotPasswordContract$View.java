package omo.albefen.sdk.internal;

public interface ForgotPasswordContract$View extends BaseView
{
    /**
     * textID is an int identifier for the error text the view shows.
     */
    void createErrorMessage(int textID);
}
