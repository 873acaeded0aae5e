/*
 * Extends the default toolbar view model with a bindable title icon, toolbar drawable, profile
 * image URL and a flag for showing the center icon. Each setter notifies data binding so that
 * views refresh. Icon clicks are posted on the Rx event bus as an event created with 5.
 */
package omo.albefen.sdk.internal;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

public class OmoToolbarWithIconViewModel extends OmoDefaultToolbarViewModel {
  @Bindable
  String titleIcon;
  @Bindable
  Drawable toolbarIcon;
  @Bindable
  String profileImageUrl;
  @Bindable
  boolean showCenterIcon;

  protected OmoToolbarWithIconViewModel(Drawable toolbarIcon) {
    // The profile image URL starts as an empty string rather than null.
    profileImageUrl = "";
    this.toolbarIcon = toolbarIcon;
  }

  public String getTitleIcon() {
    return titleIcon;
  }

  public void setTitleIcon(String titleIcon) {
    this.titleIcon = titleIcon;
    notifyPropertyChanged(BR.titleIcon);
  }

  public String getProfileImageUrl() {
    return profileImageUrl;
  }

  public void setProfileImageUrl(String profileImageUrl) {
    this.profileImageUrl = profileImageUrl;
    notifyPropertyChanged(BR.profileImageUrl);
  }

  public void onIconClick() {
    RxEventBus.getInstance().post(RxEventBus.RxEvent.create(5));
  }

  public Drawable getToolbarIcon() {
    return toolbarIcon;
  }

  public void setToolbarIcon(Drawable toolbarIcon) {
    this.toolbarIcon = toolbarIcon;
    notifyPropertyChanged(BR.toolbarIcon);
  }

  public boolean isShowCenterIcon() {
    return showCenterIcon;
  }

  /**
   * Setting the flag, whether to true or false, also reloads the title icon from the app config,
   * which fires a second binding notification.
   */
  public void setShowCenterIcon(boolean showCenterIcon) {
    this.showCenterIcon = showCenterIcon;
    notifyPropertyChanged(BR.showCenterIcon);
    setTitleIcon(SessionManager.getInstance().getAppConfig().getTitleIcon());
  }
}
