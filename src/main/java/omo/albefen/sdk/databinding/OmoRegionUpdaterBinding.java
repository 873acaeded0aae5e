/*
 * Gives typed access to the omo_region_updater layout: its button, phone number field, divider,
 * labels and the binding of an included toolbar layout. It also holds two bindable view models,
 * one for the toolbar and one for the screen. The static inflate and bind overloads create the
 * binding through DataBindingUtil, and the shorter forms pass on the default DataBindingComponent.
 * A concrete subclass implements both setters and pushes their values into the views and into the
 * nested toolbar binding.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoCenterViewToolbarViewModel;
import omo.albefen.sdk.internal.OmoRegionUpdaterViewModel;

public abstract class OmoRegionUpdaterBinding extends ViewDataBinding {
    @NonNull
    public final Button button3;
    /**
     * Typed as a LinearLayout container, not an editable field; the phone number itself is typed
     * into phoneNumberText.
     */
    @NonNull
    public final LinearLayout editText2;
    @NonNull
    public final EditText phoneNumberText;
    @NonNull
    public final View textDivider;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    /**
     * Kept separate from mViewModel so the toolbar binding can receive its own view model
     * independently of the screen's.
     */
    @Bindable
    protected OmoCenterViewToolbarViewModel mToolbarViewModel;
    @Bindable
    protected omo.albefen.sdk.internal.OmoRegionUpdaterViewModel mViewModel;
    /**
     * A nested binding, not a plain view; setting a toolbar view model here is forwarded to it by
     * the subclass during executeBindings.
     */
    @NonNull
    public final OmoToolbarWithCenterViewBinding toolbarLayout;

    /**
     * _localFieldCount is how many observable slots the subclass registers; the views and the
     * toolbar binding come already resolved from the inflated layout.
     */
    protected OmoRegionUpdaterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button button3, LinearLayout editText2, EditText phoneNumberText, View textDivider, TextView textView4, TextView textView5, OmoToolbarWithCenterViewBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button3 = button3;
        this.editText2 = editText2;
        this.phoneNumberText = phoneNumberText;
        this.textDivider = textDivider;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.toolbarLayout = toolbarLayout;
        // Links the included toolbar binding to this one, so rebind requests from the toolbar go
        // through this binding.
        setContainedBinding(this.toolbarLayout);
    }

    public static OmoRegionUpdaterBinding bind(@NonNull View view) {
        return OmoRegionUpdaterBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return OmoRegionUpdaterBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OmoCenterViewToolbarViewModel getToolbarViewModel() {
        return mToolbarViewModel;
    }

    /**
     * Left abstract so the subclass can choose which dirty bits to set and whether to observe the
     * toolbar view model.
     */
    public abstract void setToolbarViewModel(@Nullable OmoCenterViewToolbarViewModel toolbarViewModel);

    @Nullable
    public OmoRegionUpdaterViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OmoRegionUpdaterViewModel viewModel);

    @NonNull
    public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater) {
        return OmoRegionUpdaterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (OmoRegionUpdaterBinding) DataBindingUtil.inflate(inflater, R.layout.omo_region_updater, null, false, bindingComponent);
    }

    @NonNull
    public static OmoRegionUpdaterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on omo_region_updater being bound by this class type.
        return (OmoRegionUpdaterBinding) DataBindingUtil.inflate(inflater, R.layout.omo_region_updater, root, attachToRoot, bindingComponent);
    }

    public static OmoRegionUpdaterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps a view already inflated from omo_region_updater to its binding instead of inflating
        // a new one.
        return (OmoRegionUpdaterBinding) bind(bindingComponent, view, R.layout.omo_region_updater);
    }
}
