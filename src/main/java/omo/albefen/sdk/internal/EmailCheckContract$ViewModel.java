package omo.albefen.sdk.internal;

/**
 * Actions for the email check screen: header setup, done and send.
 */
public interface EmailCheckContract$ViewModel extends BaseViewModel2 {
    void setUpHeaderText();

    void onDoneClick();

    void onSendClick();
}
