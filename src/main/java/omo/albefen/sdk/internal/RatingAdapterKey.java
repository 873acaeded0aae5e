/*
 * Adapter that binds RatingItemKeyViewModel rows with the omo_rating_item_key layout and keeps the
 * full item list, so the arrow can expand or collapse every row after the first.
 */
package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoRatingItemKeyBinding;

public class RatingAdapterKey extends BaseAdapter<RatingItemKeyViewModel, OmoRatingItemKeyBinding> {

  // --- Class Variables
  // ---------------------------------------------------------------------------------------------------------------

  private List<RatingItemKeyViewModel> items;

  // --- Class Methods
  // --------------------------------------------------------------------------------------------------------

  public RatingAdapterKey(List<RatingItemKeyViewModel> items) {
    this.items = items;
  }

  @Override
  public int getItemLayoutID() {
    return R.layout.omo_rating_item_key;
  }

  public void onArrowClick() {
    // One shown row means the list is collapsed, so rows 1 to the end are inserted at position 1;
    // otherwise those rows are removed. With four items, one click adds three rows and the next
    // click removes them.
    if (getData().size() == 1) {
      addData(items.subList(1, items.size()), 1);
    } else {
      removeData(items.subList(1, items.size()), 1);
    }
  }
}
