package omo.albefen.sdk.internal;

/**
 * How the app's settings ask for one input field of the registration and profile forms: which
 * field, and whether it may be left empty.
 */
class FieldRequirement {

    private final SettingsModel.InputName inputName;
    private final boolean optional;

    FieldRequirement(SettingsModel.InputName inputName, boolean optional) {
        this.inputName = inputName;
        this.optional = optional;
    }

    SettingsModel.InputName getInputName() {
        return inputName;
    }

    boolean isOptional() {
        return optional;
    }
}
