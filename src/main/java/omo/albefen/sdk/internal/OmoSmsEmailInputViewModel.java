package omo.albefen.sdk.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * The e-mail and password inputs of the SMS screens. A tap on a password's eye asks the host to
 * show or hide that password.
 */
public class OmoSmsEmailInputViewModel extends ParentArchViewModel {

    public static final int EVENT_TOGGLE_PASSWORD = 1;
    public static final int EVENT_TOGGLE_CONFIRM_PASSWORD = 2;

    public final MutableLiveData<String> email = new MutableLiveData<>();
    public final MutableLiveData<String> pw = new MutableLiveData<>();
    public final MutableLiveData<String> pw2 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(true);

    public void onPasswordIconClick() {
        getEvents().setValue(EVENT_TOGGLE_PASSWORD);
    }

    public void onConfirmPasswordIconClick() {
        getEvents().setValue(EVENT_TOGGLE_CONFIRM_PASSWORD);
    }
}
