package omo.albefen.sdk.internal;

public class ForgotPasswordContract {

    public interface View extends BaseView
    {
        /**
         * textID is an int identifier for the error text the view shows.
         */
        void createErrorMessage(int textID);
    }

    public interface ViewModel extends BaseContractViewModel
    {
        /**
         * Called by the view on the send action. It returns nothing, so results must reach the view
         * another way.
         */
        void onSendClick();
    }
}
