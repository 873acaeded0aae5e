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
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCreateCommentImageViewModel;

/**
 * Base binding for omo_create_comment_image_view, a picture of a new comment with its categories.
 */
public abstract class OmoCreateCommentImageViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivRemove;

    @NonNull
    public final LinearLayout llImage;

    @NonNull
    public final RecyclerView rvCategories;

    @Bindable
    protected OmoCreateCommentImageViewModel mViewModel;

    protected OmoCreateCommentImageViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivImage, ImageView ivRemove, LinearLayout llImage, RecyclerView rvCategories) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.ivRemove = ivRemove;
        this.llImage = llImage;
        this.rvCategories = rvCategories;
    }

    public abstract void setViewModel(@Nullable OmoCreateCommentImageViewModel viewModel);

    @Nullable
    public OmoCreateCommentImageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCreateCommentImageViewBinding>inflate(inflater, R.layout.omo_create_comment_image_view, root, attachToRoot, component);
    }

    @NonNull
    public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCreateCommentImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCreateCommentImageViewBinding>inflate(inflater, R.layout.omo_create_comment_image_view, null, false, component);
    }

    public static OmoCreateCommentImageViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCreateCommentImageViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoCreateCommentImageViewBinding) bind(component, view, R.layout.omo_create_comment_image_view);
    }
}
