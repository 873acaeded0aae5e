/*
 * Header row of the comment list that shows the signed-in user's picture and starts comment
 * creation. A click posts event 3 on RxEventBus when a user is logged in, and otherwise asks the
 * view to present the authentication-required error.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

public class OmoCreateCommentItemViewModel extends BaseObservable {
  @Bindable private String url;
  CommentContract.View view;

  public OmoCreateCommentItemViewModel(CommentContract.View view) {
    // The URL is read only at construction; if no user is logged in then, it stays null here.
    if (SdkManager.getInstance().isLoggedIn()) {
      setUrl(SdkManager.getInstance().getCurrentUser().getImageUrl());
    }
    this.view = view;
  }

  public String getUrl() {
    return url;
  }

  public void onCreateCommentClick() {
    if (SdkManager.getInstance().isLoggedIn()) {
      RxEventBus.getInstance()
          .post(RxEventBus.RxEvent.create(3));
    }else {
      view.presentAuthError(R.string.omo_react_authentication_required_error);
    }
  }

  public void setUrl(String url) {
    this.url = url;
    notifyPropertyChanged(BR.url);
  }
}
