/*
 * Exposes the shared MotherlodeStyleImpl instance as a bindable property so toolbar layouts can
 * read the common style.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class OmoDefaultToolbarViewModel extends BaseObservable {

    @Bindable MotherlodeStyleImpl style;

    protected OmoDefaultToolbarViewModel() {
        style = MotherlodeStyleImpl.getInstance();
    }

    public MotherlodeStyleImpl getStyle() {
        return style;
    }
}
