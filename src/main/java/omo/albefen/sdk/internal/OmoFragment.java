/*
 * Base fragment that inflates a data-binding layout, gets a view model of the subclass-chosen
 * class from the fragment's ViewModelProvider, and turns that view model's error, loading and
 * message LiveData into dialogs and toasts. onCreateView fixes the order: inflate the binding,
 * create the view model, bind it as the layout's viewModel variable, register observers, then call
 * the setupUi hook. Each step relies on what the step before it set. Loading and error dialogs are
 * added to the host activity's fragment manager under fixed tags, which is how showLoading finds
 * an existing loading dialog again. The canShowDialog flag is true only between onResume and
 * onPause.
 */
package omo.albefen.sdk.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import java.lang.ref.WeakReference;

import omo.albefen.sdk.BR;

public abstract class OmoFragment<B extends ViewDataBinding, Vm extends ParentArchViewModel> extends Fragment implements BaseView {

    /**
     * Tag under which showError adds the error dialog to the activity's fragment manager.
     */
    public static final String  ERROR_DIALOG_TAG       = "errorDialogTag";
    /**
     * Tag that showLoading uses both to add the loading dialog and to look it up again, so a
     * repeated show(true) finds the existing dialog and adds nothing.
     */
    public static final String  LOADING_DIALOG_TAG     = "loadingDialogTag";
    protected            B       binding;
    protected            Vm      viewModel;
    /**
     * Holds the class returned by getVmClass, stored each time createViewModel runs.
     */
    private              Class<Vm> loggingFragmentField;
    /**
     * Starts false, is set to true in onResume and back to false in onPause, and is read through
     * isCanShowDialog.
     */
    private              boolean canShowDialog;

    // Type 1 is shown as an error dialog, every other type as a toast.
    private void handleMessage(Message text) {
        switch (text.getType()) {
            case 0:
                showToast(text);
                break;
            case 1:
                showError(text.getText());
                break;
            default:
                showToast(text);
                break;
        }
    }

    /**
     * Must run after binding and viewModel are set. The lifecycle owner lets LiveData used in the
     * layout update the views. The layout must declare a variable named viewModel, or setVariable
     * binds nothing.
     */
    protected void attachViewModels() {
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, viewModel);
    }

    /**
     * Uses the fragment as the store owner, so the provider returns the same instance for this
     * fragment while its store lives, instead of a new one on each call. The result is also kept
     * in viewModel.
     */
    protected Vm createViewModel() {
        loggingFragmentField = getVmClass();
        viewModel = ViewModelProviders.of(this).get(loggingFragmentField);
        return viewModel;
    }

    protected abstract int getLayoutID();

    @Override
    public AppCompatActivity getSupportActivity() {
        return (AppCompatActivity) getActivity();
    }

    public FragmentManager getSupportFragmentManager() {
        return getActivity().getSupportFragmentManager();
    }

    protected abstract Class<Vm> getVmClass();

    @Override
    public boolean isCanShowDialog() {
        return canShowDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutID(), container, false);
        createViewModel();
        attachViewModels();
        registerObservers();
        setupUi();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        viewModel.onCleared();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Clearing the flag and hiding the loading dialog before super.onPause keeps a loading
        // dialog from staying up while the fragment is out of the foreground.
        canShowDialog = false;
        showLoading(false);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        canShowDialog = true;
    }

    /**
     * The fragment's view is the lifecycle owner, so updates are delivered only while it is at
     * least started, and the observers are removed when the view is destroyed.
     */
    protected void registerObservers() {
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), new ErrorMessageObserver2(this));
        viewModel.getShowLoading().observe(getViewLifecycleOwner(), new LoadingObserver(this));
        viewModel.getMessage().observe(getViewLifecycleOwner(), new MessageObserver2(this));
    }

    @Override
    public void showError(final String errorMessage) {
        // Any loading dialog is dismissed first, so the two are not shown together. Like every
        // dialog method here, this needs the fragment attached, because getSupportFragmentManager
        // goes through getActivity.
        showLoading(false);
        OmoErrorDialogFragment.onCreateDialog(errorMessage)
                              .show(getSupportFragmentManager(),
                                    ERROR_DIALOG_TAG);
    }

    @Override
    public void showLoading(boolean show) {
        if (show) {
            // A dialog is only added when none is registered under the tag, so repeated show(true)
            // calls add just one.
            if (getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG) == null) {
                new OmoLoadingDialogFragment().show(getSupportFragmentManager(),
                                                    LOADING_DIALOG_TAG);
            }
        } else {
            // When hiding, the fragment found under the tag is cast to OmoLoadingDialogFragment
            // and closed through its onDismiss. If nothing is registered under the tag, nothing
            // happens.
            if (getSupportFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG)
                    != null) {
                ((OmoLoadingDialogFragment) getSupportFragmentManager().findFragmentByTag(
                        LOADING_DIALOG_TAG)).onDismiss();
            }
        }
    }

    /**
     * Hook called last in onCreateView, after observers are registered; it is empty by default.
     */
    protected void setupUi() {
    }

    protected void showToast(Message text) {
        Toast.makeText(getActivity(), text.getText(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards each Message to the fragment's handleMessage. The fragment is held only weakly, so
     * the observer does not keep it reachable, and an update that arrives after the fragment has
     * been collected is dropped.
     */
    static class MessageObserver2 implements Observer<Message> {

        private final WeakReference<OmoFragment> fragmentWeakReference;

        public MessageObserver2(OmoFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onChanged(final Message message) {
            if (fragmentWeakReference != null) {
                OmoFragment fragment = fragmentWeakReference.get();
                if (fragment != null) {
                    fragment.handleMessage(message);
                }
            }
        }
    }

    /**
     * Same weak-reference pattern; passes each loading value to showLoading.
     */
    static class LoadingObserver implements Observer<Boolean> {

        private final WeakReference<OmoFragment> fragmentWeakReference;

        public LoadingObserver(OmoFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onChanged(final Boolean show) {
            if (fragmentWeakReference != null) {
                OmoFragment fragment = fragmentWeakReference.get();
                if (fragment != null) {
                    fragment.showLoading(show);
                }
            }
        }
    }

    /**
     * Same weak-reference pattern; passes each error string to showError, which also hides the
     * loading dialog.
     */
    static class ErrorMessageObserver2 implements Observer<String> {

        private final WeakReference<OmoFragment> fragmentWeakReference;

        public ErrorMessageObserver2(OmoFragment fragment) {
            fragmentWeakReference = new WeakReference<>(fragment);
        }

        @Override
        public void onChanged(final String errorMessage) {
            if (fragmentWeakReference != null) {
                OmoFragment fragment = fragmentWeakReference.get();
                if (fragment != null) {
                    fragment.showError(errorMessage);
                }
            }
        }
    }
}
