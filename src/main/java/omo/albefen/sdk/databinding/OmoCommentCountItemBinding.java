package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCommentCountItemViewModel;

/**
 * Base binding for omo_comment_count_item, the comment count of a list.
 */
public abstract class OmoCommentCountItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvCount;

    @Bindable
    protected OmoCommentCountItemViewModel mViewModel;

    protected OmoCommentCountItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
    }

    public abstract void setViewModel(@Nullable OmoCommentCountItemViewModel viewModel);

    @Nullable
    public OmoCommentCountItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCommentCountItemBinding>inflate(inflater, R.layout.omo_comment_count_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCountItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCommentCountItemBinding>inflate(inflater, R.layout.omo_comment_count_item, null, false, component);
    }

    public static OmoCommentCountItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCommentCountItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoCommentCountItemBinding) bind(component, view, R.layout.omo_comment_count_item);
    }
}
