package omo.albefen.sdk.internal;

/**
 * The form fields as the registration form and its validation ask them from the app settings; see
 * OmoFieldConfig.
 */
final class FieldVisibilityConfig {

    private FieldVisibilityConfig() {
    }

    static OmoFieldConfig.Field getFirstName() {
        return OmoFieldConfig.getFirstNameField();
    }

    static OmoFieldConfig.Field getLastName() {
        return OmoFieldConfig.getLastNameField();
    }

    static OmoFieldConfig.Field getProfileName() {
        return OmoFieldConfig.getDisplayNameField();
    }

    static OmoFieldConfig.Field getGender() {
        return OmoFieldConfig.getGenderField();
    }

    static OmoFieldConfig.Field getBirthday() {
        return OmoFieldConfig.getBirthdayField();
    }

    static OmoFieldConfig.Field getAgeGroup() {
        return OmoFieldConfig.getAgeGroupField();
    }

    static OmoFieldConfig.Field getFirstNameField() {
        return OmoFieldConfig.getFirstNameField();
    }

    static OmoFieldConfig.Field getLastNameField() {
        return OmoFieldConfig.getLastNameField();
    }

    static OmoFieldConfig.Field getDisplayNameField() {
        return OmoFieldConfig.getDisplayNameField();
    }

    static OmoFieldConfig.Field getGenderField() {
        return OmoFieldConfig.getGenderField();
    }

    static OmoFieldConfig.Field getBirthdayField() {
        return OmoFieldConfig.getBirthdayField();
    }

    static OmoFieldConfig.Field getPromotionField() {
        return OmoFieldConfig.getPromotionField();
    }
}
