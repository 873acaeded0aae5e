/*
 * Data-binding view model that exposes one bindable text property to its view.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

public class FullTextViewModel extends BaseViewModel<FullTextContract.View> implements FullTextContract.ViewModel {

    @Bindable
    String text;

    public String getText() {
        return text;
    }

    protected FullTextViewModel() {}

    @Override
    public void setText(String text) {
        this.text = text;
        // Raises the change for BR.text after the field is set, so bound views reread getText.
        notifyPropertyChanged(BR.text);
    }
}
