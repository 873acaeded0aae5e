package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCreateCommentItemViewModel;

/**
 * Base binding for omo_create_comment_item, the row that opens the comment editor.
 */
public abstract class OmoCreateCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivProfile;

    @NonNull
    public final LinearLayout llCreateComment;

    @Bindable
    protected OmoCreateCommentItemViewModel mViewModel;

    protected OmoCreateCommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivProfile, LinearLayout llCreateComment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProfile = ivProfile;
        this.llCreateComment = llCreateComment;
    }

    public abstract void setViewModel(@Nullable OmoCreateCommentItemViewModel viewModel);

    @Nullable
    public OmoCreateCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCreateCommentItemBinding>inflate(inflater, R.layout.omo_create_comment_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCreateCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCreateCommentItemBinding>inflate(inflater, R.layout.omo_create_comment_item, null, false, component);
    }

    public static OmoCreateCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCreateCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoCreateCommentItemBinding) bind(component, view, R.layout.omo_create_comment_item);
    }
}
