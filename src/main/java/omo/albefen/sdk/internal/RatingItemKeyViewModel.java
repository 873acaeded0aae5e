/*
 * Observable view model that exposes a rating key string to data binding; the key is set once in
 * the constructor and has no setter, so no change notification is ever sent for it.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class RatingItemKeyViewModel extends BaseObservable {

  // --- Class Variables
  // ---------------------------------------------------------------------------------------------------------------

  @Bindable
  private String key;

  // --- Class Methods
  // --------------------------------------------------------------------------------------------------------

  public RatingItemKeyViewModel(String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

}
