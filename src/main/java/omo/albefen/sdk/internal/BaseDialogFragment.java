package omo.albefen.sdk.internal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import omo.albefen.sdk.BR;

/**
 * Base of the MVVM dialogs: inflates getLayoutId() as a binding, binds the view model from
 * onCreateViewModel() and attaches this dialog as its view. Loading and errors go to the hosting
 * screen.
 */
public abstract class BaseDialogFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends DialogFragment implements BaseView {

    protected B binding;
    protected VM viewModel;

    protected abstract int getLayoutId();

    protected abstract VM onCreateViewModel();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        viewModel = onCreateViewModel();
        viewModel.onAttach(this);
        binding.setVariable(BR.viewModel, viewModel);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        viewModel.onDetach();
        super.onDestroyView();
    }

    @Override
    public AppCompatActivity getSupportActivity() {
        return (AppCompatActivity) getActivity();
    }

    @Override
    public void showLoading(boolean show) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading(show);
        }
    }

    @Override
    public void showError(String message) {
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showError(message);
        }
    }

    @Override
    public boolean isCanShowDialog() {
        return isResumed();
    }
}
