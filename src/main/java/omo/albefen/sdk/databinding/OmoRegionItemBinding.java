/*
 * Gives typed access to the two text views of the omo_region_item layout, one for a region name
 * and one for a region number, and holds the item view model they show. The static inflate and
 * bind overloads create the binding or attach it to an existing view through DataBindingUtil.
 * Overloads without a DataBindingComponent pass on the default component. A concrete subclass
 * implements setViewModel and writes the values into the views.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.OmoRegionItemViewModel;

public abstract class OmoRegionItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView regionName;
    @NonNull
    public final TextView regionNumber;
    /**
     * Protected so the concrete subclass can assign it in setViewModel; it stays null until a view
     * model is set, and getViewModel only reads it back.
     */
    @Bindable
    protected OmoRegionItemViewModel mViewModel;

    /**
     * The subclass passes in views it has already found in the inflated layout; _localFieldCount
     * is the number of observable slots that subclass will register.
     */
    protected OmoRegionItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView regionName, TextView regionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.regionName = regionName;
        this.regionNumber = regionNumber;
    }

    public static OmoRegionItemBinding bind(@NonNull View view) {
        return OmoRegionItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return OmoRegionItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public OmoRegionItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable OmoRegionItemViewModel viewModel);

    @NonNull
    public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return OmoRegionItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (OmoRegionItemBinding) DataBindingUtil.inflate(inflater, R.layout.omo_region_item, null, false, bindingComponent);
    }

    @NonNull
    public static OmoRegionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on omo_region_item being bound by this class; any other layout id would
        // fail here with a ClassCastException.
        return (OmoRegionItemBinding) DataBindingUtil.inflate(inflater, R.layout.omo_region_item, root, attachToRoot, bindingComponent);
    }

    public static OmoRegionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Maps a view already inflated from omo_region_item to its binding rather than inflating a
        // new one.
        return (OmoRegionItemBinding) bind(bindingComponent, view, R.layout.omo_region_item);
    }
}
