/*
 * Observable view model for a rating value row, holding an integer value plus two flags: whether
 * the arrow shows and whether the list is open. Both flag setters notify data binding through
 * their BR ids. An arrow click toggles the open flag before telling the optional RatingCallback.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

public class RatingItemValueViewModel extends BaseObservable {

  // --- Class Variables
  // ---------------------------------------------------------------------------------------------------------------

  @Bindable
  private int value;

  @Bindable
  private boolean shouldShowArrow;

  @Bindable
  private boolean isListOpen;

  private RatingCallback callback;

  // --- Class Methods
// --------------------------------------------------------------------------------------------------------

  public RatingItemValueViewModel(int value, boolean shouldShowArrow, RatingCallback callback) {
    this.value = value;
    this.callback = callback;
    // Goes through the setter rather than the field, so the shouldShowArrow change is also
    // announced to binding.
    setShouldShowArrow(shouldShowArrow);
  }

  public boolean getIsListOpen() {
    return isListOpen;
  }

  public boolean getShouldShowArrow() {
    return shouldShowArrow;
  }

  public int getValue() {
    return value;
  }

  public void onArrowClick() {
    setIsListOpen(!getIsListOpen());
    // With a null callback the click only flips the open flag.
    if (callback != null) {
      callback.onArrowClick();
    }
  }

  public void setIsListOpen(boolean isListOpen) {
    this.isListOpen = isListOpen;
    notifyPropertyChanged(BR.isListOpen);
  }

  public void setShouldShowArrow(boolean shouldShowArrow) {
    this.shouldShowArrow = shouldShowArrow;
    notifyPropertyChanged(BR.shouldShowArrow);
  }

}
