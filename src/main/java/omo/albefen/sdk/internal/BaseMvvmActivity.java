package omo.albefen.sdk.internal;

import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoToolbarDefaultBinding;
import omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding;
import omo.albefen.sdk.databinding.OmoToolbarWithIconBinding;

/**
 * Base of the MVVM screens: binds getLayoutId() to the view model from onCreateViewModel(),
 * attaches this screen as its view, and offers the toolbar, loading and error dialog helpers.
 */
public abstract class BaseMvvmActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity implements BaseView {

    protected static final String ERROR_DIALOG_TAG = "errorDialogTag";
    protected static final String LOADING_DIALOG_TAG = "loadingDialogTag";
    private static final int STORAGE_PERMISSION_REQUEST_CODE = 222;

    protected B binding;
    protected VM viewModel;

    private boolean canShowDialog;

    private File pendingImageFile;

    protected abstract int getLayoutId();

    protected abstract VM onCreateViewModel();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        viewModel = onCreateViewModel();
        viewModel.onAttach(this);
        binding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        canShowDialog = true;
    }

    @Override
    protected void onPause() {
        canShowDialog = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        viewModel.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        return this;
    }

    @Override
    public boolean isCanShowDialog() {
        return canShowDialog;
    }

    @Override
    public void showError(String message) {
        showLoading(false);
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        OmoErrorDialogFragment.onCreateDialog(message).show(getSupportFragmentManager(), ERROR_DIALOG_TAG);
    }

    @Override
    public void showLoading(boolean show) {
        OmoLoadingDialogFragment loadingDialog = (OmoLoadingDialogFragment) getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
        if (show && loadingDialog == null) {
            OmoLoadingDialogFragment.onCreateDialog().show(getSupportFragmentManager(), LOADING_DIALOG_TAG);
        } else if (!show && loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * For the layouts that include omo_toolbar_default as toolbarLayout.
     */
    protected void setupToolbar() {
        OmoToolbarDefaultBinding toolbarBinding = DataBindingUtil.findBinding(findViewById(R.id.toolbarLayout));
        installToolbar(toolbarBinding.toolbar);
    }

    /**
     * For the layouts that include omo_toolbar_with_icon as toolbarLayout.
     */
    protected void setupToolbarWithIcon() {
        OmoToolbarWithIconBinding toolbarBinding = DataBindingUtil.findBinding(findViewById(R.id.toolbarLayout));
        installToolbar(toolbarBinding.toolbar);
    }

    /**
     * For the layouts that include omo_toolbar_with_center_view as toolbarLayout.
     */
    protected void setupToolbarWithCenter() {
        OmoToolbarWithCenterViewBinding toolbarBinding = DataBindingUtil.findBinding(findViewById(R.id.toolbarLayout));
        installToolbar(toolbarBinding.toolbar);
        getSupportActionBar().setTitle("");
    }

    protected void setupToolbarWithBackNavigation() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
    }

    /**
     * Puts the image file into the media store; without the storage permission it is asked for
     * first.
     */
    protected void insertImageStore(File imageFile) {
        if (checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            pendingImageFile = imageFile;
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE && pendingImageFile != null) {
            File imageFile = pendingImageFile;
            pendingImageFile = null;
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                insertImageStore(imageFile);
            }
        }
    }

    private void installToolbar(Toolbar toolbar) {
        toolbar.setTitleTextColor(MotherlodeStyleImpl.getInstance().getToolbarTitleColor(this));
        toolbar.setContentInsetStartWithNavigation(3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setElevation(20.0F);
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(MotherlodeStyleImpl.getInstance().getScreenTintColor());
        }
    }
}
