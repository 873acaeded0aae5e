package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;

/**
 * Base of the view models of single list rows (comments, replies, buttons, pages): each is
 * observable by its row's binding.
 */
public abstract class CommentBaseViewModel extends BaseObservable {

    public LocationManager getLocationManager() {
        return LocationManager.getInstance();
    }
}
