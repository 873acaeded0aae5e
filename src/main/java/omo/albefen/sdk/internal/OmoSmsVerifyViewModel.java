package omo.albefen.sdk.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * The SMS code screen: the number the code went to, the typed code, and the resend button's text
 * and state. The resend button asks the host to send the code again.
 */
public class OmoSmsVerifyViewModel extends ParentArchViewModel {

    public static final int EVENT_RESEND = 1;

    public final MutableLiveData<String> regionCode = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    public final MutableLiveData<String> resendText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> buttonEnabled = new MutableLiveData<>(true);

    public void onResendClick() {
        getEvents().setValue(EVENT_RESEND);
    }
}
