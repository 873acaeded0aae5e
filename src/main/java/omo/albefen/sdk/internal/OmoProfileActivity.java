package omo.albefen.sdk.internal;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityProfileBinding;

/**
 * The profile screen that OMOAuthCallbackManager opens for a signed-in member (request 2). Leaving
 * it reports the dismissed profile; a logout is broadcast first.
 */
public class OmoProfileActivity extends BaseMvvmActivity<OmoProfileViewModel, OmoActivityProfileBinding> implements ProfileContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.omo_activity_profile;
    }

    @Override
    protected OmoProfileViewModel onCreateViewModel() {
        return new OmoProfileViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon();
        setupToolbarWithBackNavigation();
        getSupportActionBar().setTitle("");
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.ic_defaultprofile)));
        viewModel.registerReceiver();
        viewModel.fillData();
    }

    @Override
    protected void onDestroy() {
        viewModel.unRegisterReceiver();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(OMOAuthActionResult.profileDetailDismissFactory(), null));
        super.onBackPressed();
    }

    @Override
    public void onLogout() {
        OMOAuthCallbackManager.broadcastLogout(this);
        setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(OMOAuthActionResult.profileDetailDismissFactory(), null));
        finish();
    }

    /**
     * A kid's account has no password of its own to change and no pages to link.
     */
    @Override
    public void setAccountType(AccountType accountType) {
        int visibility = accountType == AccountType.KID_WITHOUT_ELEMENT ? View.GONE : View.VISIBLE;
        binding.tvChangePassword.setVisibility(visibility);
        binding.tvLinkage.setVisibility(visibility);
    }

    @Override
    public void setProfileImage(String imageUrl) {
        binding.getToolbarViewModel().setProfileImageUrl(imageUrl);
    }

    @Override
    public void showFailedDialogAndGoBackToLoginScreen() {
        OMOAuthCallbackManager.getInstance().finishWithAuthRequired(this);
    }
}
