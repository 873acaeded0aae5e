/*
 * Binds the SNS registration choice screen. It holds a root RelativeLayout, a RecyclerView of
 * sign-up buttons, two text views and an included centre-view toolbar binding, fed by three view
 * models. Setters and observer callbacks only record changes as bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads only the
 * values whose bits are set, pushes them into the views, then runs the toolbar binding's own
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the
 * included toolbar, so it is handled together with this screen.
 */
package omo.albefen.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

public class OmoActivitySnsRegistrationChooseBindingImpl extends OmoActivitySnsRegistrationChooseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are mapped; slot 0, the root, contains the included toolbar layout,
        // whose binding lands in slot 4 of the array mapBindings returns.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"omo_toolbar_with_center_view"},
            new int[] {4},
            new int[] {R.layout.omo_toolbar_with_center_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public OmoActivitySnsRegistrationChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is resolved once into a five-element array, and the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OmoActivitySnsRegistrationChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are tracked (ids 0 to 3), matching the cases in onFieldChange: social
        // register view model, toolbar view model, toolbar layout and screen view model.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.snsRegisterButtonListRv.setTag(null);
        this.snsRegisterLoginTipTv.setTag(null);
        this.tvTnc.setTag(null);
        setRootTag(root);
        // Runs after field initialisation, so the all-ones starting value of mDirtyFlags is
        // replaced by the single invalidate bit before the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every mask tested in executeBindings contains 0x80,
                // so this one bit makes the next pass redo every block.
                mDirtyFlags = 0x80L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any local bit is set or the included toolbar still has work
            // of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell it does not belong to this layout; a
        // value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.socialRegisterViewModel == variableId) {
            setSocialRegisterViewModel((omo.albefen.sdk.internal.SocialRegisterButtonViewModel) variable);
        }
        else if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoSnsRegistrationChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialRegisterViewModel(@Nullable omo.albefen.sdk.internal.SocialRegisterButtonViewModel SocialRegisterViewModel) {
        // Registered under local field id 0, so this object's property notifications return
        // through onFieldChange with that id.
        updateRegistration(0, SocialRegisterViewModel);
        this.mSocialRegisterViewModel = SocialRegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.socialRegisterViewModel);
        super.requestRebind();
    }
    @Override
    public void setToolbarViewModel(@Nullable omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel) {
        updateRegistration(1, ToolbarViewModel);
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoSnsRegistrationChooseViewModel ViewModel) {
        // Local field id 3 is used because id 2 belongs to the included toolbar binding; bit 3
        // makes the next pass re-read login tip, style colours and terms text.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes an observed change by the local field id given to updateRegistration; true means
        // a rebind is needed, false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSocialRegisterViewModel((omo.albefen.sdk.internal.SocialRegisterButtonViewModel) object, fieldId);
            case 1 :
                return onChangeToolbarViewModel((omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel) object, fieldId);
            case 2 :
                return onChangeToolbarLayout((omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModel((omo.albefen.sdk.internal.OmoSnsRegistrationChooseViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSocialRegisterViewModel(omo.albefen.sdk.internal.SocialRegisterButtonViewModel SocialRegisterViewModel, int fieldId) {
        // BR._all marks the whole object dirty, while an adapter change gets its own bit 4 so only
        // the RecyclerView block (mask 0x91) runs again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModel(omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel ToolbarViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarLayout(omo.albefen.sdk.databinding.OmoToolbarWithCenterViewBinding ToolbarLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 is in none of the masks in executeBindings; the toolbar's own updates
                    // run through executeBindingsOn at the end.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(omo.albefen.sdk.internal.OmoSnsRegistrationChooseViewModel ViewModel, int fieldId) {
        // _all re-reads every view-model value, while tnc (bit 5, mask 0xa8) and loginTip (bit 6,
        // mask 0xc8) refresh only their own text view. No bit exists for style, so new colours
        // appear only after setViewModel, an _all notification or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.tnc) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.loginTip) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving while views are updated sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        omo.albefen.sdk.internal.SocialRegisterButtonViewModel socialRegisterViewModel = mSocialRegisterViewModel;
        omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel toolbarViewModel = mToolbarViewModel;
        // These defaults stay when a view model or nested object is null: texts null and colours
        // 0, so with no viewModel set the root background and both text colours are set to 0.
        java.lang.CharSequence viewModelLoginTip = null;
        int viewModelStyleScreenBackgroundColor = 0;
        int viewModelStyleTextColor = 0;
        omo.albefen.sdk.internal.OmoSnsRegistrationChooseViewModel viewModel = mViewModel;
        omo.albefen.sdk.internal.sns_regist_adapter_system.SocialRegisterButtonAdapter socialRegisterViewModelAdapter = null;
        java.lang.CharSequence viewModelTnc = null;
        omo.albefen.sdk.internal.MotherlodeStyleImpl viewModelStyle = null;

        // 0x91 is bits 0, 4 and 7: the social register view model was replaced, its adapter
        // changed, or everything was invalidated.
        if ((dirtyFlags & 0x91L) != 0) {

                if (socialRegisterViewModel != null) {
                    // read socialRegisterViewModel.adapter
                    socialRegisterViewModelAdapter = socialRegisterViewModel.getAdapter();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loginTip
                    viewModelLoginTip = viewModel.getLoginTip();
                }
        }
        // 0x88 is bits 3 and 7; the two colours are read only when style itself is non-null.
        if ((dirtyFlags & 0x88L) != 0) {

                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                }


                if (viewModelStyle != null) {
                    // read viewModel.style.screenBackgroundColor
                    viewModelStyleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                    // read viewModel.style.textColor
                    viewModelStyleTextColor = viewModelStyle.getTextColor();
                }
        }
        if ((dirtyFlags & 0xa8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tnc
                    viewModelTnc = viewModel.getTnc();
                }
        }
        // Every value is read before any is applied, and each apply block repeats the mask of the
        // read block that produced its values.
        if ((dirtyFlags & 0x88L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.setBackgroundColor(this.rootLayout, viewModelStyleScreenBackgroundColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.snsRegisterLoginTipTv, viewModelStyleTextColor);
            omo.albefen.sdk.internal.BindingUtil.setTextColor(this.tvTnc, viewModelStyleTextColor);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.setSnsRegistAdapter(this.snsRegisterButtonListRv, socialRegisterViewModelAdapter);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snsRegisterLoginTipTv, viewModelLoginTip);
        }
        // 0x82 is bits 1 and 7: the toolbar view model is handed to the included binding, which
        // binds it itself.
        if ((dirtyFlags & 0x82L) != 0) {

            this.toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTnc, viewModelTnc);
        }
        // The included toolbar binding executes its own pending updates after this screen's views
        // are set.
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): socialRegisterViewModel
        flag 1 (0x2L): toolbarViewModel
        flag 2 (0x4L): toolbarLayout
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): socialRegisterViewModel.adapter
        flag 5 (0x20L): viewModel.tnc
        flag 6 (0x40L): viewModel.loginTip
        flag 7 (0x80L): null
    flag mapping end*/
}
