package omo.albefen.sdk.internal.social_login_buttons_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoSocialLoginButtonItemBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

/**
 * Holder for one social login button row. It keeps the generated binding so the binder can set its view model.
 */
class SocialLoginButtonViewHolder extends RecyclerView.ViewHolder {

    public final OmoSocialLoginButtonItemBinding itemBinding;

    public SocialLoginButtonViewHolder(OmoSocialLoginButtonItemBinding itemBinding) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
    }

    public static class SocialLoginButtonItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup parent) {
            OmoSocialLoginButtonItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.omo_social_login_button_item, parent, false);
            return new SocialLoginButtonViewHolder(binding);
        }

        @Override
        public int getViewType() {
            return R.layout.omo_social_login_button_item;
        }
    }
}
