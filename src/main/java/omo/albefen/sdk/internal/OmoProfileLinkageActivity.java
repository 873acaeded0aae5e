package omo.albefen.sdk.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityProfileLinkageBinding;

/**
 * The linkage screen opened from the profile: which of the member's Facebook pages comments are
 * shared to.
 */
public class OmoProfileLinkageActivity extends BaseMvvmActivity<OmoProfileLinkageViewModel, OmoActivityProfileLinkageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.omo_activity_profile_linkage;
    }

    @Override
    protected OmoProfileLinkageViewModel onCreateViewModel() {
        return new OmoProfileLinkageViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupToolbarWithBackNavigation();
        getSupportActionBar().setTitle(LocationManager.getInstance().getStringByResource(R.string.share));
        viewModel.loadPages();
    }
}
