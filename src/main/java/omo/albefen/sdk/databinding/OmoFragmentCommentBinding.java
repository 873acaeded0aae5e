package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCommentViewModel;

/**
 * Base binding for omo_fragment_comment, the comment list.
 */
public abstract class OmoFragmentCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvComments;

    @Bindable
    protected OmoCommentViewModel mViewModel;

    protected OmoFragmentCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvComments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvComments = rvComments;
    }

    public abstract void setViewModel(@Nullable OmoCommentViewModel viewModel);

    @Nullable
    public OmoCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoFragmentCommentBinding>inflate(inflater, R.layout.omo_fragment_comment, root, attachToRoot, component);
    }

    @NonNull
    public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoFragmentCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoFragmentCommentBinding>inflate(inflater, R.layout.omo_fragment_comment, null, false, component);
    }

    public static OmoFragmentCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoFragmentCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoFragmentCommentBinding) bind(component, view, R.layout.omo_fragment_comment);
    }
}
