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
import omo.albefen.sdk.internal.OmoSimpleCommentViewModel;
import omo.albefen.sdk.internal.SquareImageView;

/**
 * Base binding for omo_comment_create_inner_comment, the comment quoted above the editor.
 */
public abstract class OmoCommentCreateInnerCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView commentImgProfile;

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

    @NonNull
    public final RelativeLayout imageMultiple5;

    @NonNull
    public final SquareImageView imageMultiple5Photo;

    @NonNull
    public final AspectImageView imageSingle;

    @NonNull
    public final RelativeLayout innerCommentContainer;

    @NonNull
    public final RecyclerView ratingRecyclerViewKey;

    @NonNull
    public final RecyclerView ratingRecyclerViewValue;

    @NonNull
    public final TextView tvCommentMoreButton;

    @NonNull
    public final View tvCommentSeparator;

    @NonNull
    public final TextView tvCommentText;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvName;

    @Bindable
    protected OmoSimpleCommentViewModel mViewModel;

    protected OmoCommentCreateInnerCommentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView commentImgProfile, RelativeLayout imageHolder, LinearLayout imageMultiple, SquareImageView imageMultiple1, SquareImageView imageMultiple2, SquareImageView imageMultiple3, SquareImageView imageMultiple4, RelativeLayout imageMultiple5, SquareImageView imageMultiple5Photo, AspectImageView imageSingle, RelativeLayout innerCommentContainer, RecyclerView ratingRecyclerViewKey, RecyclerView ratingRecyclerViewValue, TextView tvCommentMoreButton, View tvCommentSeparator, TextView tvCommentText, TextView tvDate, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentImgProfile = commentImgProfile;
        this.imageHolder = imageHolder;
        this.imageMultiple = imageMultiple;
        this.imageMultiple1 = imageMultiple1;
        this.imageMultiple2 = imageMultiple2;
        this.imageMultiple3 = imageMultiple3;
        this.imageMultiple4 = imageMultiple4;
        this.imageMultiple5 = imageMultiple5;
        this.imageMultiple5Photo = imageMultiple5Photo;
        this.imageSingle = imageSingle;
        this.innerCommentContainer = innerCommentContainer;
        this.ratingRecyclerViewKey = ratingRecyclerViewKey;
        this.ratingRecyclerViewValue = ratingRecyclerViewValue;
        this.tvCommentMoreButton = tvCommentMoreButton;
        this.tvCommentSeparator = tvCommentSeparator;
        this.tvCommentText = tvCommentText;
        this.tvDate = tvDate;
        this.tvName = tvName;
    }

    public abstract void setViewModel(@Nullable OmoSimpleCommentViewModel viewModel);

    @Nullable
    public OmoSimpleCommentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCommentCreateInnerCommentBinding>inflate(inflater, R.layout.omo_comment_create_inner_comment, root, attachToRoot, component);
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentCreateInnerCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<OmoCommentCreateInnerCommentBinding>inflate(inflater, R.layout.omo_comment_create_inner_comment, null, false, component);
    }

    public static OmoCommentCreateInnerCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCommentCreateInnerCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (OmoCommentCreateInnerCommentBinding) bind(component, view, R.layout.omo_comment_create_inner_comment);
    }
}
