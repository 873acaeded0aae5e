package omo.albefen.sdk.internal.sns_regist_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoSnsSocialRegisterItemBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

/**
 * Holder for one social registration button row. It keeps the generated binding so the binder can set its view model.
 */
class SocialRegisterButtonViewHolder extends RecyclerView.ViewHolder {

    public final OmoSnsSocialRegisterItemBinding itemBinding;

    public SocialRegisterButtonViewHolder(OmoSnsSocialRegisterItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public static class SocialRegisterButtonViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            OmoSnsSocialRegisterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.omo_sns_social_register_item, parent, false);
            return new SocialRegisterButtonViewHolder(binding);
        }

        @Override
        public int getViewType() {
            return R.layout.omo_sns_social_register_item;
        }
    }
}
