package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

/**
 * One image category a picture of a new comment can be tagged with; a tap selects or clears it.
 */
public class OmoCategoryItemViewModel extends BaseObservable {

    @Bindable
    final String name;

    @Bindable
    boolean selected;

    OmoCategoryItemViewModel(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void onItemClick() {
        selected = !selected;
        notifyPropertyChanged(BR.selected);
    }
}
