package omo.albefen.sdk.internal;

public interface ForgotPasswordContract$ViewModel extends BaseViewModel2
{
    /**
     * Called by the view on the send action. It returns nothing, so results must reach the view
     * another way.
     */
    void onSendClick();
}
