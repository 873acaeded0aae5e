/*
 * Declares the typed handles for the views of the omo_comment_item layout, plus an
 * OmoCommentItemViewModel slot and the inflate and bind entry points. Each inflate overload ends
 * in DataBindingUtil.inflate with that layout. When the caller omits them, the overloads supply
 * the default DataBindingComponent, or a null, unattached parent. The concrete subclass created
 * for the layout passes all views to the constructor and implements setViewModel. The reaction row
 * is held as its own OmoCommentReactionLayoutBinding rather than as a view, and the constructor
 * links it as a child binding so that its rebinds go through this one.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.AspectImageView;
import omo.albefen.sdk.internal.OmoCommentItemViewModel;
import omo.albefen.sdk.internal.SquareImageView;

public abstract class OmoCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout imageHolder;

    @NonNull
    public final LinearLayout imageMultiple;

    @NonNull
    public final SquareImageView imageMultiple1;

    @NonNull
    public final SquareImageView imageMultiple2;

    @NonNull
    public final SquareImageView imageMultiple3;

    @NonNull
    public final SquareImageView imageMultiple4;

    /**
     * Typed as a RelativeLayout, not an image; the fifth image view is the separate
     * imageMultiple5Photo field.
     */
    @NonNull
    public final RelativeLayout imageMultiple5;

    @NonNull
    public final SquareImageView imageMultiple5Photo;

    @NonNull
    public final AspectImageView imageSingle;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final RecyclerView ratingRecyclerViewKey;

    @NonNull
    public final RecyclerView ratingRecyclerViewValue;

    /**
     * A nested binding, not a view: its views and its OmoCommentReactionViewModel are reached
     * through its own fields and its own setViewModel.
     */
    @NonNull
    public final OmoCommentReactionLayoutBinding reactionLayout;

    @NonNull
    public final RecyclerView replyRecyclerView;

    @NonNull
    public final TextView tvCommentMoreButton;

    @NonNull
    public final TextView tvCommentText;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDownvote;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvUpvote;

    /**
     * Stays null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected OmoCommentItemViewModel mViewModel;

    protected OmoCommentItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout imageHolder, LinearLayout imageMultiple, SquareImageView imageMultiple1,
            SquareImageView imageMultiple2, SquareImageView imageMultiple3, SquareImageView imageMultiple4,
            RelativeLayout imageMultiple5, SquareImageView imageMultiple5Photo, AspectImageView imageSingle,
            ImageView imgProfile, RecyclerView ratingRecyclerViewKey, RecyclerView ratingRecyclerViewValue,
            OmoCommentReactionLayoutBinding reactionLayout, RecyclerView replyRecyclerView,
            TextView tvCommentMoreButton, TextView tvCommentText, TextView tvDate, TextView tvDelete,
            TextView tvDownvote, TextView tvName, TextView tvReply, TextView tvShare, TextView tvUpvote) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register through updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageHolder = imageHolder;
        this.imageMultiple = imageMultiple;
        this.imageMultiple1 = imageMultiple1;
        this.imageMultiple2 = imageMultiple2;
        this.imageMultiple3 = imageMultiple3;
        this.imageMultiple4 = imageMultiple4;
        this.imageMultiple5 = imageMultiple5;
        this.imageMultiple5Photo = imageMultiple5Photo;
        this.imageSingle = imageSingle;
        this.imgProfile = imgProfile;
        this.ratingRecyclerViewKey = ratingRecyclerViewKey;
        this.ratingRecyclerViewValue = ratingRecyclerViewValue;
        this.reactionLayout = reactionLayout;
        // Makes this binding the container of the reaction binding, so a rebind request from the
        // child is routed through this parent rather than scheduled on its own; it runs right
        // after the assignment so the link exists before any binding pass.
        setContainedBinding(this.reactionLayout);
        this.replyRecyclerView = replyRecyclerView;
        this.tvCommentMoreButton = tvCommentMoreButton;
        this.tvCommentText = tvCommentText;
        this.tvDate = tvDate;
        this.tvDelete = tvDelete;
        this.tvDownvote = tvDownvote;
        this.tvName = tvName;
        this.tvReply = tvReply;
        this.tvShare = tvShare;
        this.tvUpvote = tvUpvote;
    }

    /**
     * Implemented by the concrete subclass created for omo_comment_item, which is expected to
     * store the value in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable OmoCommentItemViewModel viewModel);

    @Nullable
    public OmoCommentItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The short overloads fill in DataBindingUtil.getDefaultComponent(), which is null unless
        // the app has installed a default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return ((OmoCommentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_item, null, false, component));
    }

    @NonNull
    public static OmoCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        // root supplies the layout params, and with attachToRoot true it also becomes the parent
        // of the inflated row; list rows are normally inflated with attachToRoot false and
        // attached by the list itself.
        return ((OmoCommentItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_item, root, attachToRoot, component));
    }

    public static OmoCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCommentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Builds a binding for an already inflated view, resolved against the omo_comment_item
        // layout id instead of inflating a new tree.
        return (OmoCommentItemBinding)bind(component, view, R.layout.omo_comment_item);
    }
}
