/*
 * Connects the image watcher's three tap targets to a CommentImageWatcherViewModel. The
 * constructor pulls the views out of the inflated tree with mapBindings and creates one click
 * listener per target, each with its own source id. It then calls invalidateAll so that the first
 * executeBindings attaches those listeners. After that, swapping the view model needs no view
 * work, because each tap goes through _internalCallbackOnClick, which reads mViewModel at that
 * moment and forwards to onLeftClick, onRightClick or onDismissClick. A set of dirty bits, guarded
 * by synchronized(this), records what still needs binding.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.CommentImageWatcherViewModel;

public class OmoCommentImageWatcherBindingImpl extends OmoCommentImageWatcherBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // The pager is found by its view id and lands in slot 4; the other views are found through
        // the binding tags mapBindings reads, which is why they get setTag(null) below and the
        // pager does not.
        viewIdMap.put(R.id.watcher_viewpager, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView dismissButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rightClickListener;
    @Nullable
    private final android.view.View.OnClickListener dismissClickListener;
    @Nullable
    private final android.view.View.OnClickListener leftClickListener;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind is due; starting at -1L
     * keeps everything dirty until invalidateAll in the constructor narrows it to 0x2.
     */
    private long dirtyFlags = -1L;
    public OmoCommentImageWatcherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4, from the root through the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private OmoCommentImageWatcherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is where setViewModel registers the view model through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dismissButton = (android.widget.ImageView) bindings[3];
        this.dismissButton.setTag(null);
        this.watcherLeft.setTag(null);
        this.watcherRight.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // listeners
        this.rightClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 2);
        this.dismissClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 3);
        this.leftClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already covers all the work
                // executeBindings can do, so a pending 0x1 can be dropped.
                dirtyFlags = 0x2L;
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
        // Lets generic code set the view model by its BR id; any other id returns false and leaves
        // the binding untouched.
        if (BR.viewModel == variableId) {
            setViewModel((CommentImageWatcherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentImageWatcherViewModel ViewModel) {
        // Moves the slot-0 change listener from the previous view model to this one, so its
        // notifications arrive through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings; with only 0x1 set, that run changes no views, which is fine
        // since the click callbacks read mViewModel at click time.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CommentImageWatcherViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CommentImageWatcherViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; returning false for other
        // ids tells the base class nothing here depends on them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits in one locked step means a change that arrives during
            // this run sets fresh bits for the next rebind instead of being lost.
            this.dirtyFlags = 0;
        }
        CommentImageWatcherViewModel viewModel = mViewModel;
        // Only invalidateAll sets this bit, so listeners are attached once after construction and
        // again on any later full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.dismissButton.setOnClickListener(dismissClickListener);
            this.watcherLeft.setOnClickListener(leftClickListener);
            this.watcherRight.setOnClickListener(rightClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CommentImageWatcherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With a null view model the tap is ignored, and an unknown source id matches no case, so
        // nothing is called.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onLeftClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRightClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDismissClick();
                }
                break;
            }
        }
    }
}
