package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.LocationManager;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoProfileViewModel;
import omo.albefen.sdk.internal.OmoToolbarWithIconViewModel;

/**
 * Binds omo_activity_profile: the account and profile data, which rows show, the style and the actions.
 */
public class OmoActivityProfileBindingImpl extends OmoActivityProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[] {"omo_toolbar_with_icon"},
                new int[] {15},
                new int[] {R.layout.omo_toolbar_with_icon});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    public OmoActivityProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OmoActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (Button) bindings[14]
                , (Button) bindings[11]
                , (AppCompatCheckBox) bindings[9]
                , (LinearLayout) bindings[8]
                , (OmoToolbarWithIconBinding) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[10]);
        this.btnLogout.setTag(null);
        this.btnUpdate.setTag(null);
        this.cbAdv.setTag(null);
        this.llDateGender.setTag(null);
        this.tvAgeGroup.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvDisplayName.setTag(null);
        this.tvEmail.setTag(null);
        this.tvGender.setTag(null);
        this.tvLinkage.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvSubscription.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((OmoToolbarWithIconViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable OmoToolbarWithIconViewModel toolbarViewModel) {
        updateRegistration(0, toolbarViewModel);
        this.mToolbarViewModel = toolbarViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.toolbarViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OmoProfileViewModel viewModel) {
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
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
            case 1:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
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
        OmoToolbarWithIconViewModel toolbarViewModel = mToolbarViewModel;
        OmoProfileViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            MotherlodeStyleImpl style = viewModel.getStyle();
            LocationManager locationManager = viewModel.getLocationManager();
            TextViewBindingAdapter.setText(tvDisplayName, viewModel.getDisplayName());
            TextViewBindingAdapter.setText(tvName, viewModel.getName());
            TextViewBindingAdapter.setText(tvEmail, viewModel.getEmail());
            TextViewBindingAdapter.setText(tvPhone, viewModel.getPhoneNumber());
            BindingUtil.setGenderAsText(tvGender, viewModel.getGender());
            TextViewBindingAdapter.setText(tvBirthday, viewModel.getBirthday());
            tvBirthday.setVisibility(viewModel.isBirthDayVisible() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(tvAgeGroup, viewModel.getAgeGroup());
            tvAgeGroup.setVisibility(viewModel.isAgeGroupVisible() ? View.VISIBLE : View.GONE);
            llDateGender.setVisibility(viewModel.isDateGenderVisible() ? View.VISIBLE : View.GONE);
            CompoundButtonBindingAdapter.setChecked(cbAdv, viewModel.isAdvAccepted());
            TextViewBindingAdapter.setText(cbAdv, locationManager.getStringByResource(R.string.allow_notifications));
            TextViewBindingAdapter.setText(tvSubscription, locationManager.getStringByResource(R.string.profile_subscription));
            tvSubscription.setVisibility(viewModel.isUserHasSubscription() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(btnUpdate, locationManager.getStringByResource(R.string.update_profile));
            TextViewBindingAdapter.setText(tvChangePassword, locationManager.getStringByResource(R.string.change_password));
            TextViewBindingAdapter.setText(tvLinkage, locationManager.getStringByResource(R.string.share));
            TextViewBindingAdapter.setText(btnLogout, locationManager.getStringByResource(R.string.logout));
            mboundView0.setBackgroundColor(style.getScreenBackgroundColor());
            BindingUtil.setTextColor(tvDisplayName, style.getTitleTextColor());
            BindingUtil.setTextColor(tvName, style.getTextColor());
            BindingUtil.setTextColor(tvEmail, style.getTextColor());
            BindingUtil.setTextColor(tvPhone, style.getTextColor());
            BindingUtil.setTextColor(tvGender, style.getTextColor());
            BindingUtil.setTextColor(tvBirthday, style.getTextColor());
            BindingUtil.setTextColor(tvAgeGroup, style.getTextColor());
            BindingUtil.customizeCheckBoxButton(cbAdv, style.getScreenTintColor());
            BindingUtil.setTextColor(tvChangePassword, style.getScreenTintColor());
            BindingUtil.setTextColor(tvLinkage, style.getScreenTintColor());
            BindingUtil.setButtonBackgroundColor(btnUpdate, style.getScreenTintColor());
            BindingUtil.setTextColor(btnUpdate, style.getScreenBackgroundColor());
            BindingUtil.setTextColor(btnLogout, style.getScreenTintColor());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            toolbarLayout.setViewModel(toolbarViewModel);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            btnUpdate.setOnClickListener(mCallback1);
            tvChangePassword.setOnClickListener(mCallback2);
            tvLinkage.setOnClickListener(mCallback3);
            btnLogout.setOnClickListener(mCallback4);
        }
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                OmoProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onUpdateClick();
                }
                break;
            }
            case 2: {
                OmoProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChangePasswordClick();
                }
                break;
            }
            case 3: {
                OmoProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLinkageClick();
                }
                break;
            }
            case 4: {
                OmoProfileViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLogoutClick();
                }
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
