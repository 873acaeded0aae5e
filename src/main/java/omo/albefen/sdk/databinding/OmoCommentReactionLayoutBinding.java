/*
 * Declares the handles for the comment reaction row: the outer LinearLayout, the upvote TextView
 * and an OmoCommentReactionViewModel slot. It also provides the inflate and bind entry points for
 * the omo_comment_reaction_layout layout. The inflate overloads supply the default
 * DataBindingComponent or a null, unattached parent, and all of them reach
 * DataBindingUtil.inflate. OmoCommentReactionLayoutBindingImpl fills the fields from slots 0 and 3
 * and implements setViewModel.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCommentReactionViewModel;

public abstract class OmoCommentReactionLayoutBinding extends ViewDataBinding {
    /**
     * The root of this layout; its name matches the field that holds this whole binding inside
     * OmoCommentItemBinding.
     */
    @NonNull
    public final LinearLayout reactionLayout;

    /**
     * The subclass writes the user's current reaction label into this view through
     * BindingUtil.setCommentReactionText.
     */
    @NonNull
    public final TextView tvUpvote;

    @Bindable
    protected OmoCommentReactionViewModel mViewModel;

    protected OmoCommentReactionLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout reactionLayout, TextView tvUpvote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reactionLayout = reactionLayout;
        this.tvUpvote = tvUpvote;
    }

    public abstract void setViewModel(@Nullable OmoCommentReactionViewModel viewModel);

    @Nullable
    public OmoCommentReactionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return ((OmoCommentReactionLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_reaction_layout, null, false, component));
    }

    @NonNull
    public static OmoCommentReactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((OmoCommentReactionLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_reaction_layout, root, attachToRoot, component));
    }

    public static OmoCommentReactionLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCommentReactionLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Reuses an existing view tree instead of inflating one; the cast assumes the tree came
        // from omo_comment_reaction_layout.
        return (OmoCommentReactionLayoutBinding)bind(component, view, R.layout.omo_comment_reaction_layout);
    }
}
