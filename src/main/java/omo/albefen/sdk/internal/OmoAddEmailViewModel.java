package omo.albefen.sdk.internal;

/**
 * The add-e-mail screen: the confirm button asks the host to add the entered e-mail.
 */
public class OmoAddEmailViewModel extends ParentArchViewModel {

    public static final int EVENT_CONFIRM = 1;

    public void onConfirmClick() {
        getEvents().setValue(EVENT_CONFIRM);
    }
}
