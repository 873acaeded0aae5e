package omo.albefen.sdk.internal;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoViewCategoryItemBinding;

/**
 * The image categories of a new comment's picture.
 */
public class CategoriesAdapter extends BaseAdapter<OmoCategoryItemViewModel, OmoViewCategoryItemBinding> {

    @Override
    public int getItemLayoutID() {
        return R.layout.omo_view_category_item;
    }

    List<String> getSelectedItems() {
        List<String> selected = new ArrayList<>();
        for (OmoCategoryItemViewModel item : data) {
            if (item.isSelected()) {
                selected.add(item.getName());
            }
        }
        return selected;
    }
}
