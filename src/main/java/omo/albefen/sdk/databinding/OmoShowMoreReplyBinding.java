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
import omo.albefen.sdk.internal.OmoShowMoreReplyViewModel;

/**
 * Base binding for omo_show_more_reply, the row that loads more replies.
 */
public abstract class OmoShowMoreReplyBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvShowMore;

    @Bindable
    protected OmoShowMoreReplyViewModel mViewModel;

    protected OmoShowMoreReplyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvShowMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvShowMore = tvShowMore;
    }

    public abstract void setViewModel(@Nullable OmoShowMoreReplyViewModel viewModel);

    @Nullable
    public OmoShowMoreReplyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoShowMoreReplyBinding>inflate(inflater, R.layout.omo_show_more_reply, root, attachToRoot, component);
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoShowMoreReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoShowMoreReplyBinding>inflate(inflater, R.layout.omo_show_more_reply, null, false, component);
    }

    public static OmoShowMoreReplyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoShowMoreReplyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoShowMoreReplyBinding) bind(component, view, R.layout.omo_show_more_reply);
    }
}
