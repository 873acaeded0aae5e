package omo.albefen.sdk.internal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

/**
 * Backs RegFragment: the e-mail, passwords and phone number typed in its forms, the terms text and
 * the request to register. A phone number makes it a registration by SMS.
 */
public class OmoSmsRegistrationViewModel extends ParentArchViewModel {

    public static final int EVENT_REGISTER = 1;

    public final MutableLiveData<Integer> events = getEvents();
    public final MutableLiveData<CharSequence> tncText = new MutableLiveData<>();

    private String email;
    private String password;
    private String passwordConfirm;
    private String regionCode;
    private String phoneNumber;

    String getEmail() {
        return email;
    }

    String getPassword() {
        return password;
    }

    void setEmail(String email) {
        this.email = email;
    }

    void setPassword(String password) {
        this.password = password;
    }

    void setPasswordConfirm(String passwordConfirm) {
        this.passwordConfirm = passwordConfirm;
    }

    void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    boolean isPhoneRegistration() {
        return !TextUtils.isEmpty(phoneNumber);
    }

    /**
     * The region code as chosen ("+36") followed by the number.
     */
    String getPhone() {
        return (regionCode == null ? "" : regionCode) + phoneNumber;
    }

    /**
     * The phone is only sent when a number was typed.
     */
    RegistrationRequestModelInternal createRequest(boolean tncAccepted, boolean adsAccepted) {
        return new RegistrationRequestModelInternal.Builder()
                .email(email)
                .password(password)
                .passwordConfirm(passwordConfirm)
                .phone(isPhoneRegistration() ? getPhone() : null)
                .tncAccepted(tncAccepted)
                .adsAccepted(adsAccepted)
                .build();
    }
}
