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
import omo.albefen.sdk.internal.OmoShowMoreCommentsViewModel;

/**
 * Base binding for omo_show_more_comments_item, the row that loads more comments.
 */
public abstract class OmoShowMoreCommentsItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvShowMore;

    @Bindable
    protected OmoShowMoreCommentsViewModel mViewModel;

    protected OmoShowMoreCommentsItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvShowMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShowMore = tvShowMore;
    }

    public abstract void setViewModel(@Nullable OmoShowMoreCommentsViewModel viewModel);

    @Nullable
    public OmoShowMoreCommentsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoShowMoreCommentsItemBinding>inflate(inflater, R.layout.omo_show_more_comments_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreCommentsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoShowMoreCommentsItemBinding>inflate(inflater, R.layout.omo_show_more_comments_item, null, false, component);
    }

    public static OmoShowMoreCommentsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoShowMoreCommentsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoShowMoreCommentsItemBinding) bind(component, view, R.layout.omo_show_more_comments_item);
    }
}
