package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoReplyItemViewModel;

/**
 * Base binding for omo_reply_item, one reply.
 */
public abstract class OmoReplyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final TextView tvCommentText;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReply;

    @Bindable
    protected OmoReplyItemViewModel mViewModel;

    protected OmoReplyItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imgProfile, TextView tvCommentText, TextView tvDate, TextView tvName, TextView tvReply) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.tvCommentText = tvCommentText;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.tvReply = tvReply;
    }

    public abstract void setViewModel(@Nullable OmoReplyItemViewModel viewModel);

    @Nullable
    public OmoReplyItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoReplyItemBinding>inflate(inflater, R.layout.omo_reply_item, root, attachToRoot, component);
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoReplyItemBinding>inflate(inflater, R.layout.omo_reply_item, null, false, component);
    }

    public static OmoReplyItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoReplyItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoReplyItemBinding) bind(component, view, R.layout.omo_reply_item);
    }
}
