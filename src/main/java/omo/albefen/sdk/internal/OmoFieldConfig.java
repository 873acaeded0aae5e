package omo.albefen.sdk.internal;

/**
 * How the app settings ask for the fields of the registration and profile forms: a field the
 * settings list is shown, and may be left empty when the settings say it is optional; a field they
 * do not list is hidden.
 */
final class OmoFieldConfig {

    private OmoFieldConfig() {
    }

    /**
     * One form field as the settings ask for it.
     */
    static class Field extends FieldRequirement {
        private final boolean visible;

        Field(SettingsModel.InputName inputName, boolean optional, boolean visible) {
            super(inputName, optional);
            this.visible = visible;
        }

        boolean isVisible() {
            return visible;
        }

        /**
         * Whether the form asks for the field at all.
         */
        boolean isRequired() {
            return visible;
        }
    }

    static Field field(SettingsModel.InputName inputName) {
        for (FieldRequirement requirement : SdkManager.getInstance().getSettingsModel().getInputFieldModels()) {
            if (requirement.getInputName() == inputName) {
                return new Field(inputName, requirement.isOptional(), true);
            }
        }
        return new Field(inputName, true, false);
    }

    static Field getFirstNameField() {
        return field(SettingsModel.InputName.FIRST_NAME);
    }

    static Field getLastNameField() {
        return field(SettingsModel.InputName.LAST_NAME);
    }

    static Field getDisplayNameField() {
        return field(SettingsModel.InputName.DISPLAY_NAME);
    }

    static Field getGenderField() {
        return field(SettingsModel.InputName.GENDER);
    }

    static Field getBirthdayField() {
        return field(SettingsModel.InputName.BIRTH_DAY);
    }

    static Field getAgeGroupField() {
        return field(SettingsModel.InputName.AGE_GROUP);
    }

    static Field getPromotionField() {
        return field(SettingsModel.InputName.PROMOTION);
    }

    /**
     * The first of the two name fields of the registration form.
     */
    static Field surName() {
        return getFirstNameField();
    }

    static Field lastName() {
        return getLastNameField();
    }

    static Field displayName() {
        return getDisplayNameField();
    }

    static Field gender() {
        return getGenderField();
    }

    static Field birthDay() {
        return getBirthdayField();
    }

    static Field promotion() {
        return getPromotionField();
    }

    /**
     * The "required" hint shows on a registration form that has a field which must be filled.
     */
    static boolean isRequiredTextVisible(boolean registration) {
        if (!registration) {
            return false;
        }
        for (FieldRequirement requirement : SdkManager.getInstance().getSettingsModel().getInputFieldModels()) {
            if (!requirement.isOptional()) {
                return true;
            }
        }
        return false;
    }
}
