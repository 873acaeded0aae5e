/*
 * Drives the email check screen for one of the EmailCheck states taken from the launching intent.
 * onCreate sets up the toolbar, picks the title and icon for the state, passes the email and state
 * to OmoEmailCheckViewModel and hides up navigation for both verification states. The view model
 * reports back through the contract methods, which set the activity result and finish. A back
 * press takes the not-verified path in every state except EMAIL_VERIFICATION, where it is ignored.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityEmailCheckBinding;

public class OmoEmailCheckActivity extends BaseMvvmActivity<OmoEmailCheckViewModel, OmoActivityEmailCheckBinding> implements
        EmailCheckContract.View {

    //region static variables
    public static final int ADD_EMAIL_REQUEST_CODE = 4;
    //endregion

    //region override methods
    @Override protected int getLayoutId() {
        return R.layout.omo_activity_email_check;
    }

    @Override protected OmoEmailCheckViewModel onCreateViewModel() {
        return new OmoEmailCheckViewModel();
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        // The base result is discarded; this activity is returned in every case.
        super.getSupportActivity();
        return this;
    }

    @Override
    public void onBackPressed() {
        // In EMAIL_VERIFICATION the back press does nothing, so back cannot leave this screen.
        if ( viewModel.getEmailCheck() != EmailCheck.EMAIL_VERIFICATION ) {
            setEmailNotVerifiedResult();
            super.onBackPressed();
         }
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        // setup toolbar
        setupToolbarWithIcon();
        setupToolbarWithBackNavigation();
        // setupViews has to follow the toolbar setup because styleForCheck sets the support action
        // bar title; it reads the state extra itself rather than the view model's copy.
        setupViews();

        // retrieve intent data and set viewModel fields
        viewModel.setEmail( getIntent().getStringExtra( "email" ) );
        viewModel.setEmailCheck( (EmailCheck) getIntent().getSerializableExtra( "emailCheckEnum" ) );

        // set up header text
        viewModel.setUpHeaderText();

        // EMAIL_VERIFICATION_ADD_EMAIL also loses the up arrow, but unlike EMAIL_VERIFICATION it
        // can still be left with back.
        if ( viewModel.getEmailCheck() == EmailCheck.EMAIL_VERIFICATION || viewModel.getEmailCheck()
                == EmailCheck.EMAIL_VERIFICATION_ADD_EMAIL ) {
            getSupportActionBar().setHomeButtonEnabled( false );
            getSupportActionBar().setDisplayHomeAsUpEnabled( false );
        }

    }
    //endregion

    //region interface methods
    @Override public void setEmailNotVerifiedResult() {
        // The caller gets RESULT_OK with the social provider echoed back only when one was passed
        // in; otherwise no result is set and the caller sees the Android default, RESULT_CANCELED.
        if ( getIntent().hasExtra( "socialProvider" ) ) {
            Intent intent = new Intent();
            intent.putExtra( "socialProvider", getIntent().getSerializableExtra( "socialProvider" ) );
            setResult( Activity.RESULT_OK, intent );
        }
        finish();
    }

    @Override public void setEmailVerificationResult() {
        Intent intent = new Intent();
        // The state goes in as a Serializable extra under emailVerification for the caller to
        // read.
        intent.putExtra( "emailVerification", EmailCheck.EMAIL_VERIFICATION );
        setResult( Activity.RESULT_OK, intent );
        finish();
    }

    @Override public void createErrorMessage( int resId ) {
        showError( LocationManager.getInstance().getStringByResource( resId ) );
    }
    //endregion

    //region private methods
    /**
     * set the toolbar title and pick the icon for the email check state
     */
    private Drawable styleForCheck( EmailCheck emailCheck ) {
        Drawable drawable;
        // A missing emailCheckEnum extra gives null here and the switch throws
        // NullPointerException, so launchers must pass it. Only the two verification states log an
        // analytics page; the default branch sets an icon but leaves the title as it was.
        switch ( emailCheck ) {
            case EMAIL_VERIFICATION:
            case EMAIL_VERIFICATION_ADD_EMAIL:
                AnalyticsTracker.getInstance().logPage( "OMO email verification page" );
                getSupportActionBar().setTitle( LocationManager.getInstance().getStringByResource( R.string.email_verification ) );
                drawable = ContextCompat.getDrawable( this, R.drawable.ic_verified );
                break;
            // The expired and not-expired states get the same title and icon here.
            case EMAIL_NOT_VERIFIED_NOT_EXPIRED:
                getSupportActionBar()
                        .setTitle( LocationManager.getInstance().getStringByResource( R.string.email_has_not_been_verified ) );
                drawable = ContextCompat.getDrawable( this, R.drawable.ic_unverified );
                break;
            case EMAIL_NOT_VERIFIED_EXPIRED:
                getSupportActionBar()
                        .setTitle( LocationManager.getInstance().getStringByResource( R.string.email_has_not_been_verified ) );
                drawable = ContextCompat.getDrawable( this, R.drawable.ic_unverified );
                break;
            case RESET_PASSWORD:
                getSupportActionBar().setTitle( LocationManager.getInstance().getStringByResource( R.string.change_password ) );
                drawable = ContextCompat.getDrawable( this, R.drawable.ic_verified );
                break;
            case FORGOT_PASSWORD:
                getSupportActionBar().setTitle( LocationManager.getInstance().getStringByResource( R.string.forgot_password ) );
                drawable = ContextCompat.getDrawable( this, R.drawable.ic_forgetpassword );
                break;
            default:
                drawable = ContextCompat.getDrawable( this, R.drawable.ic_verified );
                break;
        }
        return drawable;
    }

    private void setupViews() {
        binding.setToolbarViewModel( new OmoToolbarWithIconViewModel( styleForCheck( (EmailCheck) getIntent().getSerializableExtra(
                "emailCheckEnum" ) ) ) );

    }

    /**
     * Values travel as Serializable intent extras, and Java serializes enum constants by name, so
     * renaming a constant changes what callers must send.
     */
    public enum EmailCheck {
        FORGOT_PASSWORD,
        EMAIL_VERIFICATION,
        EMAIL_NOT_VERIFIED_EXPIRED,
        EMAIL_NOT_VERIFIED_NOT_EXPIRED,
        RESET_PASSWORD,
        EMAIL_VERIFICATION_ADD_EMAIL
    }

    //endregion

}
