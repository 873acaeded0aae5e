/*
 * Starts the SDK's screens and outside apps through intents, as static helpers with no state of
 * their own. Screens that report back are started with startActivityForResult and fixed request
 * codes, so the calling activity's onActivityResult must match those numbers. The email check
 * screen gets its mode, address and flags from intent extras under string keys, which the
 * receiving activity must read by the same names. Several helpers only forward to another helper
 * or to OmoSmsProfileUpdateActivity.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import omo.albefen.sdk.R;

class Navigator {

    /**
     * Source retention keeps the annotation out of the compiled class. Its two int constants,
     * implicitly static and final as interface fields, stay usable as values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface EmailCheckResultId {
        int REGISTRATION_EMAIL_CHECK_RESULT_ID = 654;
        int LOGIN_EMAIL_CHECK_RESULT_ID = 655;
    }

    /**
     * Starts the email check as an internal flow, the same as passing false for isExternal.
     */
    public static void startEmailCheck(Context context, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        startEmailCheck(context, email, emailCheck, false);
    }

    /**
     * Uses plain startActivity, so no result comes back to the caller.
     */
    public static void startEmailCheck(Context context, String email, OmoEmailCheckActivity.EmailCheck emailCheck, boolean isExternal) {
        Intent intent = new Intent(context, OmoEmailCheckActivity.class);
        intent.putExtra("emailCheckEnum", emailCheck);
        intent.putExtra("email", email);
        intent.putExtra("external", isExternal);
        context.startActivity(intent);
    }

    public static void openGallery(AppCompatActivity activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The picked image arrives in the activity's onActivityResult under request code 10.
        activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 10);
    }

    public static void openRegistrationPrivacyPolicy(Context context) {
        Intent intent = new Intent(context, OmoRegistrationPrivacyPolicyActivity.class);
        context.startActivity(intent);
    }

    public static void openRegistrationTnc(Context context) {
        Intent intent = new Intent(context, OmoRegistrationTncActivity.class);
        context.startActivity(intent);
    }

    public static void openUrl(Context context, String url) {
        openUrlInBrowser(context, url);
    }

    public static void openPromoInformation(Context context) {
        Intent intent = new Intent(context, OmoPromoInformationActivity.class);
        context.startActivity(intent);
    }

    public static void openManualRegistration(AppCompatActivity activity) {
        Intent intent = new Intent(activity, OmoSnsRegisterByEmailActivity.class);
        activity.startActivity(intent);
    }

    public static void openTnc(Context context) {
        Intent intent = new Intent(context, OmoTncActivity.class);
        context.startActivity(intent);
    }

    public static void openSnsLogin(AppCompatActivity activity) {
        Intent i = new Intent(activity, OmoSnsLoginActivity.class);
        // Request code 444 is also used by startRegistrationEmail, so a result handler that sees
        // 444 cannot tell these two screens apart by the code alone.
        activity.startActivityForResult(i, 444);
    }

    /**
     * Puts the same extras as the Context version with external set to false, but starts the
     * screen for a result under request code 4.
     */
    public static void openEmailCheckForResult(AppCompatActivity activity, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        Intent intent = new Intent(activity, OmoEmailCheckActivity.class);
        intent.putExtra("emailCheckEnum", emailCheck);
        intent.putExtra("email", email);
        intent.putExtra("external", false);
        activity.startActivityForResult(intent, 4);

    }

    public static void startEmailCheck(AppCompatActivity activity, int requestCode, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // Forwards with source NONE and keeps the caller's own request code.
        openEmailCheckWithSource(activity, requestCode, OMOLoginResult.OMOLoginSource.NONE, email, emailCheck);
    }

    // 开启邮件验证OmoEmailCheckActivity
    public static void openEmailCheckWithSource(AppCompatActivity activity, int requestCode, OMOLoginResult.OMOLoginSource source, String email, OmoEmailCheckActivity.EmailCheck emailCheck) {
        // Unlike the other email check starters, this puts no "external" extra, and the social
        // login source goes under "socialProvider".
        Intent intent = new Intent(activity, OmoEmailCheckActivity.class);
        intent.putExtra("emailCheckEnum", emailCheck);
        intent.putExtra("email", email);
        intent.putExtra("socialProvider", source);
        activity.startActivityForResult(intent, requestCode);

    }

    public static void openRegistration(AppCompatActivity activity, OmoRegistrationActivity.RegistrationState state) {
        Intent intent = new Intent(activity, OmoRegistrationActivity.class);
        intent.putExtra("registrationStateEnum", state);
        // Results come back under request code 540.
        activity.startActivityForResult(intent, 540);
    }

    public static void openForgotPassword(Context context) {
        // The click is logged before the screen starts, so it is counted even if the start then
        // throws.
        OMOLoggingManager.getInstance().logOmoEventWithEventData(LogEvents.buildForgotPwEventClick());
        Intent forgotPasswordIntent = new Intent(context, OmoForgotPasswordActivity.class);
        context.startActivity(forgotPasswordIntent);
    }

    public static void openReply(Activity activity, final omo.albefen.sdk.response_model.CommentModel comment, CommentGuiModel commentGuiModel) {
        // With a null comment, the "comment" extra is left out entirely rather than put as null.
        // Both branches build the intent from the application context and start the same screen
        // with request code 333.
        if (comment == null) {
            Intent i = new Intent(activity.getApplicationContext(), OmoCreateCommentActivity.class);
            i.putExtra("commentGuiModel", commentGuiModel);
            activity.startActivityForResult(i, 333);
        } else {
            Intent i = new Intent(activity.getApplicationContext(), OmoCreateCommentActivity.class);
            i.putExtra("comment", comment);
            i.putExtra("commentGuiModel", commentGuiModel);
            activity.startActivityForResult(i, 333);
        }
    }

    public static void startRegistrationEmail(AppCompatActivity activity) {
        Intent intent = new Intent(activity, OmoSnsRegistrationEmailActivity.class);
        activity.startActivityForResult(intent, 444);
    }

    /**
     * Both finalize helpers call the same starter with the same arguments.
     */
    public static void finalizeProfileUpdate(AppCompatActivity activity, @Nullable OMOAuthActionResult authActionResult) {
        OmoSmsProfileUpdateActivity.startProfileUpdateForFinalize(activity, authActionResult);
    }

    public static void finalizeProfileUpdateFromResult(AppCompatActivity activity, @Nullable OMOAuthActionResult authActionResult) {
        OmoSmsProfileUpdateActivity.startProfileUpdateForFinalize(activity, authActionResult);
    }

    public static void openProfileUpdate(AppCompatActivity activity, @Nullable OMOAuthActionResult authActionResult) {
        OmoSmsProfileUpdateActivity.startProfileUpdate(activity, authActionResult);
    }

    public static void openCamera(AppCompatActivity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Only from Lollipop on is the photo asked to be written to a temporary file URI from
        // OmoUtil; on older versions the camera app decides what it returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri uri = OmoUtil.getTempImageFileUri(activity);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }

        // If no camera app can handle the intent, nothing is started, and the caller gets neither
        // a result nor an error.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, 11);
        }
    }

    public static void openUrlInBrowser(Context activity, String url) {

        // A null or empty url is ignored. A url that no installed app can open is caught and only
        // printed, so callers are not told that the open failed.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        // The chooser title comes from the localized share string.
        context.startActivity(Intent.createChooser(intent, LocationManager.getInstance().getStringByResource(R.string.share)));
    }

    public static void sendEmail(Context context, String emailRecipient) {
        Intent sendEmailIntent = new Intent(Intent.ACTION_SEND);
        sendEmailIntent.setType("message/rfc822");
        // The recipient array holds exactly this one address, and no subject or body is set.
        String[] emails = new String[1];

        emails[0] = emailRecipient;
        sendEmailIntent.putExtra(Intent.EXTRA_EMAIL, emails);
        sendEmailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(sendEmailIntent, "Send Email"));
    }

    public static void openLinkage(Context context) {
        Intent profileLinkageIntent = new Intent(context, OmoProfileLinkageActivity.class);
        context.startActivity(profileLinkageIntent);
    }

    /**
     * The linkage screen, told which account it is for under "accountId".
     */
    public static void openLinkageForAccount(Context context, String accountId) {
        Intent profileLinkageIntent = new Intent(context, OmoProfileLinkageActivity.class);
        profileLinkageIntent.putExtra("accountId", accountId);
        context.startActivity(profileLinkageIntent);
    }

    /**
     * An account that signs in through social networks only has no password to change: the
     * linkage screen shows the networks it signs in with.
     */
    public static void openPasswordNotChangeable(AppCompatActivity activity) {
        // Opens the same linkage screen as openLinkage, without an account id.
        openLinkage(activity);
    }

    /**
     * After a password email was sent to the signed-in member: the change-password (or the
     * forgot-password) confirmation for the member's email.
     */
    public static void openForgetPasswordResult(AppCompatActivity activity, boolean changePassword) {
        // Reads the signed-in account's email at call time, so SdkManager must hold an account.
        // True selects the reset-password mode and false the forgot-password mode, and the screen
        // starts without a result.
        startEmailCheck(activity, SdkManager.getInstance().getAccount().getEmail(),
                changePassword ? OmoEmailCheckActivity.EmailCheck.RESET_PASSWORD : OmoEmailCheckActivity.EmailCheck.FORGOT_PASSWORD);
    }

}
