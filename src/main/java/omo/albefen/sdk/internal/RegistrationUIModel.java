/*
 * Records which registration fields to show, reading their visibility from OmoFieldConfig when an
 * instance is created; email and tnc are always true.
 */
package omo.albefen.sdk.internal;

/* Class: omo/albefen/sdk/internal/RegistrationUIModel */
public class RegistrationUIModel {
    /**
     * Each value is read once during construction, so a later OmoFieldConfig change does not reach
     * an existing instance.
     */
    private boolean surName = OmoFieldConfig.surName().isVisible();
    private boolean lastName = OmoFieldConfig.lastName().isVisible();
    private boolean displayName = OmoFieldConfig.displayName().isVisible();
    private boolean email = true;
    private boolean gender = OmoFieldConfig.gender().isVisible();
    private boolean birthDay = OmoFieldConfig.birthDay().isVisible();
    private boolean promotion = OmoFieldConfig.promotion().isVisible();
    private boolean tnc = true;

    public boolean isSurName() {
        return this.surName;
    }

    public boolean isLastName() {
        return this.lastName;
    }

    public boolean isDisplayName() {
        return this.displayName;
    }

    public boolean isEmail() {
        return this.email;
    }

    public boolean isGender() {
        return this.gender;
    }

    public boolean isBirthDay() {
        return this.birthDay;
    }

    public boolean isPromotion() {
        return this.promotion;
    }

    public boolean isTnc() {
        return this.tnc;
    }
}
