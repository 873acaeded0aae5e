/*
 * Base activity for data-bound screens backed by a ParentArchViewModel. onCreate inflates the
 * layout from getLayoutID and gets the view model of the class from getVmClass. It then sets that
 * view model as the layout's viewModel variable and subscribes to the view model's error, loading,
 * message and event streams, turning them into dialogs, toasts and onEventReceived calls.
 * canShowDialog is true only between onResume and onPause, and message and event delivery is
 * skipped outside that window. The class also offers toolbar setup coloured by
 * MotherlodeStyleImpl, keyboard hiding, and saving an image to the MediaStore with a
 * storage-permission request and retry.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.io.File;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding;
import omo.albefen.sdk.databinding.OmoToolbarWithIconBinding;

public abstract class OmoActivity<B extends ViewDataBinding, Vm extends ParentArchViewModel> extends AppCompatActivity implements BaseView {

    public static final String ERROR_DIALOG_TAG = "errorDialogTag";
    public static final String LOADING_DIALOG_TAG = "loadingDialogTag";
    /**
     * Matched in onRequestPermissionsResult to resume a pending image save.
     */
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 222;
    protected B binding;
    protected Vm viewModel;

    static{
        // Runs once when the class loads, before any subclass inflates a layout, so vector
        // drawables can be used from resources through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
    private Class<Vm> vmClass;
    /**
     * Image waiting for the storage permission; insertImageStore is called again with it once the
     * permission is granted.
     */
    private File pendingImageFile;
    /**
     * True only between onResume and onPause; the message and event observers check it before
     * acting.
     */
    private boolean canShowDialog;

    /**
     * Attach the view models to the view via data binding
     */
    protected void attachViewModels() {
        // The lifecycle owner lets LiveData bound in the layout update the views; this needs both
        // binding and viewModel, so it runs after both are created.
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, viewModel);
    }

    /**
     * Create the view model for this activity
     *
     * @return Vm
     */
    protected Vm createViewModel() {
        vmClass = getVmClass();
        // ViewModelProviders scopes the instance to this activity, so the same one is returned
        // after a configuration change.
        viewModel = ViewModelProviders.of(this).get(vmClass);
        return viewModel;
    }

    /**
     * Hide the soft keyboard
     */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            // With nothing focused, a new, unattached View is used so the call still has a view to
            // take the window token from.
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Check for Perm and simple insert a Image in MediaStore.
     * If required we ask for WriteExternalStorage Perm to store an image.
     *
     * @param imageFile File with the Image
     */
    protected void insertImageStore(File imageFile) {
        // With the permission, the file is registered in MediaStore as a JPEG by its path and then
        // passed to the view model; without it, the file is remembered and the permission
        // requested, and a grant leads back here.
        if (checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, imageFile.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            viewModel.saveImage(imageFile);
        } else {
            pendingImageFile = imageFile;
            String[] perm = {"android.permission.WRITE_EXTERNAL_STORAGE"};
            ActivityCompat.requestPermissions(this, perm, STORAGE_PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public boolean isCanShowDialog() {
        return canShowDialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the binding must exist before attachViewModels, and the view model before
        // both attachViewModels and registerObservers.
        binding = DataBindingUtil.setContentView(this, getLayoutID());
        createViewModel();
        attachViewModels();
        registerObservers();
    }

    @Override
    protected void onDestroy() {
        // The view model's onCleared is called here only when the activity is really finishing,
        // not when it is rebuilt for a configuration change, since the same view model is reused
        // then.
        if (!isChangingConfigurations()) {
            viewModel.onCleared();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Closes the gate and hides any loading dialog before the activity pauses; messages and
        // events delivered while the gate is closed are ignored by their observers.
        canShowDialog = false;
        showLoading(false);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Retries only for this request code, with a non-empty result whose first entry is a
        // grant, and only while a file is pending.
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && pendingImageFile != null) {
            insertImageStore(pendingImageFile);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        canShowDialog = true;
    }

    /**
     * Listen to events of the viewmodel, when there is a change will trigger a notification here
     */
    protected void registerObservers() {
        // All four observers follow this activity's lifecycle; error and loading updates are
        // applied whatever canShowDialog is, while messages and events are gated by it.
        viewModel.getErrorMessage().observe(this, new ErrorMessageObserver(this));
        viewModel.getShowLoading().observe(this, new ShowLoadingObserver(this));
        viewModel.getMessage().observe(this, new MessageObserver(this));
        viewModel.getEvents().observe(this, new EventObserver(this));
    }

    protected void setIconToToolbar(int resId) {
        try {
            // Needs an action bar, as set by either toolbar setup method; if there is none, or the
            // icon cannot load, the exception is caught and printed.
            getSupportActionBar().setHomeAsUpIndicator(loadTintedIcon(resId));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setupToolbarWithCenter() {
        try {
            // Expects a layout view with id toolbarLayout bound as
            // OmoToolbarWithCenterViewBinding; anything else ends in an exception that is caught
            // and printed, and the remaining steps are skipped.
            OmoToolbarWithCenterViewBinding toolbarBinding = DataBindingUtil.findBinding(findViewById(R.id.toolbarLayout));
            toolbarBinding.toolbar.setTitleTextColor(MotherlodeStyleImpl.getInstance().getToolbarTitleColor(this));
            toolbarBinding.toolbar.setContentInsetStartWithNavigation(3);

            setSupportActionBar(toolbarBinding.toolbar);

            getSupportActionBar().setElevation(0.0F);
            getSupportActionBar().setTitle("");
            getSupportActionBar().setElevation(20.0F);

            applyStatusBarColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void setupToolbarWithIcon() {
        try {
            // Same lookup as setupToolbarWithCenter but for OmoToolbarWithIconBinding; here the
            // title keeps its text and takes getTitleTextColor.
            OmoToolbarWithIconBinding toolbarBinding = DataBindingUtil.findBinding(findViewById(R.id.toolbarLayout));

            toolbarBinding.toolbar.setTitleTextColor(MotherlodeStyleImpl.getInstance().getTitleTextColor());
            toolbarBinding.toolbar.setContentInsetStartWithNavigation(3);

            setSupportActionBar(toolbarBinding.toolbar);
            getSupportActionBar().setElevation(20.0F);

            applyStatusBarColor();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String message) {
        // Any loading dialog is hidden first so it does not stay up alongside the error dialog.
        showLoading(false);
        DialogFragment dialog = OmoErrorDialogFragment.onCreateDialog(message);
        dialog.show(getSupportFragmentManager(), ERROR_DIALOG_TAG);
    }

    @Override
    public void showLoading(boolean value) {
        if (value) {
            // Looking up the tag first means this method never adds a second loading dialog, and
            // hiding is skipped when none is present.
            if (getSupportFragmentManager().findFragmentByTag(OmoActivity.LOADING_DIALOG_TAG) == null) {
                DialogFragment loadingDialog = new OmoLoadingDialogFragment();
                loadingDialog.show(getSupportFragmentManager(), OmoActivity.LOADING_DIALOG_TAG);
            }
        } else {
            if (getSupportFragmentManager().findFragmentByTag(OmoActivity.LOADING_DIALOG_TAG) != null) {
                ((OmoLoadingDialogFragment)getSupportFragmentManager().findFragmentByTag(OmoActivity.LOADING_DIALOG_TAG)).onDismiss();
            }
        }
    }

    /**
     * Events of the activity
     *
     * @param eventId Event Found
     */
    protected void onEventReceived(int eventId) {
    }

    /**
     * @return Layout ID file
     */
    protected abstract int getLayoutID();

    @Override
    public AppCompatActivity getSupportActivity() {
        return OmoActivity.this;
    }

    /**
     * Get the ViewModel of this class, created on runtime
     *
     * @return Class
     */
    protected abstract Class<Vm> getVmClass();

    /**
     * Display a Toast with a Message string obtained from message received
     *
     * @param message Message of the toast
     */
    protected void showToast(Message message) {
        Toast.makeText(this, message.getText(), Toast.LENGTH_SHORT).show();
    }


    /**
     * Called only from MessageObserver, after its canShowDialog and null checks.
     */
    private void handleMessage(Message message) {
        // type 1 is shown as an error dialog, every other type as a toast
        switch (message.getType()) {
            case 0:
                showToast(message);
                break;
            case 1:
                showError(message.getText());
                break;
            default:
                showToast(message);
                break;
        }
    }

    private void applyStatusBarColor() {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their status bar
        // colour.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(MotherlodeStyleImpl.getInstance().getScreenTintColor());
        }
    }

    private Drawable loadTintedIcon(int resId) {
        Drawable icon = ContextCompat.getDrawable(this, resId);
        // SRC_ATOP recolours the icon's opaque pixels with the back-button colour and keeps its
        // transparent areas.
        icon.setColorFilter(MotherlodeStyleImpl.getInstance().getBackButtonColor(), PorterDuff.Mode.SRC_ATOP);
        return icon;
    }

    /**
     * A static nested class holding its activity, which lets it reach the private handleMessage;
     * null messages, and messages arriving while dialogs are not allowed, are ignored.
     */
    static class MessageObserver implements Observer<Message> {
        private final OmoActivity activity;

        MessageObserver(OmoActivity activity) {
            this.activity = activity;
        }

        @Override // androidx.lifecycle.Observer
        public void onChanged(@Nullable Message message) {
            if (activity.isCanShowDialog() && message != null) {
                activity.handleMessage(message);
            }
        }
    }
}


/**
 * Forwards non-null event ids from the view model to the activity's onEventReceived.
 */
class EventObserver implements Observer<Integer> {
    private final OmoActivity activity;

    /**
     * EventObserver Constructor
     *
     * @param activity View to send Events
     */
    EventObserver(OmoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(@Nullable Integer eventId) {
        // Skipped while dialogs cannot be shown.
        if (activity.isCanShowDialog() && eventId != null) {
            activity.onEventReceived(eventId);
        }
    }
}

/**
 * Ignores null or empty strings; any other text goes to showError when the activity is a BaseView,
 * without checking canShowDialog.
 */
class ErrorMessageObserver implements Observer<String> {
    private final Activity activity;

    ErrorMessageObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(String s) {
        if (s != null && !s.isEmpty() && activity instanceof BaseView) {
            ((BaseView)activity).showError(s);
        }
    }
}

/**
 * Forwards non-null values to showLoading on BaseView activities, regardless of canShowDialog.
 */
class ShowLoadingObserver implements Observer<Boolean> {
    private final Activity activity;

    ShowLoadingObserver(Activity activity) {
        this.activity = activity;
    }

    /**
     * Show a loading window
     *
     * @param show True to show, False to hide
     */
    @Override
    public void onChanged(Boolean show) {
        if (activity instanceof BaseView && show != null) {
            ((BaseView)activity).showLoading(show);
        }
    }
}
