package omo.albefen.sdk.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * The phone number input of the SMS screens: the region code, the number and whether they can be
 * edited. A tap on the region code asks the host for the region chooser.
 */
public class OmoSmsNumberInputViewModel extends ParentArchViewModel {

    public static final int EVENT_CHOOSE_REGION = 1;

    public final MutableLiveData<String> regionCode = new MutableLiveData<>();
    public final MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enabled = new MutableLiveData<>(true);

    public void onPrefixClick() {
        getEvents().setValue(EVENT_CHOOSE_REGION);
    }
}
