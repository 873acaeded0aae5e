package omo.albefen.sdk.internal.age_group_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.ItemOmoAgeGroupBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

/**
 * Holder for one age group row. It keeps the generated binding so the binder can fill it.
 */
class OmoAgeGroupItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemOmoAgeGroupBinding binding;

    OmoAgeGroupItemViewHolder(ItemOmoAgeGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static class CommentItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            ItemOmoAgeGroupBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_omo_age_group, parent, false);
            return new OmoAgeGroupItemViewHolder(binding);
        }

        @Override
        public int getViewType() {
            return R.layout.item_omo_age_group;
        }
    }
}
