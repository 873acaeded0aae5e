package omo.albefen.sdk.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * The "I am not a robot" check of the registration forms: a tap ticks it.
 */
public class OmoRecaptchaViewModel extends ParentArchViewModel {

    public final MutableLiveData<Boolean> checked = new MutableLiveData<>(false);

    public void onCheckClicked() {
        checked.setValue(true);
    }
}
