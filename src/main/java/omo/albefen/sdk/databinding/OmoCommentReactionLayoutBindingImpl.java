/*
 * Renders an OmoCommentReactionViewModel into the reaction row and routes the row's taps back to
 * it. The view model's change notifications land in onChangeViewModel, which sets one dirty bit
 * per property (user reaction, displayed reactions count, displayed reactions), or a view-model
 * bit for a whole change. setViewModel and invalidateAll set the remaining bits. executeBindings
 * then recomputes only the groups whose mask overlaps those bits and passes icons and labels to
 * BindingUtil. Taps and the long press go through _internalCallbackOnClick and
 * _internalCallbackOnLongClick, which read mViewModel when the event happens, so a null view model
 * makes them do nothing.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.OmoCommentReactionViewModel;

public class OmoCommentReactionLayoutBindingImpl extends OmoCommentReactionLayoutBinding implements omo.albefen.sdk.generated.callback.OnLongClickListener.Listener, omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because every view used here is located through binding tags, not by id.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final android.widget.LinearLayout userReactionLayout;
    @NonNull
    private final android.widget.ImageView userReactionIcon;
    @NonNull
    private final android.widget.LinearLayout displayedReactionsLayout;
    @NonNull
    private final android.widget.ImageView firstDisplayedIcon;
    @NonNull
    private final android.widget.ImageView secondDisplayedIcon;
    @NonNull
    private final android.widget.ImageView thirdDisplayedIcon;
    @NonNull
    private final android.widget.TextView displayedCountText;
    // listeners
    @Nullable
    private final android.view.View.OnLongClickListener userReactionLongClickListener;
    @Nullable
    private final android.view.View.OnClickListener displayedReactionsClickListener;
    @Nullable
    private final android.view.View.OnClickListener userReactionClickListener;

    /**
     * Bits: 0x1 means the view model was replaced or changed as a whole, 0x2 userReaction, 0x4
     * displayedReactionsCount, 0x8 displayedReactions, and 0x10 a full invalidation including
     * listeners; -1L keeps the binding dirty until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    public OmoCommentReactionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root (0), the user reaction layout and icon (1, 2), tvUpvote (3), and the
        // displayed reactions layout, its three icons and the count text (4 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private OmoCommentReactionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.reactionLayout.setTag(null);
        this.tvUpvote.setTag(null);
        // Slots 1, 2 and 4 to 8 are used only by this subclass, so they live in private fields
        // rather than in the base class.
        this.userReactionLayout = (android.widget.LinearLayout) bindings[1];
        this.userReactionLayout.setTag(null);
        this.userReactionIcon = (android.widget.ImageView) bindings[2];
        this.userReactionIcon.setTag(null);
        this.displayedReactionsLayout = (android.widget.LinearLayout) bindings[4];
        this.displayedReactionsLayout.setTag(null);
        this.firstDisplayedIcon = (android.widget.ImageView) bindings[5];
        this.firstDisplayedIcon.setTag(null);
        this.secondDisplayedIcon = (android.widget.ImageView) bindings[6];
        this.secondDisplayedIcon.setTag(null);
        this.thirdDisplayedIcon = (android.widget.ImageView) bindings[7];
        this.thirdDisplayedIcon.setTag(null);
        this.displayedCountText = (android.widget.TextView) bindings[8];
        this.displayedCountText.setTag(null);
        setRootTag(root);
        // listeners
        this.userReactionLongClickListener = new omo.albefen.sdk.generated.callback.OnLongClickListener(this, 2);
        this.displayedReactionsClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 3);
        this.userReactionClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask that executeBindings tests, so a full invalidation
                // redoes all three groups and reattaches the listeners.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set the view model by its BR id; any other id returns false with no
        // side effect.
        if (BR.viewModel == variableId) {
            setViewModel((OmoCommentReactionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OmoCommentReactionViewModel ViewModel) {
        // Moves the slot-0 property listener to the new view model, so its userReaction,
        // displayedReactionsCount and displayedReactions notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in masks 0x13, 0x15 and 0x19, so a new view model refreshes all three groups
            // but leaves the listeners as they are.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((OmoCommentReactionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(OmoCommentReactionViewModel ViewModel, int fieldId) {
        // Each property maps to one bit, so a userReaction notification alone (0x2) reruns only
        // the 0x13 group, which is the user icon and the tvUpvote text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userReaction) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayedReactionsCount) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.displayedReactions) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false, so the base class schedules no rebind for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are read and cleared under the lock, so notifications that arrive mid-run are
            // kept for the next pass.
            this.dirtyFlags = 0;
        }
        int displayedReactionsVisibility = 0;
        java.lang.String viewModelUserReaction = null;
        int viewModelDisplayedReactionsCount = 0;
        java.lang.String viewModelDisplayedReactions2 = null;
        java.lang.String viewModelDisplayedReactionsCountString = null;
        String[] viewModelDisplayedReactions = null;
        java.lang.String viewModelDisplayedReactions1 = null;
        java.lang.String viewModelDisplayedReactions0 = null;
        OmoCommentReactionViewModel viewModel = mViewModel;
        boolean viewModelDisplayedReactionsCountPositive = false;
        // 0x1f is the union of all five bits; when none of them is set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = 0x10 | 0x4 | 0x1. For example, a count of 3 gives the text "3" and VISIBLE,
            // while a count of 0, or a null view model, gives the text "0" with the layout GONE.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel != null ? viewModel.getDisplayedReactionsCount() : 0
                    viewModelDisplayedReactionsCount = ((viewModel) != (null)) ? viewModel.getDisplayedReactionsCount() : 0;
                    // Integer.toString gives the plain decimal form with no grouping, so 1200
                    // becomes "1200".
                    viewModelDisplayedReactionsCountString = java.lang.Integer.toString(viewModelDisplayedReactionsCount);
                    viewModelDisplayedReactionsCountPositive = (viewModelDisplayedReactionsCount) > (0);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelDisplayedReactionsCountPositive) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.getDisplayedReactionsCount() > 0 ? View.VISIBLE : View.GONE
                    displayedReactionsVisibility = ((viewModelDisplayedReactionsCountPositive) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x13 = 0x10 | 0x2 | 0x1; a null view model passes a null reaction on to BindingUtil.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel != null ? viewModel.getUserReaction() : null
                    viewModelUserReaction = ((viewModel) != (null)) ? viewModel.getUserReaction() : null;
            }
            // 0x19 = 0x10 | 0x8 | 0x1. Only the first three entries are shown: an array of two
            // leaves the third icon with null, and a null array leaves all three icons with null.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null ? viewModel.getDisplayedReactions() : null
                    viewModelDisplayedReactions = ((viewModel) != (null)) ? viewModel.getDisplayedReactions() : null;


                if (viewModelDisplayedReactions != null) {
                    // getFromArray yields null for indexes outside the array
                    viewModelDisplayedReactions2 = getFromArray(viewModelDisplayedReactions, 2);
                    viewModelDisplayedReactions1 = getFromArray(viewModelDisplayedReactions, 1);
                    viewModelDisplayedReactions0 = getFromArray(viewModelDisplayedReactions, 0);
                }
            }
        }
        // The icon and the label both come from the same reaction string read above, so one pass
        // updates them together.
        if ((dirtyFlags & 0x13L) != 0) {

                BindingUtil.setCommentReactionIcon(this.userReactionIcon, viewModelUserReaction);
                BindingUtil.setCommentReactionText(this.tvUpvote, viewModelUserReaction);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                BindingUtil.setDisplayedCommentReactionIcon(this.firstDisplayedIcon, viewModelDisplayedReactions0);
                BindingUtil.setDisplayedCommentReactionIcon(this.secondDisplayedIcon, viewModelDisplayedReactions1);
                BindingUtil.setDisplayedCommentReactionIcon(this.thirdDisplayedIcon, viewModelDisplayedReactions2);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The visibility and the text both use the count read above, so they agree within one
            // pass.
            this.displayedReactionsLayout.setVisibility(displayedReactionsVisibility);
            TextViewBindingAdapter.setText(this.displayedCountText, viewModelDisplayedReactionsCountString);
        }
        // Set only on a full invalidation; the user reaction layout gets both a long-press
        // listener and a tap listener.
        if ((dirtyFlags & 0x10L) != 0) {

            this.userReactionLayout.setOnLongClickListener(userReactionLongClickListener);
            this.displayedReactionsLayout.setOnClickListener(displayedReactionsClickListener);
            this.userReactionLayout.setOnClickListener(userReactionClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OmoCommentReactionViewModel viewModel = mViewModel;



        // Returning true tells Android the long press was consumed; a null view model, or any
        // source id other than 2, returns false and leaves the event unconsumed.
        switch(sourceId) {
            case 2: {
                // viewModel.onReactionLongClicked(callbackArg_0)
                boolean viewModelOnReactionLongClicked = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelOnReactionLongClicked = viewModel.onReactionLongClicked(callbackArg_0);
                }
                return viewModelOnReactionLongClicked;
            }
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OmoCommentReactionViewModel viewModel = mViewModel;



        // The tap on the user's reaction takes no argument, while the tap on the displayed
        // reactions passes the clicked view on to onReactionsClicked.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onUserReactionClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReactionsClicked(callbackArg_0);
                }
                break;
            }
        }
    }
}
