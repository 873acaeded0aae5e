package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

/**
 * The comment count row above a comment list.
 */
public class OmoCommentCountItemViewModel extends BaseObservable {

    @Bindable
    int count;

    public OmoCommentCountItemViewModel(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void increase() {
        count++;
        notifyPropertyChanged(BR.count);
    }

    public void decrease() {
        count--;
        notifyPropertyChanged(BR.count);
    }
}
