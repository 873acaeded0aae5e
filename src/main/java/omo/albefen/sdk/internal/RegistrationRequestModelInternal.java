/*
 * Carries the fields of one registration request: they are filled through the nested Builder,
 * copied into the model by build, and read through getters. Most string setters turn null into ""
 * and the gender setter turns null into UNDEFINED_GENDER. Together with the Builder's "" defaults,
 * this means those getters never return null. recaptchaToken, ageGroup and imageFile keep whatever
 * is passed, including null.
 */
package omo.albefen.sdk.internal;

import java.io.File;

import omo.albefen.sdk.request_model.OmoGender;

/* Class: omo/albefen/sdk/internal/RegistrationRequestModelInternal */
class RegistrationRequestModelInternal {
    private String email;
    private String password;
    private String passwordConfirm;
    private String surname;
    private String firstName;
    private String displayName;
    private OmoGender gender;
    private boolean tncAccepted;
    private boolean adsAccepted;
    private String birthday;
    private String phone;
    private String imageKey;
    private File imageFile;
    /**
     * These three are final, unlike the fields above, and are set once from the Builder.
     */
    private final String recaptchaToken;
    private final String ageGroup;
    private final boolean nonFromEu;

    public String getEmail() {
        return this.email;
    }

    public String getPassword() {
        return this.password;
    }

    public String getPasswordConfirm() {
        return this.passwordConfirm;
    }

    public String getSurname() {
        return this.surname;
    }

    public String getFirstName() {
        return this.firstName;
    }

    /**
     * Returns the same firstName value as getFirstName.
     */
    public String getGivenName() {
        return this.firstName;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public OmoGender getGender() {
        return this.gender;
    }

    public boolean isTncAccepted() {
        return this.tncAccepted;
    }

    public boolean isAdsAccepted() {
        return this.adsAccepted;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRecaptchaToken() {
        return this.recaptchaToken;
    }

    public String getAgeGroup() {
        return this.ageGroup;
    }

    public boolean isNonFromEu() {
        return this.nonFromEu;
    }

    /**
     * Copies the Builder's current values, so one Builder can build several models, each holding
     * the values present at its own build call.
     */
    private RegistrationRequestModelInternal(Builder builder) {
        this.email = builder.email;
        this.password = builder.password;
        this.passwordConfirm = builder.passwordConfirm;
        this.surname = builder.surname;
        this.firstName = builder.firstName;
        this.displayName = builder.displayName;
        this.gender = builder.gender;
        this.tncAccepted = builder.tncAccepted;
        this.adsAccepted = builder.adsAccepted;
        this.birthday = builder.birthday;
        this.phone = builder.phone;
        this.imageKey = builder.imageKey;
        this.imageFile = builder.imageFile;
        this.recaptchaToken = builder.recaptchaToken;
        this.ageGroup = builder.ageGroup;
        this.nonFromEu = builder.nonFromEu;
    }

    /* Class: omo/albefen/sdk/internal/RegistrationRequestModelInternal$Builder */
    public static class Builder {
        private String email = "";
        /**
         * Public, unlike the other Builder fields, and starts as null. The imageKey setter turns
         * null into "", but a direct write to this field does not.
         */
        public String imageKey;
        private File imageFile;
        private String password = "";
        private String passwordConfirm = "";
        private String surname = "";
        private String firstName = "";
        private String displayName = "";
        /**
         * With no setter called, build gives empty strings, UNDEFINED_GENDER and both acceptances
         * false.
         */
        private OmoGender gender = OmoGender.UNDEFINED_GENDER;
        private boolean tncAccepted = false;
        private boolean adsAccepted = false;
        private String birthday = "";
        private String phone = "";
        private String recaptchaToken = "";
        private String ageGroup = "";
        private boolean nonFromEu = false;

        public Builder email(String email) {
            // Example: email(null) stores "", so build().getEmail() returns "" rather than null.
            this.email = email == null ? "" : email;
            return this;
        }

        public Builder password(String password) {
            this.password = password == null ? "" : password;
            return this;
        }

        public Builder passwordConfirm(String passwordConfirm) {
            this.passwordConfirm = passwordConfirm == null ? "" : passwordConfirm;
            return this;
        }

        public Builder surname(String surname) {
            this.surname = surname == null ? "" : surname;
            return this;
        }

        public Builder firstName(String firstName) {
            this.firstName = firstName == null ? "" : firstName;
            return this;
        }

        public Builder displayName(String displayName) {
            this.displayName = displayName == null ? "" : displayName;
            return this;
        }

        public Builder gender(OmoGender omoGender) {
            // A null gender falls back to UNDEFINED_GENDER, the same value the Builder starts
            // with.
            if (omoGender == null) {
                omoGender = OmoGender.UNDEFINED_GENDER;
            }
            this.gender = omoGender;
            return this;
        }

        public Builder tncAccepted(boolean tncAccepted) {
            this.tncAccepted = tncAccepted;
            return this;
        }

        public Builder adsAccepted(boolean adsAccepted) {
            this.adsAccepted = adsAccepted;
            return this;
        }

        public Builder birthday(String birthday) {
            this.birthday = birthday == null ? "" : birthday;
            return this;
        }

        public Builder phone(String phone) {
            this.phone = phone == null ? "" : phone;
            return this;
        }

        public Builder imageKey(String imageKey) {
            this.imageKey = imageKey == null ? "" : imageKey;
            return this;
        }

        public Builder imageFile(File file) {
            // Stored as given, so the file can be null.
            this.imageFile = file;
            return this;
        }

        public Builder recaptchaToken(String recaptchaToken) {
            // Unlike most setters, null is stored as is, so getRecaptchaToken can return null
            // after recaptchaToken(null).
            this.recaptchaToken = recaptchaToken;
            return this;
        }

        public Builder ageGroup(String ageGroup) {
            // null is kept as well, replacing the "" default.
            this.ageGroup = ageGroup;
            return this;
        }

        public Builder nonFromEu(boolean nonFromEu) {
            this.nonFromEu = nonFromEu;
            return this;
        }

        public RegistrationRequestModelInternal build() {
            return new RegistrationRequestModelInternal(this);
        }
    }
}
