package omo.albefen.sdk.internal;

public class EmailCheckContract {

    /**
     * createErrorMessage takes an int parameter named stringURI, not a String.
     */
    public interface View extends BaseView {
        void setEmailVerificationResult();

        void setEmailNotVerifiedResult();

        void createErrorMessage(int stringURI);
    }

    /**
     * Actions for the email check screen: header setup, done and send.
     */
    public interface ViewModel extends BaseContractViewModel {
        void setUpHeaderText();

        void onDoneClick();

        void onSendClick();
    }
}
