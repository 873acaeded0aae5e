package omo.albefen.sdk.internal;

/* Class: omo/albefen/sdk/internal/RegistrationContract$ViewModel */
public interface RegistrationContract$ViewModel extends BaseViewModel2 {
    /**
     * User actions on the registration screen, added to BaseViewModel2.
     */
    void onBirthDateClick();

    void onRegistrationClick();
}
