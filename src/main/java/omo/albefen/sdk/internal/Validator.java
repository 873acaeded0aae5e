/*
 * Checks user-entered request models before they are sent: registration, profile updates, login,
 * password reset and email verification. Each check returns a Result holding a valid flag and, on
 * failure, a string resource id for the first problem found. Each validator walks an else-if chain
 * in a fixed order, so only the earliest failing rule is reported. Field requirements come from
 * FieldVisibilityConfig, and some rules depend on SdkManager state such as the account phone
 * number or the registration flow type. The composite registration validators pass one Result
 * through several private checkers and return as soon as one of them fails.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import omo.albefen.sdk.R;
import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.request_model.UpdateAccountRequestModel;

/**
 * Holds only static helpers: each public entry point creates a new Result, while the private
 * checkers change the Result they are handed and return that same object.
 */
class Validator {

    /**
     * Outcome of one validation. valid starts false and errorMessage starts at 0 until a rule sets
     * it, so in this class a false result with errorMessage 0 only comes from a null model
     * argument.
     */
    public static class Result {
        /**
         * Validator writes these fields directly because it is the enclosing class; there are no
         * setters, so code outside Validator can only read them.
         */
        @StringRes
        private int errorMessage;
        private boolean valid;

        public int getErrorMessage() {
            return errorMessage;
        }

        public boolean isValid() {
            return valid;
        }
    }

    /**
     * Validates the profile step of registration. Last, first and profile names are checked first.
     * Birthday, gender and age group are checked only when the model has an email or the account
     * has a phone number; with neither, the email error is returned. A field is enforced only when
     * its config is both not optional and required.
     */
    static Result validateProfileFields(RegistrationRequestModelInternal registrationRequestModel) {
        Result result = new Result();

        if (registrationRequestModel == null) result.valid = false;
        else if (!FieldVisibilityConfig.getLastName().isOptional()
                && FieldVisibilityConfig.getLastName().isRequired()
                && TextUtils.isEmpty(registrationRequestModel.getSurname())) {

            // Last name is tested before first name, so a form missing both reports only the
            // last-name message.
            result.errorMessage = R.string.registration_not_valid_last_name_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getFirstName().isOptional()
                && FieldVisibilityConfig.getFirstName().isRequired()
                && TextUtils.isEmpty(registrationRequestModel.getFirstName())) {

            result.errorMessage = R.string.registration_not_valid_first_name_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getProfileName().isOptional()
                && FieldVisibilityConfig.getProfileName().isRequired()
                && TextUtils.isEmpty(registrationRequestModel.getDisplayName())) {

            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;

        } else if (!TextUtils.isEmpty(registrationRequestModel.getEmail())
                || !TextUtils.isEmpty(SdkManager.getInstance().getAccount().getPhoneNumber())) {

            // Example: a required birthday of "2010-13-01" fails here because the non-lenient
            // parser rejects month 13, giving the birthday message.
            if (!FieldVisibilityConfig.getBirthday().isOptional()
                    && FieldVisibilityConfig.getBirthday().isRequired()
                    && (TextUtils.isEmpty(registrationRequestModel.getBirthday())
                    || !isBirthdayValid(registrationRequestModel.getBirthday()))) {

                result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                result.valid = false;

            } else if (FieldVisibilityConfig.getBirthday().isOptional()
                    && FieldVisibilityConfig.getBirthday().isRequired()
                    && !TextUtils.isEmpty(registrationRequestModel.getBirthday())
                    && !isBirthdayValid(registrationRequestModel.getBirthday())) {

                // Reached when the birthday config is optional and also required: an empty
                // birthday passes, but a filled-in one must still be a valid date that is not in
                // the future.
                result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                result.valid = false;

            } else if (!FieldVisibilityConfig.getBirthday().isOptional()
                    && FieldVisibilityConfig.getBirthday().isRequired()
                    && !TextUtils.isEmpty(registrationRequestModel.getBirthday())
                    && !isBirthdayValid(registrationRequestModel.getBirthday())) {

                result.errorMessage = R.string.registration_not_valid_birthday_error_message;
                result.valid = false;

            } else if (!FieldVisibilityConfig.getGender().isOptional()
                    && FieldVisibilityConfig.getGender().isRequired()
                    && registrationRequestModel.getGender().getValue() != OmoGender.MALE.getValue()
                    && registrationRequestModel.getGender().getValue() != OmoGender.FEMALE.getValue()) {

                // Gender is compared by its numeric value, so when gender is enforced any value
                // other than those of MALE and FEMALE fails.
                result.errorMessage = R.string.registration_not_selected_gender_error_message;
                result.valid = false;

            } else if (!FieldVisibilityConfig.getAgeGroup().isOptional()
                    && FieldVisibilityConfig.getAgeGroup().isRequired()
                    && TextUtils.isEmpty(registrationRequestModel.getAgeGroup())) {

                // The age group is a string id; an empty one fails only when the field is
                // enforced.
                result.errorMessage = R.string.registration_not_valid_age_group_error_message;
                result.valid = false;

            } else result.valid = true;

        } else {
            // Reached when both the model's email and the account phone number are empty; no
            // birthday, gender or age-group rule is checked in that case.
            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;
        }
        return result;
    }

    /**
     * An empty email and a malformed one get different messages. Emptiness is tested first, so an
     * empty field never shows the format message.
     */
    public static Result validateForgetPassword(ForgetPasswordRequestModelInternal model) {
        Result result = new Result();
        if (model == null) result.valid = false;
        else if (TextUtils.isEmpty(model.getEmail())) {
            result.errorMessage = R.string.forget_password_empty_box_message;
            result.valid = false;
        } else if (!isValidEmail(model.getEmail())) {
            result.errorMessage = R.string.forget_password_valid_email_message;
            result.valid = false;
        } else result.valid = true;
        return result;
    }


    /**
     * Same two-step check as validateForgetPassword, reusing its strings. The model's Builder
     * turns a null email into an empty string, which lands in the empty-box branch.
     */
    @NonNull
    public static Result validateVerificationEmail(@NonNull VerificationEmailRequestModelInternal model) {
        Result result = new Result();
        if (model == null) result.valid = false;
        else if (TextUtils.isEmpty(model.getEmail())) {
            result.errorMessage = R.string.forget_password_empty_box_message;
            result.valid = false;
        } else if (!isValidEmail(model.getEmail())) {
            result.errorMessage = R.string.forget_password_valid_email_message;
            result.valid = false;
        } else result.valid = true;
        return result;
    }


    /**
     * Validates profile edits from two models: names, birthday, gender and age group come from the
     * account model, and the display name from the profile model. Unlike validateProfileFields, a
     * field is enforced whenever its config is not optional, without consulting isRequired.
     */
    static Result validateUpdateAccount(UpdateAccountRequestModel updateAccountRequestModel, UpdateProfileRequestModelInternal updateProfileRequestModelInternal) {
        Result result = new Result();

        if (updateAccountRequestModel == null) result.valid = false;
        else if (!FieldVisibilityConfig.getLastName().isOptional()
                && TextUtils.isEmpty(updateAccountRequestModel.getLastName())) {

            result.errorMessage = R.string.registration_not_valid_last_name_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getFirstName().isOptional()
                && TextUtils.isEmpty(updateAccountRequestModel.getFirstName())) {

            result.errorMessage = R.string.registration_not_valid_first_name_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getProfileName().isOptional()
                && TextUtils.isEmpty(updateProfileRequestModelInternal.getDisplayName())) {

            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getBirthday().isOptional()
                && (TextUtils.isEmpty(updateAccountRequestModel.getBirthday())
                || !isBirthdayValid(updateAccountRequestModel.getBirthday()))) {

            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;

        } else if (FieldVisibilityConfig.getBirthday().isOptional()
                && !TextUtils.isEmpty(updateAccountRequestModel.getBirthday())
                && !isBirthdayValid(updateAccountRequestModel.getBirthday())) {

            // An optional birthday may be left empty, but if one is given it must still parse and
            // must not be in the future.
            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getBirthday().isOptional()
                && !TextUtils.isEmpty(updateAccountRequestModel.getBirthday())
                && !isBirthdayValid(updateAccountRequestModel.getBirthday())) {

            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getGender().isOptional()
                && updateAccountRequestModel.getGender() != OmoGender.MALE
                && updateAccountRequestModel.getGender() != OmoGender.FEMALE) {

            // Here gender is compared by enum identity, not by getValue() as in
            // validateProfileFields.
            result.errorMessage = R.string.registration_not_selected_gender_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getAgeGroup().isOptional()
                && TextUtils.isEmpty(updateAccountRequestModel.getAgeGroupId())) {

            result.errorMessage = R.string.registration_not_valid_age_group_error_message;
            result.valid = false;

        } else result.valid = true;
        return result;
    }

    /**
     * Accepted terms are required before anything else, then a non-empty display name when that
     * field is not optional.
     */
    public static Result validateFinalizeProfile(FinalizeProfileRequestModelInternal finalizeProfileRequestModelInternal) {
        Result result = new Result();

        if (finalizeProfileRequestModelInternal == null) {
            result.valid = false;
        } else if (!finalizeProfileRequestModelInternal.getTnc()) {
            result.errorMessage = R.string.registration_accept_tnc_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getProfileName().isOptional()
                && TextUtils.isEmpty(finalizeProfileRequestModelInternal.getDisplayName())) {

            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;

        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Sets valid in both branches, so it overwrites any earlier outcome in the Result. That is why
     * the composite validators return before calling it when an earlier check has failed.
     */
    public static Result checkRegistrationTncAccepted(Result result, RegistrationRequestModelInternal registrationRequestModel) {
        if (!registrationRequestModel.isTncAccepted()) {
            result.errorMessage = R.string.omo_error_status_33002;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Same terms rule as checkRegistrationTncAccepted, but the flag is read from the phone
     * register request.
     */
    private static Result checkPhoneTncAccepted(Result result, PhoneAuthProtos.PhoneRegisterRequest registrationRequestModel) {
        if (!registrationRequestModel.getIsTncAccepted()) {
            result.errorMessage = R.string.omo_error_status_33002;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * The request must report getNotFromEu as true; false gives the omo_error_status_33001
     * message.
     */
    private static Result checkPhoneNotFromEu(Result result, PhoneAuthProtos.PhoneRegisterRequest phoneRegisterRequest) {
        if (!phoneRegisterRequest.getNotFromEu()) {
            result.errorMessage = R.string.omo_error_status_33001;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    /**
     * Same rule as checkPhoneNotFromEu for email registration, with the flag read from
     * isNonFromEu.
     */
    private static Result checkRegistrationNotFromEu(Result result, RegistrationRequestModelInternal registrationRequestModel) {
        if (!registrationRequestModel.isNonFromEu()) {
            result.errorMessage = R.string.omo_error_status_33001;
            result.valid = false;
        } else {
            result.valid = true;
        }

        return result;
    }

    // A birthday must be a strict yyyy-MM-dd date that is not in the future.
    private static boolean isBirthdayValid(String date) {
        // Every caller tests the string for emptiness first, so parse never gets null or an empty
        // string here. setLenient(false) makes an out-of-range part such as "2001-02-30" a
        // ParseException instead of rolling it over into March.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setLenient(false);

        boolean valid = true;

        Date enteredDate;

        try {
            enteredDate = sdf.parse(date);

            Calendar currentDateCalendar = Calendar.getInstance();
            Date currentDate = currentDateCalendar.getTime();

            // The date parses to midnight in the default time zone, so today's date is not after
            // now and passes, while tomorrow's date fails.
            valid = !enteredDate.after(currentDate);

        } catch (ParseException e) {
            // A malformed string only logs the stack trace and yields false.
            e.printStackTrace();
            valid = false;
        }

        return valid;
    }

    /**
     * Only checks that email and password are both non-empty, not the email format; a missing
     * email or a missing password gives the same message.
     */
    public static Result validateEmailLogin(EmailLoginRequestModelInternal emailLoginRequestModelInternal) {
        Result result = new Result();
        if (emailLoginRequestModelInternal == null) result.valid = false;
        else if (!TextUtils.isEmpty(emailLoginRequestModelInternal.getEmail()) &&
                !TextUtils.isEmpty(emailLoginRequestModelInternal.getPassword()))
            result.valid = true;
        else {
            result.errorMessage = R.string.empty_email_or_password_error_message;
            result.valid = false;
        }

        return result;
    }


    /**
     * Full email registration runs fields, then passwords, then terms. Each checker overwrites
     * valid, so the early returns keep a later passing check from turning an earlier failure back
     * into valid.
     */
    public static Result validateRegistration(RegistrationRequestModelInternal model) {

        Result result = new Result();
        checkRegistrationFields(result, model);
        if (!result.isValid()) return result;
        checkPasswords(result, model);
        if (!result.isValid()) return result;
        checkRegistrationTncAccepted(result, model);
        return result;
    }

    /**
     * Same chain as validateRegistration without the password checks.
     */
    public static Result validateRegistrationBasic(RegistrationRequestModelInternal model) {

        Result result = new Result();
        checkRegistrationFields(result, model);
        if (!result.isValid()) return result;
        checkRegistrationTncAccepted(result, model);
        return result;
    }

    /**
     * Checks email format, passwords, terms and the not-from-EU flag, in that order. It skips the
     * name, birthday and gender rules of checkRegistrationFields.
     */
    public static Result validateRegistrationComplete(RegistrationRequestModelInternal model) {
        Result result = new Result();
        checkRegistrationEmail(result, model);
        if (!result.isValid()) return result;
        checkPasswords(result, model);
        if (!result.isValid()) return result;
        checkRegistrationTncAccepted(result, model);
        if (!result.isValid()) return result;
        checkRegistrationNotFromEu(result, model);
        return result;
    }

    /**
     * A null or empty email fails the same way as a malformed one, because isValidEmail tests
     * emptiness first.
     */
    public static Result validateEmail(String email) {
        Result result = new Result();
        if (!isValidEmail(email)) {
            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }
        return result;
    }

    /**
     * Terms acceptance is checked before the EU flag, so a request failing both reports only the
     * terms message.
     */
    public static Result validatePhoneRegistration(PhoneAuthProtos.PhoneRegisterRequest model) {

        Result result = new Result();
        checkPhoneTncAccepted(result, model);
        if (!result.isValid()) return result;
        checkPhoneNotFromEu(result, model);
        return result;
    }

    private static Result checkRegistrationEmail(Result result, RegistrationRequestModelInternal model) {
        if (!isValidEmail(model.getEmail())) {
            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;
        } else {
            result.valid = true;
        }
        return result;
    }

    /**
     * Name, profile name and birthday rules apply only in the EMAIL_FIRST flow; email format and
     * gender are checked in every flow. Example: in another flow, empty names with a valid email
     * and MALE gender give a valid result.
     */
    private static Result checkRegistrationFields(Result result, RegistrationRequestModelInternal model) {
        if (model == null) result.valid = false;
        else if (isEmailFirstFlow()
                && !FieldVisibilityConfig.getLastName().isOptional()
                && TextUtils.isEmpty(model.getSurname())) {

            result.errorMessage = R.string.registration_not_valid_last_name_error_message;
            result.valid = false;
        } else if (isEmailFirstFlow()
                && !FieldVisibilityConfig.getFirstName().isOptional()
                && TextUtils.isEmpty(model.getGivenName())) {

            result.errorMessage = R.string.registration_not_valid_first_name_error_message;
            result.valid = false;

        } else if (isEmailFirstFlow()
                && !FieldVisibilityConfig.getProfileName().isOptional()
                && TextUtils.isEmpty(model.getDisplayName())) {

            result.errorMessage = R.string.registration_not_valid_profile_name_error_message;
            result.valid = false;

        } else if (isEmailFirstFlow()
                && !FieldVisibilityConfig.getBirthday().isOptional()
                && (TextUtils.isEmpty(model.getBirthday()) || !isBirthdayValid(model.getBirthday()))) {

            result.errorMessage = R.string.registration_not_valid_birthday_error_message;
            result.valid = false;

        } else if (!isValidEmail(model.getEmail())) {

            result.errorMessage = R.string.registration_not_valid_email_error_message;
            result.valid = false;

        } else if (!FieldVisibilityConfig.getGender().isOptional()
                && (model.getGender() != OmoGender.MALE && model.getGender() != OmoGender.FEMALE)) {

            result.errorMessage = R.string.registration_not_selected_gender_error_message;
            result.valid = false;

        } else result.valid = true;
        return result;
    }

    /**
     * Length is checked on both entries before they are compared, so "abc" and "abd" report the
     * short-password message. The mismatch message appears only once both entries have at least
     * six characters.
     */
    private static Result checkPasswords(Result result, RegistrationRequestModelInternal model) {
        if (model == null) result.valid = false;
        else if (!isPasswordLongEnough(model.getPassword()) || !isPasswordLongEnough(model.getPasswordConfirm())) {
            result.errorMessage = R.string.registration_short_password_error_message;
            result.valid = false;
        } else if (!passwordsMatch(model.getPassword(), model.getPasswordConfirm())) {
            result.errorMessage = R.string.registration_not_matching_passwords_error_message;
            result.valid = false;
        } else result.valid = true;
        return result;
    }

    /**
     * Six characters minimum: "abcde" fails and "abcdef" passes; null and empty fail through
     * TextUtils.isEmpty.
     */
    public static boolean isPasswordLongEnough(String password) {
        return !TextUtils.isEmpty(password) && password.length() >= 6;
    }

    /**
     * Exact, case-sensitive comparison; a null on either side counts as a mismatch rather than
     * throwing.
     */
    public static boolean passwordsMatch(String password1, String password2) {
        return password1 != null && password2 != null && password1.equals(password2);
    }

    /**
     * matches() requires Patterns.EMAIL_ADDRESS to cover the whole sequence, so text around an
     * otherwise valid address fails.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * The flow type is read from SdkManager on every call rather than cached.
     */
    private static boolean isEmailFirstFlow() {
        return SdkManager.getInstance().getSettings().getRegistrationFlowType() == SettingsModel.RegistrationFlowType.EMAIL_FIRST;
    }

    /**
     * Whitespace-only text does not count, but any image alone is enough (an image file or a
     * picked media model). && binds tighter than ||.
     */
    public static boolean hasCommentContent(omo.albefen.sdk.request_model.CreateCommentRequestModel requestModel) {
        return requestModel.getText() != null && requestModel.getText().trim().length() > 0
                || requestModel.hasImage();
    }

}
