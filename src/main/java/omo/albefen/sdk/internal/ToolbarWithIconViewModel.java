/*
 * Holds a toolbar icon and a profile image URL as data-binding properties, and turns an icon click
 * into an event posted on RxEventBus. Each setter updates its field and then notifies bound views
 * through the matching BR id.
 */
package omo.albefen.sdk.internal;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

public class ToolbarWithIconViewModel extends BaseObservable {

    /**
     * Package-private, so code in this package can assign it directly, but only the setters notify
     * bound views of the change.
     */
    @Bindable
    Drawable toolbarIcon;
    @Bindable
    String profileImageUrl;

    protected ToolbarWithIconViewModel(Drawable toolbarIcon) {
        this.toolbarIcon = toolbarIcon;
        profileImageUrl = "";
    }

    public Drawable getToolbarIcon() {
        return toolbarIcon;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setToolbarIcon(Drawable toolbarIcon) {
        this.toolbarIcon = toolbarIcon;
        notifyPropertyChanged(BR.toolbarIcon);
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
        notifyPropertyChanged(BR.profileImageUrl);
    }

    public void onIconClick() {
        RxEventBus.getInstance().post(RxEventBus.RxEvent.create(5));
    }
}
