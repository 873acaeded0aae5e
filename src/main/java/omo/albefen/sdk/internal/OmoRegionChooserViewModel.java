package omo.albefen.sdk.internal;

import androidx.lifecycle.MutableLiveData;

/**
 * The region chooser: the text the region list is filtered by.
 */
public class OmoRegionChooserViewModel extends ParentArchViewModel {

    public final MutableLiveData<String> filterText = new MutableLiveData<>();

    public void setSearchText(String text) {
        filterText.setValue(text);
    }
}
