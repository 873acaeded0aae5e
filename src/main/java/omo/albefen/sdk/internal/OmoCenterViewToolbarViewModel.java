package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

/**
 * Toolbar model for the toolbar with a centered image, taken from the app config's title icon.
 */
public class OmoCenterViewToolbarViewModel extends OmoDefaultToolbarViewModel {

    @Bindable
    String iconUrl;

    protected OmoCenterViewToolbarViewModel() {
        iconUrl = SessionManager.getInstance().getAppConfig().getTitleIcon();
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
