/*
 * Bindable holder of one text value, set only through the constructor. There is no setter, so no
 * change notification is ever raised.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class OmoHashTagViewModel extends BaseObservable {

    @Bindable
    private String text;

    protected OmoHashTagViewModel() {
    }

    public String getText() {
        return text;
    }

    protected OmoHashTagViewModel(String text) {
        this.text = text;
    }
}
