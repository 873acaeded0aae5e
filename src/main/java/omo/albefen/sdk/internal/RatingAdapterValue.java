/*
 * Adapter for RatingItemValueViewModel rows, laid out with omo_rating_item_value, that keeps every
 * item so an arrow click can toggle between the first row alone and the full list.
 */
package omo.albefen.sdk.internal;

import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoRatingItemValueBinding;

public class RatingAdapterValue extends BaseAdapter<RatingItemValueViewModel, OmoRatingItemValueBinding> {

  // --- Class Variables
  // ---------------------------------------------------------------------------------------------------------------

  private List<RatingItemValueViewModel> items;

  // --- Class Methods
  // --------------------------------------------------------------------------------------------------------

  public RatingAdapterValue(List<RatingItemValueViewModel> items) {
    this.items = items;
  }

  @Override
  public int getItemLayoutID() {
    return R.layout.omo_rating_item_value;
  }

  public void onArrowClick() {
    // A list of one item gives an empty subList(1, 1), so the click adds or removes nothing.
    if (getData().size() == 1) {
      addData(items.subList(1, items.size()), 1);
    } else {
      removeData(items.subList(1, items.size()), 1);
    }
  }
}
