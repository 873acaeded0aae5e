package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.AspectImageView;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.OmoCommentItemViewModel;
import omo.albefen.sdk.internal.SquareImageView;

/**
 * Binds omo_comment_item: the author, date, text and pictures of a comment, its replies and its actions.
 */
public class OmoCommentItemBindingImpl extends OmoCommentItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
                new String[] {"omo_comment_reaction_layout"},
                new int[] {21},
                new int[] {R.layout.omo_comment_reaction_layout});
        sViewsWithIds = null;
    }

    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public OmoCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private OmoCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[20]
                , (LinearLayout) bindings[8]
                , (SquareImageView) bindings[9]
                , (SquareImageView) bindings[10]
                , (SquareImageView) bindings[11]
                , (SquareImageView) bindings[12]
                , (RelativeLayout) bindings[13]
                , (SquareImageView) bindings[14]
                , (AspectImageView) bindings[7]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[5]
                , (RecyclerView) bindings[6]
                , (OmoCommentReactionLayoutBinding) bindings[21]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[23]);
        this.imageHolder.setTag(null);
        this.imageMultiple.setTag(null);
        this.imageMultiple1.setTag(null);
        this.imageMultiple2.setTag(null);
        this.imageMultiple3.setTag(null);
        this.imageMultiple4.setTag(null);
        this.imageMultiple5.setTag(null);
        this.imageMultiple5Photo.setTag(null);
        this.imageSingle.setTag(null);
        this.imgProfile.setTag(null);
        this.ratingRecyclerViewKey.setTag(null);
        this.ratingRecyclerViewValue.setTag(null);
        this.replyRecyclerView.setTag(null);
        this.tvCommentMoreButton.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvDate.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDownvote.setTag(null);
        this.tvName.setTag(null);
        this.tvReply.setTag(null);
        this.tvShare.setTag(null);
        this.tvUpvote.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        reactionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (reactionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OmoCommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoCommentItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        reactionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any property change of an observed variable re-applies what depends on it.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OmoCommentItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            TextViewBindingAdapter.setText(tvName, viewModel.getName());
            TextViewBindingAdapter.setText(tvDate, viewModel.getDate());
            TextViewBindingAdapter.setText(tvCommentText, viewModel.getCommentText());
            BindingUtil.setRoundedIcon(imgProfile, viewModel.getUrl());
            BindingUtil.setReplyAdapter(replyRecyclerView, viewModel.getReplyAdapter());
            tvDelete.setVisibility(viewModel.isMyComment() ? View.VISIBLE : View.GONE);
            imageSingle.setVisibility(viewModel.getIsSingle() ? View.VISIBLE : View.GONE);
            imageMultiple.setVisibility(viewModel.getIsMultiple() ? View.VISIBLE : View.GONE);
            reactionLayout.setViewModel(viewModel.getReactionViewModel());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            tvReply.setOnClickListener(mCallback1);
            tvCommentMoreButton.setOnClickListener(mCallback2);
        }
        executeBindingsOn(reactionLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoCommentItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onReplyClick();
                }
                break;
            }
            case 2: {
                OmoCommentItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onShowMoreClick();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
